// Stand-in for the app's short name of navigation's PopUpToBuilder: flag a.
package e1;

public class y0_2 {
    public boolean a;
}
