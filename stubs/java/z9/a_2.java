// Stand-in for the app's short name of one kind of k9.c_2.
package z9;

public class a_2 implements k9.c_2 {
}
