// Stand-in for the app's short name of kotlin's Unit: the one unit value.
package h9;

public final class q_2 {
    public static final q_2 a = new q_2();
}
