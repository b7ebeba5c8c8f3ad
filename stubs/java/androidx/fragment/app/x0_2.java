// Stands in for the app's short name of androidx FragmentManager: holds the real one.
package androidx.fragment.app;

public final class x0_2 {
    public final FragmentManager manager;

    public x0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
