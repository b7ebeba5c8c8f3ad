// Stand-in for the app's short name of navigation's NavDestination: parent s, id y.
package e1;

public class c0_2 {
    public e0_2 s;
    public int y;
}
