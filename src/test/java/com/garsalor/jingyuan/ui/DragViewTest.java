/*
 * Checks under Robolectric that a DragView laid out in a FrameLayout with left and top margins
 * moves only by the finger's travel from the place the layout gave it.
 */
package com.garsalor.jingyuan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A guide-line handle follows the finger also where its layout places it away from the corner. */
@RunWith(RobolectricTestRunner.class)
public class DragViewTest {
    @Test
    public void aHandleLaidOutWithAMarginMovesByTheDragOnly() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(a);
        DragView handle = new DragView(a);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(50, 50);
        lp.leftMargin = 100;
        lp.topMargin = 200;
        parent.addView(handle, lp);
        // Measuring and laying out the parent applies the 100 and 200 margins, so the handle
        // starts at x 100, y 200 before any touch.
        parent.measure(1000, 1000);
        parent.layout(0, 0, 1000, 1000);
        // The down at (0, 0) and the move to (30, 40) make a drag of 30 by 40, so the handle must
        // end at 130 and 240, not at 30 and 40.
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 30, 40, 0));
        assertEquals(130f, handle.getX(), 0.01f);
        assertEquals(240f, handle.getY(), 0.01f);
    }
}
