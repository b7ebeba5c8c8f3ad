// Stands in for the app's short name of the tracing check.
package y4;

import android.os.Trace;

public final class a_2 {
    public static boolean D() {
        return Trace.isEnabled();
    }
}
