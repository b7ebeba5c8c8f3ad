package base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's activities: short names for the fragment manager and the action bar.
 */
public class BaseActivity extends AppCompatActivity {
    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final ActionBar actionBar() {
        return getSupportActionBar();
    }
}
