// Stand-in for the app's short name of kotlin's parameter null check.
package y7;

public final class a_2 {
    public static void h(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
