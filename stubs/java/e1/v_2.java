// Stand-in for the app's short name of navigation's NavController.
package e1;

public class v_2 {
}
