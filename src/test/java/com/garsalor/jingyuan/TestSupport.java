package com.garsalor.jingyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
        // The click debounces compare with the clock, which starts afresh in every test.
        for (String name : new String[]{"lastClickTime", "carStopClick", "lastVideoTime", "lastVideoTimeBefore"}) {
            clear(DateUtil.class, name);
        }
        // ButterKnife ignores clicks until its main-looper message re-enables them: a test may end before.
        set(DebouncingOnClickListener.class, "enabled", true);
        // The bus keeps the observers of screens earlier tests left open, MQTTUtils its client (and
        // broker), the executor their 30 s MQTT keep-alive.
        ((Map<?, ?>) field(LiveEventBusCore.get(), "bus")).clear();
        AppExecutors.getInstance().shutdownScheduledWork();
        MQTTUtils.getInstance().disconnect();
        field(MQTTUtils.getInstance(), "client", (Object) null);
    }

    /** Logs in through the backend (a started stand-in) and keeps the session as the login screen does. */
    public static void signIn(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", email);
        map.put("password", password);
        LoginBean login = RtRxOkHttp.getInstance().getApiService()
                .loginByEmail(CreateRequestBodyUtil.createRequestBody(map)).blockingFirst();
        SPUtils.getInstance().putPhone(login.getPhone());
        SPUtils.getInstance().putToken(login.getToken());
        SPUtils.getInstance().putRefreshToken(login.getRefresh_token());
    }

    /** Idles the main looper until the condition holds (network answers arrive), at most 5 s. */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clear(Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, f.getType() == long.class ? (Object) 0L : null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object owner, String name, Object... value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (value.length > 0) {
                f.set(owner, value[0]);
            }
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Class<?> type, String name, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
