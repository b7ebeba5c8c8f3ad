// Stand-in for the app's short name of a view model that n0_2 creates.
package g1;

public class f_2 {
}
