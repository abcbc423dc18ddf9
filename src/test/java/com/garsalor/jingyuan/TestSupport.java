package com.garsalor.jingyuan;

import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
        // DateUtil's double-tap windows are static and would span tests: reopen them.
        for (Field f : DateUtil.class.getDeclaredFields()) {
            if (f.getType() == long.class && Modifier.isStatic(f.getModifiers())) {
                try {
                    f.setAccessible(true);
                    f.setLong(null, -1_000_000);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    static void clear(Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
