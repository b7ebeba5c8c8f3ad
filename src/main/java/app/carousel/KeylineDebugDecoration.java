package app.carousel;

import ai.email.assistant.generator.writer.R;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Item decoration that draws one straight line per entry in keylines, under the items, on a
 * RecyclerView that must use a CarouselLayoutManager.
 */
public final class KeylineDebugDecoration extends RecyclerView.ItemDecoration {

    /** The paint we'll use to draw lines onto the canvas for debugging */
    public final Paint debugPaint = new Paint();

    /** The keylines to highlight on the canvas */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    /**
     * Simple constructor
     */
    public  KeylineDebugDecoration() {
        super();
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(Color.MAGENTA);
    }

    /** Draws the keylines onto the {@link RecyclerView}'s {@link Canvas}
     * @param canvas The canvas to draw on
     * @param parent The carousel {@link RecyclerView}
     */
    @Override
    public final void onDraw( Canvas canvas,  RecyclerView parent) {
        // Compute the stroke width we want to render with
        float strokeWidthPx = parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        // Replaces the 5px width set in the constructor on every draw, so the dimension resource
        // decides the width.
        debugPaint.setStrokeWidth(strokeWidthPx);

        // For each keyline
        for (CarouselItem keyline : (List<CarouselItem>) this.keylines) {
            // fraction is 1 and alpha is 0, so each channel is 1 × first colour + 0 × second
            // colour. The paint always gets exactly the first colour, and the second adds nothing.
            float fraction = 1.0F - 0.0F;
            float alpha = 0.0F;
            float alphaAlpha = fraction * Color.alpha(Color.MAGENTA) + alpha * Color.alpha(Color.BLUE);
            float redAlpha = fraction * Color.red(Color.MAGENTA) + alpha * Color.red(Color.BLUE);
            float greenAlpha = fraction * Color.green(Color.MAGENTA) + alpha * Color.green(Color.BLUE);
            float blueAlpha = fraction * Color.blue(Color.MAGENTA) + alpha * Color.blue(Color.BLUE);
            int color = Color.argb((int)alphaAlpha, (int)redAlpha, (int)greenAlpha, (int)blueAlpha);
            debugPaint.setColor(color);
            // Find the start and end points for the keyline
            boolean isHorizontal = ((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal();
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            float startX = 0;
            float startY = 0;
            float endX = 0;
            float endY = 0;
            // When true, the line runs down from the parent top at x = the keyline's offset;
            // otherwise it runs across from the parent left at y = the offset.
            if (isHorizontal)
            {
                startX = endX = keyline.locOffset;
                startY = carouselLayoutManager.orientationHelper.getParentTop();
                CarouselAxisHelper helper = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int orientation = helper.orientation;
                RecyclerView.LayoutManager helperLayoutManager = helper.layoutManager;
                int bottom;
                // Orientation 0 takes the full height; any other value subtracts the bottom
                // padding.
                switch (orientation) {
                    case RecyclerView.HORIZONTAL:
                        bottom = helperLayoutManager.getHeight();
                        break;
                    default:
                        bottom = helperLayoutManager.getHeight() - helperLayoutManager.getPaddingBottom();
                        break;
                }
                endY = bottom;
            }
            else {
                startY = endY = keyline.locOffset;
                startX = carouselLayoutManager.orientationHelper.getParentLeft();
                CarouselAxisHelper helper = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int orientation = helper.orientation;
                RecyclerView.LayoutManager helperLayoutManager = helper.layoutManager;
                int right;
                // The reverse of the branch above: orientation 0 subtracts the right padding, and
                // any other value takes the full width.
                switch (orientation) {
                    case RecyclerView.HORIZONTAL:
                        right = helperLayoutManager.getWidth() - helperLayoutManager.getPaddingRight();
                        break;
                    default:
                        right = helperLayoutManager.getWidth();
                        break;
                }
                endX = right;
            }

            // Draw the line
            canvas.drawLine(startX, startY, endX, endY, debugPaint);
        }
    }
}
