/*
 * A LinearLayoutManager that reports that it cannot scroll in either direction, so the
 * RecyclerView using it never scrolls its items itself.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class NoLinearManager extends LinearLayoutManager {
    public NoLinearManager(Context context) {
        super(context);
    }

    public NoLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoLinearManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returning false for both directions stops the RecyclerView from scrolling in response to
     * touch.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
