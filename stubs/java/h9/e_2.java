// Stand-in for the app's short name of kotlin's Pair.
package h9;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        a = first;
        b = second;
    }
}
