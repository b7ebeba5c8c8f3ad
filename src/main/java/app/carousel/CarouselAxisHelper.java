/*
 * Pairs an orientation with a layout manager. Both getters return the layout manager's padding,
 * which is the start edge of the content area, whatever the orientation.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads a carousel's layout manager along its orientation: 0 horizontal, 1 vertical.
 */
public final class CarouselAxisHelper {
    public final int orientation;
    public final RecyclerView.LayoutManager layoutManager;

    public CarouselAxisHelper(int orientation, RecyclerView.LayoutManager layoutManager) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    public final int getParentTop() {
        return layoutManager.getPaddingTop();
    }

    public final int getParentLeft() {
        return layoutManager.getPaddingLeft();
    }
}
