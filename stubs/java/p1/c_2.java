// Stand-in for the app's short name of a SQLite database handle.
package p1;

import java.util.List;

public interface c_2 {
    String getPath();

    boolean m();

    List c();
}
