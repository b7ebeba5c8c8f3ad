// Stands in for the app's readable name of request options from a transformation: u3.e_2.x.
package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public final class ImageOptions {
    public static u3.e_2 forTransformation(Transformation<Bitmap> transformation) {
        return u3.e_2.x(transformation);
    }
}
