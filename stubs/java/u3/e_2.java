// Stands in for the app's short name of Glide's RequestOptions: options from a bitmap transformation.
package u3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class e_2 extends a_2 {
    public e_2(RequestOptions options) {
        super(options);
    }

    public static e_2 x(Transformation<Bitmap> transformation) {
        return new e_2(RequestOptions.bitmapTransform(transformation));
    }
}
