// Stand-in for the app's short name of a coroutine scope type, which n0_2 only casts to.
package da;

public interface a_2 {
}
