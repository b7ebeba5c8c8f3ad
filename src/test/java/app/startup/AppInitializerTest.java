/*
 * Checks the startup initializer's discovery from a metadata bundle: which entries it runs, that
 * dependencies run first and only once, that results are cached, and that cycles and unknown
 * classes fail. Three small initializers record their runs in a shared static list, and metadata
 * turns class names into bundle entries.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so the initializers, created by the code under test, can record into it; the first
     * test clears it because it outlives a test.
     */
    static final List<String> runs = new ArrayList<>();

    public static class First implements Initializer {
        public List dependencies() { return Collections.emptyList(); }
        public Object create(Context context) { runs.add("First"); return "first"; }
    }

    public static class Second implements Initializer {
        public List dependencies() { return Arrays.asList(First.class); }
        public Object create(Context context) { runs.add("Second"); return "second"; }
    }

    public static class Loop implements Initializer {
        /**
         * Depends on itself, giving the smallest possible cycle.
         */
        public List dependencies() { return Arrays.asList(Loop.class); }
        public Object create(Context context) { return null; }
    }

    static Bundle metadata(String... classNames) {
        Bundle bundle = new Bundle();
        for (String name : classNames) {
            // Only entries whose value equals this marker are treated as initializers.
            bundle.putString(name, "androidx.startup");
        }
        return bundle;
    }

    @Test
    public void runsInitializersOnceDependenciesFirstAndCachesResults() {
        runs.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle bundle = metadata(Second.class.getName(), First.class.getName(), String.class.getName());
        // With a different value Loop is skipped; were it discovered, its cycle would throw as in
        // the second test.
        bundle.putString(Loop.class.getName(), "other value");
        initializer.discoverComponents(bundle);
        // Second is listed before First, yet First runs first because it is Second's dependency.
        assertEquals(Arrays.asList("First", "Second"), runs);
        assertSame("second", initializer.initializeComponent(Second.class, new java.util.HashSet()));
        // The size staying at 2 shows the cached result was returned without running create again.
        assertEquals(2, runs.size());
    }

    @Test
    public void cyclesAndUnknownClassesFail() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        assertThrows(StartupException.class, () -> initializer.discoverComponents(metadata(Loop.class.getName())));
        assertThrows(StartupException.class, () -> initializer.discoverComponents(metadata("no.such.Initializer")));
    }
}
