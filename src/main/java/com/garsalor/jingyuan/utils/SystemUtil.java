package com.garsalor.jingyuan.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * System helpers.
 */
public class SystemUtil {

    /**
     * Package name of the app that started this activity (for example the Play Store,
     * "com.android.vending"), read from the activity's hidden mReferrer field. Falls back to the
     * host of getReferrer() from Android 5.1; "" when neither is known.
     */
    public static String reflectGetReferrer(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mReferrer");
            field.setAccessible(true);
            Object referrer = field.get(activity);
            if (referrer instanceof String) {
                return (String) referrer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return "";
        }
        Uri uri = activity.getReferrer();
        return uri == null || uri.getHost() == null ? "" : uri.getHost();
    }
}
