// Stands in for the app's readable name of a bitmap transformation type.
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface ImageTransformation extends Transformation<Bitmap> {
}
