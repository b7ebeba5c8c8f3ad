// Stands in for the app's short name of glide-transformations' BlurTransformation.
package g9;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class a_2 extends BlurTransformation {
    public a_2(int radius, int sampling) {
        super(radius, sampling);
    }
}
