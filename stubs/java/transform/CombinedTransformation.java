// Stands in for the app's readable name of several transformations in one: the same as g3.h_2.
package transform;

public class CombinedTransformation extends g3.h_2 {
    public CombinedTransformation(ImageTransformation[] transformations) {
        super(transformations);
    }
}
