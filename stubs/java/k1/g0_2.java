// Stands in for the app's short name of RecyclerView.Adapter: f creates, e binds, a() counts.
package k1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 extends RecyclerView.Adapter<g1_2> {
    /** The list's observers: b() tells them that all data changed. */
    public final Observers a = new Observers();

    public abstract g1_2 f(RecyclerView parent, int viewType);

    public abstract void e(g1_2 holder, int position);

    public abstract int a();

    @Override
    public final g1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(g1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    public final class Observers {
        public final void b() {
            notifyDataSetChanged();
        }
    }
}
