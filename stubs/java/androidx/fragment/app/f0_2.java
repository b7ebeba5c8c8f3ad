// Stands in for the app's short name of its AppCompat activity base: n() gives the fragment manager.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class f0_2 extends AppCompatActivity {
    public final x0_2 n() {
        return new x0_2(getSupportFragmentManager());
    }
}
