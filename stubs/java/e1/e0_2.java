// Stand-in for the app's short name of navigation's NavGraph: start id C and its destinations.
package e1;

import java.util.ArrayList;

public class e0_2 extends c0_2 {
    public int C;
    public final ArrayList<c0_2> nodes = new ArrayList<>();

    /** Finds a destination by id among this graph's own, then its parents' when asked. */
    public final c0_2 findNode(int id, e0_2 graph, boolean searchParents) {
        for (c0_2 node : nodes) {
            if (node.y == id) {
                return node;
            }
        }
        return searchParents && s != null ? s.findNode(id, this, true) : null;
    }
}
