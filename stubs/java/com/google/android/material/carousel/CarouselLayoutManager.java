// Stand-in for material's CarouselLayoutManager (material 1.2.1 has none): a LinearLayoutManager
// with the axis helper orientationHelper and isHorizontal().
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.CarouselAxisHelper;

public class CarouselLayoutManager extends LinearLayoutManager {
    public final CarouselAxisHelper orientationHelper;

    public CarouselLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        orientationHelper = new CarouselAxisHelper(orientation, this);
    }

    public final boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }
}
