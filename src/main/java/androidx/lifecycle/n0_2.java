/*
 * Bundles many small one-argument functions into one class: the int s, fixed at construction,
 * picks which branch of c runs, and each shared static instance carries one selector. c is the
 * entry point, and selectors 1 and 2 forward to d, which unwraps one layer of ContextWrapper.
 * Selectors 4, 5, 9 and 10 forward to e, which steps through navigation destinations. Other
 * branches cast the argument and read a field, set flags on a builder, create a new object, or
 * return the shared unit value h9.q_2.a. Instances hold no mutable state beyond the final s.
 */
package androidx.lifecycle;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

// One-argument function whose behaviour is chosen by s.
public final class n0_2 extends q9.f_2 implements p9.l_2
{
    /**
     * Shared instances, each bound to one selector. J uses 22 and K uses 26, and 26 has no case of
     * its own in c, so K runs c's default branch.
     */
    public static final n0_2 t = new n0_2(0);
    public static final n0_2 u = new n0_2(1);
    public static final n0_2 v = new n0_2(2);
    public static final n0_2 w = new n0_2(3);
    public static final n0_2 x = new n0_2(4);
    public static final n0_2 y = new n0_2(5);
    public static final n0_2 z = new n0_2(6);
    public static final n0_2 A = new n0_2(7);
    public static final n0_2 B = new n0_2(8);
    public static final n0_2 C = new n0_2(9);
    public static final n0_2 D = new n0_2(10);
    public static final n0_2 E = new n0_2(11);
    public static final n0_2 F = new n0_2(12);
    public static final n0_2 G = new n0_2(13);
    public static final n0_2 H = new n0_2(14);
    public static final n0_2 I = new n0_2(15);
    public static final n0_2 J = new n0_2(22);
    public static final n0_2 K = new n0_2(26);
    /**
     * Selector fixed at construction; c, d and e each switch on it.
     */
    public final int s;

    /**
     * Any int is accepted, and a value with no matching case falls to the default branch of
     * whichever method is called.
     */
    public n0_2(final int s) {
        // Passes 1 to q9.f_2's constructor, the same as the number of arguments c takes.
        super(1);
        this.s = s;
    }

    /**
     * Walks one step from navDestination. c calls it only for selectors 4, 5, 9 and 10, and with
     * 10 the switch lands on the default branch.
     */
    public final e1.c0_2 e(final e1.c0_2 navDestination) {
        boolean matches = true;
        e1.c0_2 found = null;
        switch (this.s) {
            // Selector 10: only a graph yields a result, from its own findNode lookup keyed by its
            // C field. Any other destination gives null.
            default: {
                y7.a_2.h(navDestination, "it");
                if (navDestination instanceof e1.e0_2) {
                    final e1.e0_2 navGraph = (e1.e0_2)navDestination;
                    found = navGraph.findNode(navGraph.C, navGraph, false);
                }
                return found;
            }
            case 9: {
                y7.a_2.h(navDestination, "it");
                // Selector 9 returns the enclosing e1.e0_2 held in the destination's s field with
                // no check, so the result can be null.
                return navDestination.s;
            }
            case 5: {
                y7.a_2.h(navDestination, "destination");
                final e1.e0_2 parent = navDestination.s;
                // The parent is kept only when its C equals this destination's y. With C = 5 and y
                // = 5 the parent is returned, with y = 7 the result is null, and a missing parent
                // also gives null.
                if (parent == null || parent.C != navDestination.y) {
                    matches = false;
                }
                return matches ? parent : null;
            }
            // Selector 4 runs the same test as selector 5.
            case 4: {
                y7.a_2.h(navDestination, "destination");
                final e1.e0_2 parent = navDestination.s;
                if (parent == null || parent.C != navDestination.y) {
                    matches = false;
                }
                return matches ? parent : null;
            }
        }
    }

    /**
     * Unwraps exactly one ContextWrapper layer and returns its base context, or null for a Context
     * that is not a wrapper. Selectors 1 and 2 reach here from c, and the default branch does the
     * same.
     */
    public final Context d(final Context context) {
        Context baseContext = null;
        switch (this.s) {
            default: {
                y7.a_2.h(context, "it");
                if (context instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper)context).getBaseContext();
                }
                return baseContext;
            }
            case 2:
            case 1: {
                y7.a_2.h(context, "it");
                if (context instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper)context).getBaseContext();
                }
                return baseContext;
            }
        }
    }

    /**
     * Dispatches on s. Branches that only change their argument return the shared h9.q_2.a, and
     * case 22 returns a boxed Boolean.
     */
    @Override
    public final Object c(final Object argument) {
        final h9.q_2 unit = h9.q_2.a;
        final int selector = this.s;
        switch (selector) {
            // Reached by any selector without a case, such as 26 (instance K). The argument must
            // be a da.a_2 or the cast throws.
            default: {
                y7.a_2.h((da.a_2)argument, "$this$null");
                return unit;
            }
            case 25: {
                return null;
            }
            case 24: {
                // A k9.c_2 that is not a z9.c_2 yields null rather than a ClassCastException.
                final k9.c_2 value = (k9.c_2)argument;
                z9.c_2 result;
                if (value instanceof z9.c_2) {
                    result = (z9.c_2)value;
                }
                else {
                    result = null;
                }
                return result;
            }
            case 23: {
                final k9.c_2 value = (k9.c_2)argument;
                z9.a_2 result;
                if (value instanceof z9.a_2) {
                    result = (z9.a_2)value;
                }
                else {
                    result = null;
                }
                return result;
            }
            case 22: {
                // True only for a null argument; the value itself is never inspected.
                boolean isNull;
                if (argument == null) {
                    isNull = true;
                }
                else {
                    isNull = false;
                }
                return isNull;
            }
            case 21: {
                y7.a_2.h((p1.j_2)argument, "obj");
                return ((p1.j_2)argument).f();
            }
            case 20: {
                y7.a_2.h((p1.j_2)argument, "obj");
                return ((p1.j_2)argument).v();
            }
            case 19: {
                y7.a_2.h((p1.c_2)argument, "it");
                return null;
            }
            case 18: {
                y7.a_2.h((p1.c_2)argument, "obj");
                return ((p1.c_2)argument).getPath();
            }
            case 17: {
                y7.a_2.h((p1.c_2)argument, "db");
                return ((p1.c_2)argument).m();
            }
            case 16: {
                y7.a_2.h((p1.c_2)argument, "obj");
                return ((p1.c_2)argument).c();
            }
            case 15: {
                y7.a_2.h((h9.e_2)argument, "it");
                // Reads field b and casts it to String, so a b that is not a String throws
                // ClassCastException.
                return (String)((h9.e_2)argument).b;
            }
            case 14: {
                y7.a_2.h((c1.b_2)argument, "$this$initializer");
                return new g1.f_2();
            }
            case 13: {
                final e1.k0_2 navOptionsBuilder = (e1.k0_2)argument;
                // The inner switch tests the same selector as the outer one, which is 13 here, so
                // its default arm runs and only b is set.
                switch (selector) {
                    case 3: {
                        y7.a_2.h(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.c = true;
                        break;
                    }
                    default: {
                        y7.a_2.h(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.b = true;
                        break;
                    }
                }
                return unit;
            }
            case 12: {
                y7.a_2.h((View)argument, "it");
                // The tag may hold the controller directly or behind a WeakReference. A
                // WeakReference is dereferenced and its referent cast, a cleared one gives null,
                // and any other kind of tag gives null.
                Object tag = ((View)argument).getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    tag = ((WeakReference)tag).get();
                }
                else if (!(tag instanceof e1.v_2)) {
                    return null;
                }
                return (e1.v_2)tag;
            }
            case 11: {
                y7.a_2.h((View)argument, "it");
                // Returns the parent only when it is itself a View. A detached view, or one whose
                // parent is a ViewParent that is not a View, gives null.
                final ViewParent parent = ((View)argument).getParent();
                View parentView = null;
                if (parent instanceof View) {
                    parentView = (View)parent;
                }
                return parentView;
            }
            case 10: {
                // Selector 10 reaches e's default branch, the graph lookup.
                return this.e((e1.c0_2)argument);
            }
            case 9: {
                return this.e((e1.c0_2)argument);
            }
            case 8: {
                y7.a_2.h((e1.c0_2)argument, "it");
                // Returns the destination's y, the same field e compares against its parent's C.
                return ((e1.c0_2)argument).y;
            }
            case 7: {
                // Sets flag a on the popUpTo builder and returns the unit value.
                y7.a_2.h((e1.y0_2)argument, "$this$popUpTo");
                ((e1.y0_2)argument).a = true;
                return unit;
            }
            case 6: {
                // Sets both a and b of the anim builder to 0.
                y7.a_2.h((e1.c_2)argument, "$this$anim");
                ((e1.c_2)argument).a = 0;
                ((e1.c_2)argument).b = 0;
                return unit;
            }
            case 5: {
                return this.e((e1.c0_2)argument);
            }
            case 4: {
                return this.e((e1.c0_2)argument);
            }
            case 3: {
                final e1.k0_2 navOptionsBuilder = (e1.k0_2)argument;
                // Here the selector is 3, so the inner case 3 runs and only c is set, unlike
                // selector 13, which sets b.
                switch (selector) {
                    case 3: {
                        y7.a_2.h(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.c = true;
                        break;
                    }
                    default: {
                        y7.a_2.h(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.b = true;
                        break;
                    }
                }
                return unit;
            }
            case 2: {
                return this.d((Context)argument);
            }
            case 1: {
                return this.d((Context)argument);
            }
            case 0: {
                y7.a_2.h((c1.b_2)argument, "$this$initializer");
                // Selector 0 (instance t) builds a new q0_2 on each call.
                return new q0_2();
            }
        }
    }
}
