// Stand-in for the app's short name of lifecycle's CreationExtras.
package c1;

public class b_2 {
}
