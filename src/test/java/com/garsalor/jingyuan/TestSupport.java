package com.garsalor.jingyuan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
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

    public static LineActivity openLine(String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LineActivity.class).putExtra("map_id", "1");
        LineActivity a = Robolectric.buildActivity(LineActivity.class, title == null ? i : i.putExtra("title", title)).setup().get();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rvCarList)).getChildCount() == 2 && !text(a, R.id.tvOpenTime).isEmpty());
        return a;
    }

    public static String text(LineActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Start, then the plan at this place in the pay type pop-up (-1: pay as you drive), then confirm. */
    public static void choosePlan(LineActivity a, int plan) {
        a.findViewById(R.id.start_drive).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        pop.layout(0, 0, 1080, pop.getMeasuredHeight());
        RecyclerView plans = pop.findViewById(R.id.recyclerView_pay_num_of_times);
        (plan < 0 ? pop.findViewById(R.id.item_pay_type_freeed) : plans.getChildAt(plan).findViewById(R.id.ll_item_pay_type_fixed)).performClick();
        pop.findViewById(R.id.choose_type_ok).performClick();
    }

    /** MainActivity's 30 s tick refreshes the line; then the start button on this car shows. */
    public static View refreshForStart(LineActivity a, int car) {
        LiveEventBus.get("refresh_line").post("");
        assertTrue(waitFor(() -> carButton(a, car, R.id.tvStart).isShown()));
        return carButton(a, car, R.id.tvStart);
    }

    public static View carButton(LineActivity a, int car, int id) {
        return ((RecyclerView) a.findViewById(R.id.rvCarList)).getChildAt(car).findViewById(id);
    }

    /** Rents the first car of the line on the free trial as the unpaid user; the drive screen's intent. */
    public static Intent rentFirstCar() {
        signIn("lapsed@example.com", "lapsed1234");
        LineActivity a = openLine("Harbour track");
        choosePlan(a, 0);
        waitFor(() -> text(a, R.id.start_drive).equals(a.getString(R.string.end_driving)));
        refreshForStart(a, 0).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The texts a barrage view holds. */
    public static String barrage(View danmakuView) {
        try {
            Field f = danmakuView.getClass().getDeclaredField("items");
            f.setAccessible(true);
            StringBuilder sb = new StringBuilder();
            for (Object d : (List<?>) f.get(danmakuView)) {
                sb.append(((BaseDanmaku) d).text).append('\n');
            }
            return sb.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper's clock follow real time (network answers, MQTT, delayed posts) until
     * the condition holds, at most 10 s.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return condition.getAsBoolean();
    }
}
