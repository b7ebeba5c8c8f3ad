// Stand-in for the app's short name of kotlin's lambda base: it keeps the arity.
package q9;

public abstract class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
