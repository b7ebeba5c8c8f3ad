/*
 * Checks that the keyline debug decoration draws one line per keyline across the carousel's cross
 * axis, with the stroke width taken from a dimension resource. draw builds and lays out a list in
 * the requested orientation, gives the decoration two keylines, and records each drawLine call.
 * The test then compares those recorded calls with the expected coordinates.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeylineDebugDecorationTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns one array per drawLine call, in the order the decoration made them, each holding
     * start x, start y, stop x, stop y and stroke width.
     */
    List<float[]> draw(int orientation) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new CarouselLayoutManager(context, orientation));
        list.setAdapter(new ConcatAdapter());
        // Padding is left 3, top 7, right 11, bottom 13; the distinct values show which edge each
        // line starts from.
        list.setPadding(3, 7, 11, 13);
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 100);
        KeylineDebugDecoration decoration = new KeylineDebugDecoration();
        CarouselItem first = new CarouselItem(), second = new CarouselItem();
        first.locOffset = 40;
        second.locOffset = 90;
        // Only locOffset is set on the keylines, so the drawn positions can come from nothing else
        // on them.
        decoration.keylines = Arrays.asList(first, second);
        List<float[]> lines = new ArrayList<>();
        // Overriding drawLine on a plain Canvas records the calls instead of drawing, so the
        // paint's stroke width can be compared with the resource.
        decoration.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY, paint.getStrokeWidth()});
            }
        }, list);
        return lines;
    }

    @Test
    public void drawsOneLinePerKeylineAcrossTheAxis() {
        float width = context.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        List<float[]> horizontal = draw(RecyclerView.HORIZONTAL);
        assertEquals(2, horizontal.size());
        // Horizontal keyline 40 runs from the top padding, 7, down to the full height, 100, so the
        // bottom padding of 13 is not subtracted.
        assertEquals(Arrays.toString(new float[] {40, 7, 40, 100, width}), Arrays.toString(horizontal.get(0)));
        List<float[]> vertical = draw(RecyclerView.VERTICAL);
        assertEquals(2, vertical.size());
        // Vertical keyline 90 runs from the left padding, 3, to the full width, 200, again
        // ignoring the right padding.
        assertEquals(Arrays.toString(new float[] {3, 90, 200, 90, width}), Arrays.toString(vertical.get(1)));
    }
}
