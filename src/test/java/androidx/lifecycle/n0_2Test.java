/*
 * Robolectric tests that pin down the results the n0_2 members return for given inputs: context
 * wrappers and view trees, a small navigation graph, option builders, and null or kind inputs.
 * Each assertion states the expected output for one constructed case. Any member that is checked
 * both ways is tested with a matching input and with one that should give null.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class n0_2Test {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contextsAndViews() {
        // The test expects u to return the context one wrapper level down, and v to return null
        // for the application's base context.
        Context base = new ContextWrapper(context);
        assertSame(base, n0_2.u.c(new ContextWrapper(base)));
        assertNull(n0_2.v.c(((ContextWrapper) context).getBaseContext()));
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        // For a child view, E is expected to return its parent; for a parent with no parent of its
        // own, E gives null.
        assertSame(parent, n0_2.E.c(child));
        assertNull(n0_2.E.c(parent));
        e1.v_2 controller = new e1.v_2();
        child.setTag(R.id.nav_controller_view_tag, controller);
        // The tag is set directly on the child but wrapped in a WeakReference on the parent; F is
        // expected to return the same controller from both.
        parent.setTag(R.id.nav_controller_view_tag, new WeakReference<>(controller));
        assertSame(controller, n0_2.F.c(child));
        assertSame(controller, n0_2.F.c(parent));
        // Any other kind of tag value is expected to give null.
        child.setTag(R.id.nav_controller_view_tag, "other");
        assertNull(n0_2.F.c(child));
        assertThrows(NullPointerException.class, () -> n0_2.E.c(null));
    }

    @Test
    public void destinations() {
        e1.e0_2 graph = new e1.e0_2();
        e1.c0_2 start = new e1.c0_2();
        // The start node's y and the graph's C are both 5, so the first group of checks sees a
        // match.
        start.y = 5;
        start.s = graph;
        graph.C = 5;
        graph.nodes.add(start);
        assertSame(graph, n0_2.x.c(start));
        assertSame(graph, n0_2.C.c(start));
        assertSame(start, n0_2.D.c(graph));
        assertEquals(5, n0_2.B.c(start));
        // Changing C to 6 breaks the match, after which y and D are expected to give null.
        graph.C = 6;
        assertNull(n0_2.y.c(start));
        assertNull(n0_2.D.c(graph));
        assertNull(n0_2.D.c(start));
    }

    @Test
    public void builders() {
        e1.k0_2 options = new e1.k0_2();
        // The test expects w to return h9.q_2.a, with c set and b still clear, before G sets b.
        assertSame(h9.q_2.a, n0_2.w.c(options));
        assertTrue(options.c && !options.b);
        n0_2.G.c(options);
        assertTrue(options.b);
        e1.y0_2 popUpTo = new e1.y0_2();
        n0_2.A.c(popUpTo);
        assertTrue(popUpTo.a);
        e1.c_2 anim = new e1.c_2();
        anim.a = 3;
        anim.b = 4;
        n0_2.z.c(anim);
        // After z runs, a and b are expected to add up to 0, which holds when both are 0.
        assertEquals(0, anim.a + anim.b);
        assertTrue(n0_2.t.c(new c1.b_2()) instanceof q0_2);
        assertTrue(n0_2.H.c(new c1.b_2()) instanceof g1.f_2);
        assertEquals("second", n0_2.I.c(new h9.e_2("first", "second")));
    }

    @Test
    public void nullsAndKinds() {
        // The test expects J to give true for null and false for an empty string.
        assertEquals(true, n0_2.J.c(null));
        assertEquals(false, n0_2.J.c(""));
        assertSame(h9.q_2.a, n0_2.K.c(new da.a_2() { }));
        z9.a_2 kind = new z9.a_2();
        // The same n0_2 type built with different numbers is expected to act differently: 23
        // returns its input, while 24 and 25 give null.
        assertSame(kind, new n0_2(23).c(kind));
        assertNull(new n0_2(24).c(kind));
        assertNull(new n0_2(25).c(kind));
        p1.c_2 database = new p1.c_2() {
            public String getPath() { return "/data/app.db"; }
            public boolean m() { return true; }
            public java.util.List c() { return java.util.List.of(); }
        };
        // With the stub's path "/data/app.db", 18 is expected to return that path, 17 to return
        // true (matching m()), and 19 to return null.
        assertEquals("/data/app.db", new n0_2(18).c(database));
        assertEquals(true, new n0_2(17).c(database));
        assertNull(new n0_2(19).c(database));
    }
}
