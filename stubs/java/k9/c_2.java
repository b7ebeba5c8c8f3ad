// Stand-in for the app's short name of a coroutine context element type.
package k9;

public interface c_2 {
}
