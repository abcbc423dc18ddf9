package com.garsalor.jingyuan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
        // The click guards keep their last times in statics too: a click in one test would mute the next.
        for (Field f : DateUtil.class.getDeclaredFields()) {
            if (f.getType() == long.class && Modifier.isStatic(f.getModifiers())) {
                try {
                    f.setAccessible(true);
                    f.setLong(null, 0);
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

    public static BaseApi api() {
        return RtRxOkHttp.getInstance().getApiService();
    }

    /** Logs in through the backend; returns that account's base parameters (token, phone). */
    public static HashMap<String, String> login(String email, String password) {
        HashMap<String, String> body = new HashMap<>();
        body.put("username", email);
        body.put("password", password);
        LoginBean login = api().loginByEmail(CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        HashMap<String, String> base = new HashMap<>();
        base.put("token", login.getToken());
        base.put("phone", login.getPhone());
        return base;
    }

    /** Logs the app in as this account, as the login screen leaves it. */
    public static void signIn(String email, String password) {
        HashMap<String, String> base = login(email, password);
        SPUtils.getInstance().putPhone(base.get("phone"));
        SPUtils.getInstance().putToken(base.get("token"));
    }

    /** Takes a line vehicle on the free trial plan for this account (another rider, say). */
    public static void rideOnLine(HashMap<String, String> base, String vehicleId) {
        HashMap<String, String> q = new HashMap<>(base);
        q.put("map_id", "1");
        q.put("charging_type", "plan_fixed");
        q.put("plan_id", "p0");
        api().getAppointReady(q).blockingFirst();
        q.put("vehicle_id", vehicleId);
        api().getStartDriveNet(q).blockingFirst();
    }

    /** Idles the main looper until the condition holds (network answers, MQTT), at most 5 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
