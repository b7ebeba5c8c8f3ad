// Stand-in for the app's short name of a SQLite database handle's flags.
package p1;

public interface j_2 {
    boolean f();

    boolean v();
}
