// Stands in for the app's short name of Glide's BitmapTransitionOptions: b() is a cross-fade.
package p3;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class f_2 {
    public static BitmapTransitionOptions b() {
        return BitmapTransitionOptions.withCrossFade();
    }
}
