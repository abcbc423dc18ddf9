package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that never scrolls in either direction, so scroll gestures go to any enclosing scroll
 * container.
 */
public class NoGridLayoutManager extends GridLayoutManager {
    /**
     * Creates a vertical GridLayoutManager
     *
     * @param context Current context, will be used to access resources.
     * @param spanCount The number of columns in the grid
     */
    public NoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Vertical scrolling is off as well, even though the default orientation is vertical.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * 禁止横向滑动
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
