// Stand-in for the app's short name of navigation's AnimBuilder: ints a and b.
package e1;

public class c_2 {
    public int a;
    public int b;
}
