// Stand-in for material's CarouselLayoutManager (material 1.2.1 has none): a LinearLayoutManager
// with the axis helper H and T0(), true when horizontal.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.CarouselAxisHelper;

public class CarouselLayoutManager extends LinearLayoutManager {
    public final CarouselAxisHelper H;

    public CarouselLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        H = new CarouselAxisHelper(orientation, this);
    }

    public final boolean T0() {
        return getOrientation() == HORIZONTAL;
    }
}
