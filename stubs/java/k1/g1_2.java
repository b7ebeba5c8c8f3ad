// Stands in for the app's short name of RecyclerView.ViewHolder.
package k1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class g1_2 extends RecyclerView.ViewHolder {
    public g1_2(View itemView) {
        super(itemView);
    }
}
