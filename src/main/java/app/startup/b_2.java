package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A startup component that AppInitializer runs: a() lists the component classes it depends on,
 * b() creates its result.
 */
public interface b_2 {
    List a();

    Object b(Context context);
}
