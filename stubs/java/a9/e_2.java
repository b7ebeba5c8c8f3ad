// Stands in for the app's short name of the fragment's registry lookup: the host activity's registry.
package a9;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.c0_2;

public final class e_2 {
    public final c0_2 fragment;

    public e_2(c0_2 fragment) {
        this.fragment = fragment;
    }

    public final ActivityResultRegistry a() {
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
