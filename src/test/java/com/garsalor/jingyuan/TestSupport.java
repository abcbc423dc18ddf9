package com.garsalor.jingyuan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BasePhotoActivity;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.Broker;

/** Robolectric builds a new App for every test while the app's singletons stay: drop them. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() {
        clear(SPUtils.class, "sInstance");
        clear(RtRxOkHttp.class, "INSTANCE");
        clear(AppManager.class, "instance");
        clear(FirebaseMessaging.class, "token");
        resetClickTimes();
        // The bus keeps the observers of screens earlier tests left open, MQTTUtils its client (and
        // broker), the executor their 30 s MQTT keep-alive.
        ((Map<?, ?>) field(LiveEventBusCore.get(), "bus")).clear();
        AppExecutors.getInstance().shutdownScheduledWork();
        MQTTUtils.getInstance().disconnect();
        field(MQTTUtils.getInstance(), "client", (Object) null);
        // No test reaches the named broker: the app's MQTT client goes to the broker stand-in.
        System.setProperty("jingyuan.mqtt", Broker.start());
    }

    /**
     * DateUtil's repeat-tap windows run on the wall clock and outlive a test, and ButterKnife's
     * debouncer stays shut when its re-enable was still queued at a test's end: open them all.
     */
    public static void resetClickTimes() {
        try {
            Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debouncer.setAccessible(true);
            debouncer.setBoolean(null, true);
            for (Field f : DateUtil.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == long.class && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.setLong(null, -1_000_000);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in at the backend stand-in and keeps the login as LoginActivity does. */
    public static void signIn(String email, String password) {
        LoginBean login = loginBean(email, password);
        SPUtils sp = SPUtils.getInstance();
        sp.putPhone(login.getPhone());
        sp.putToken(login.getToken());
        sp.putRefreshToken(login.getRefresh_token());
        sp.putEMAIL(login.getEmail());
    }

    /** Runs the main looper until the condition holds (network answers), at most 5 s. */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Grants the gallery permission, taps "pick photo" in the screen's photo pop-up and answers the gallery (and the crop, when
     * the screen asks for one) with a JPEG made for the run; returns the crop request or null.
     */
    public static Intent pickPicture(BasePhotoActivity activity) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity.headDialog.getContentView().findViewById(com.garsalor.jingyuan.R.id.btn_pick_photo).performClick();
        ShadowActivity host = shadowOf(activity);
        Intent pick = host.getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("picked", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        writeJpeg(picked);
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        if (crop == null) {
            return null;
        }
        writeJpeg(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        host.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        return crop.intent;
    }

    private static void writeJpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Tops up the signed-in account with a store purchase of plan b2 (330 diamonds) that the store
     * settled: only a test may set an account paid.
     */
    public static void topUp(String email) {
        setPaid(email);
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

    /** Sets the account paid in the backend stand-in's state, so its store receipts go through. */
    public static void setPaid(String email) {
        synchronized (Backend.class) {
            for (JsonElement a : ((JsonObject) field(Backend.class, "db")).getAsJsonArray("accounts")) {
                if (email.equals(a.getAsJsonObject().get("email").getAsString())) {
                    a.getAsJsonObject().addProperty("paid", true);
                }
            }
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

    /** Like waitFor, at most 5 s, but fails on time-out; frames (layout) run once more after. */
    public static void await(BooleanSupplier condition) {
        if (!waitFor(condition, 5000)) {
            throw new AssertionError("timed out");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // frames (layout) run too
    }

    /** Row i of a list, laid out on a tall enough area (the host draws some icons far bigger than a device). */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        return list.getChildAt(i);
    }

    /** The dialog of this type that shows now, or null. */
    public static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Waits until the activity has started one of the given type, and takes its intent. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) {
        await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static Object field(Object owner, String name, Object... value) {
        try {
            Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            if (value.length > 0) {
                f.set(owner, value[0]);
            }
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    /**
     * Logs in through the backend, leaving the app's own login alone; returns that account's base
     * parameters (token, phone), as the app sends them.
     */
    public static HashMap<String, String> login(String email, String password) {
        LoginBean login = loginBean(email, password);
        HashMap<String, String> base = new HashMap<>();
        base.put("token", login.getToken());
        base.put("phone", login.getPhone());
        return base;
    }

    private static LoginBean loginBean(String email, String password) {
        HashMap<String, String> body = new HashMap<>();
        body.put("username", email);
        body.put("password", password);
        return api().loginByEmail(CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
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
        return waitFor(condition, 10000);
    }

    private static boolean waitFor(BooleanSupplier condition, long ms) {
        // the condition runs once a turn and not again once it holds: some take what they find
        for (long end = System.currentTimeMillis() + ms; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }
}
