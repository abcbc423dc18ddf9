package com.garsalor.jingyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.base.BasePhotoActivity;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
        clear(FirebaseMessaging.class, "token");
        resetClickTimes();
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
                    f.setLong(null, 0);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in at the backend stand-in and keeps the login as LoginActivity does. */
    public static void signIn(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", email);
        map.put("password", password);
        LoginBean login = RtRxOkHttp.getInstance().getApiService()
                .loginByEmail(CreateRequestBodyUtil.createRequestBody(map)).blockingFirst();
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
