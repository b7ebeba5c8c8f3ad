// Stand-in for the app's short name of lifecycle's saved-state view model, which n0_2 creates.
package androidx.lifecycle;

public class q0_2 {
}
