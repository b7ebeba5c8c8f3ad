// Stands in for the app's readable name of the bitmap cross-fade: p3.f_2.b.
package transition;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class FadeTransitions {
    public static BitmapTransitionOptions crossFade() {
        return p3.f_2.b();
    }
}
