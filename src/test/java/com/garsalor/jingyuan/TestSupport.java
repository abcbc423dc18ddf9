package com.garsalor.jingyuan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
    }

    /** Idles the main looper until done holds (network answers come from IO threads), at most 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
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
