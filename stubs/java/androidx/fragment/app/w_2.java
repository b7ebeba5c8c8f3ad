// Stands in for the app's short name of the fragment's pre-attach activity-result registration.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

public final class w_2 {
    public final c0_2 fragment;
    public final a9.e_2 registryProvider;
    public final AtomicReference reference;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public w_2(c0_2 fragment, a9.e_2 registryProvider, AtomicReference reference,
               ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    /** Registers the contract and callback and puts the launcher into the reference. */
    public final void a() {
        String key = fragment.generateActivityResultKey();
        reference.set(registryProvider.a().register(key, fragment, contract, callback));
    }
}
