// Stands in for the app's readable name of the blur: the same as g9.a_2.
package blur;

import transform.ImageTransformation;

public class BlurEffect extends g9.a_2 implements ImageTransformation {
    public BlurEffect(int radius, int sampling) {
        super(radius, sampling);
    }
}
