// Stand-in for the app's short name of another kind of k9.c_2.
package z9;

public class c_2 implements k9.c_2 {
}
