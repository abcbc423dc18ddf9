package com.garsalor.jingyuan.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places views inside their parent by margins.
 */
public class WidgetController {

    /**
     * Moves view so its top-left corner sits at (x, y) in the parent, keeping its size. The view's
     * layout params must be margin params, as those of FrameLayout and the other standard layouts
     * are.
     */
    public static void setLayout(View view, int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
    }
}
