// Stand-in for the app's short name of kotlin's one-argument function type.
package p9;

public interface l_2 {
    Object c(Object argument);
}
