// Stands in for the app's short name of the startup exception: unchecked, built from its cause.
package androidx.fragment.app;

public final class y_2 extends RuntimeException {
    public y_2(Throwable cause) {
        super(cause);
    }
}
