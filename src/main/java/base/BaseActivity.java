package base;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.x0_2;

/**
 * Base of the app's activities: short names for the fragment manager and the action bar.
 */
public class BaseActivity extends f0_2 {
    public final x0_2 fragmentManager() {
        return n();
    }

    public final ActionBar actionBar() {
        return getSupportActionBar();
    }
}
