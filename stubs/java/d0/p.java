// Stands in for the app's short name of ResourcesCompat's thread-local holder.
package d0;

public final class p {
    public static final ThreadLocal a = new ThreadLocal();
}
