package com.garsalor.jingyuan.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measurements.
 */
public class Utilss {

    /**
     * Full screen size in pixels, system bars included: {width, height} in the current orientation.
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
