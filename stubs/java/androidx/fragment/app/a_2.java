// Stands in for the app's short name of a fragment transaction: hands on to FragmentTransaction.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(x0_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    /** Replaces the fragment in the container with the given id. */
    public final void i(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    /** Commits, allowing state loss only when asked. */
    public final void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
