package com.garsalor.jingyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Backend;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
        // ButterKnife ignores clicks until its main-looper message re-enables them: a test may end before.
        set(DebouncingOnClickListener.class, "enabled", true);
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

    /**
     * Tops up the signed-in account with a store purchase of plan b2 (330 diamonds) that the store
     * settled: only a test may set an account paid.
     */
    public static void topUp(String email) {
        Backend.setPaid(email, true);
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("plan_id", "b2");
        String sn = RtRxOkHttp.getInstance().getApiService().getRechargeOrderNet(map).blockingFirst().getSn();
        HashMap<String, String> body = new HashMap<>();
        body.put("sn", sn);
        BaseInfo r = RtRxOkHttp.getInstance().getApiService()
                .googlePayReceipt(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        if (!"1".equals(r.getCode())) {
            throw new AssertionError(r.getReason());
        }
    }

    /** Builds and shows the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The window shown last over the activity (a popup window's view). */
    public static View topWindow(Activity a) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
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

    static void clear(Class<?> type, String name) {
        set(type, name, null);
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
