/*
 * Runs startup components declared in a Bundle, through one process-wide instance obtained from
 * getInstance. discoverComponents picks the Bundle keys whose value equals the androidx_startup
 * string, loads each key as a class, keeps those implementing Initializer, and passes every kept
 * class to initializeComponent. That method builds the component, first initializes its declared
 * dependencies recursively, then stores create()'s result in initializedComponents. Later calls
 * read that map instead of creating the component again.
 */
package app.startup;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance; the context of the first caller is the one kept.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;

    /**
     * Grows across discoverComponents calls and is never cleared, so a second call walks earlier
     * classes again, which the cache answers without re-creating them.
     */
    public final HashSet discoveredClasses;

    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeping the application context rather than the caller's avoids holding a shorter-lived
        // context such as an Activity.
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet();
        initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String startup = appContext.getString(R.string.androidx_startup);
        // A null bundle does nothing. An unknown class name aborts the whole call with
        // StartupException before any component in this call is initialized.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    String string = bundle.getString(str, (String) null);
                    if (startup.equals(string)) {
                        Class component = Class.forName(str);
                        // only classes implementing the initializer contract are collected
                        if (Initializer.class.isAssignableFrom(component)) {
                            discoveredClasses.add(component);
                        }
                    }
                }
                Iterator it = discoveredClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * hashSet holds the classes being initialized on the current call chain, and meeting one of
     * them again means a cycle. Finished results are cached, so each component's create() runs at most
     * once.
     */
    public final Object initializeComponent(Class component, HashSet hashSet) {
        Object result;
        try {
            if (Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: if A depends on B and B on A, initializing A adds A and then B. B's
            // dependency A is not cached yet and is already in hashSet, so this throws.
            if (hashSet.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{component.getName()}));
            } else if (!initializedComponents.containsKey(component)) {
                hashSet.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    result = initializer.create(appContext);
                    // Removed only after create() succeeds, so a component reached again by
                    // another dependency path is served from the cache, not treated as a cycle.
                    hashSet.remove(component);
                    initializedComponents.put(component, result);
                    return result;
                } catch (Throwable e) {
                    // A failure from a dependency arrives here already wrapped in StartupException and is
                    // wrapped again.
                    throw new StartupException(e);
                }
            } else {
                result = initializedComponents.get(component);
                return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
