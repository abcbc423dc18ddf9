package com.garsalor.jingyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import java.lang.reflect.Field;
import java.time.Duration;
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
        // The click debounces would still count a click of the test before.
        for (String name : new String[]{"lastClickTime", "carStopClick", "lastVideoTime", "lastVideoTimeBefore"}) {
            set(DateUtil.class, null, name, 0L);
        }
        // Screens of earlier tests stay alive: their event observers go, and so does the MQTT
        // client that would keep an earlier broker's address.
        ((Map<?, ?>) get(LiveEventBusCore.class, LiveEventBusCore.get(), "bus")).clear();
        set(MQTTUtils.class, MQTTUtils.getInstance(), "client", null);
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

    /** Runs the main looper until the condition holds (network answers arrive), at most 5 s. */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // frames (layout) run too
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Another account's session as the query parameters the app sends, leaving this one's alone. */
    public static HashMap<String, String> sessionOf(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", email);
        map.put("password", password);
        LoginBean login = RtRxOkHttp.getInstance().getApiService()
                .loginByEmail(CreateRequestBodyUtil.createRequestBody(map)).blockingFirst();
        map.clear();
        map.put("token", login.getToken());
        map.put("phone", login.getPhone());
        return map;
    }

    /** Waits until the activity has started one of the given type, and takes its intent. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) {
        await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static void clear(Class<?> type, String name) {
        set(type, null, name, null);
    }

    static void set(Class<?> type, Object target, String name, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object get(Class<?> type, Object target, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
