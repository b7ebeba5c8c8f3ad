// Stands in for the app's short name of androidx Fragment: each short member hands on to Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class c0_2 extends Fragment {
    /** The fragment's state: -1 until it is attached. */
    public int b = -1;
    /** Listeners that run when the fragment attaches. */
    public final ArrayList<w_2> k0 = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        b = 0;
        for (w_2 listener : k0) {
            listener.a();
        }
        k0.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    public void y(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container);
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K(view);
    }

    public void K(View view) {
    }

    public final f0_2 j() {
        return (f0_2) getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final Resources o() {
        return getResources();
    }

    public final Context O() {
        return requireContext();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final void S(Bundle args) {
        setArguments(args);
    }

    public final void T(Intent intent) {
        startActivity(intent);
    }
}
