// Stands in for the app's short name of Glide's MultiTransformation: several transformations in one.
package g3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class h_2 extends MultiTransformation<Bitmap> {
    @SafeVarargs
    public h_2(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
