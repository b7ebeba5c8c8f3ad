// Stand-in for the app's short name of navigation's NavOptionsBuilder: flags b and c.
package e1;

public class k0_2 {
    public boolean b;
    public boolean c;
}
