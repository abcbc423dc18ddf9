/*
 * Starts TikTokEntryActivity with extras written by Authorization.Response, the form the TikTok
 * SDK uses. A granted code must finish the entry activity and lead the login screen to show
 * Information_acquisition_failed, because Backend cannot exchange the code. When TikTok is
 * installed, a click opens it and shows a CustomDialog, and a cancelled answer closes that dialog.
 * An intent without a response toasts "Intent Error" and posts nothing on "DY_login".
 */
package com.garsalor.jingyuan.tiktokapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.login.LoginActivity;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/** TikTok's answer, as the host delivers it to the entry activity, reaches the login screen. */
@RunWith(RobolectricTestRunner.class)
public class TikTokEntryActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    /** Starts the entry activity as TikTok would, with an authorization response (0 = granted). */
    private static TikTokEntryActivity answer(int errorCode, String authCode) {
        // toBundle writes the response into the Bundle that the entry activity reads back. The
        // permission string is fixed for every answer.
        Authorization.Response resp = new Authorization.Response();
        resp.errorCode = errorCode;
        resp.authCode = authCode;
        resp.grantedPermissions = "user.info.basic";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return Robolectric.buildActivity(TikTokEntryActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    @Test
    public void grantedCodeIsSentToTheBackendByTheLoginScreen() {
        // The login screen is started and clicked first so that it is waiting when the entry
        // activity relays the code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.llTikTokLogin).performClick();
        TikTokEntryActivity entry = answer(0, "auth-code-1");
        assertTrue(entry.isFinishing());
        // The stand-in's backend cannot exchange the code: the login screen shows that answer.
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(login.getString(R.string.Information_acquisition_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unstartableOrCancelledSignInLeavesTheLoginScreenUsable() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.llTikTokLogin).performClick();
        assertNull(TestSupport.shown(CustomDialog.class)); // no TikTok app on this host
        // Registers a launcher activity under TikTok's package so the package manager resolves the
        // app. The next click therefore starts TikTok and shows the waiting dialog.
        ComponentName app = new ComponentName(TikTokOpenApiFactory.TIKTOK_APP, "Main");
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(app, launcher);
        login.findViewById(R.id.llTikTokLogin).performClick();
        assertEquals(TikTokOpenApiFactory.TIKTOK_APP, shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(TestSupport.shown(CustomDialog.class).isShowing());
        assertTrue(answer(-2, null).isFinishing()); // the user cancels in TikTok
        // Idling the main looper delivers the cancellation so the dialog can be dismissed before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestSupport.shown(CustomDialog.class));
    }

    @Test
    public void foreignIntentsPostNoCode() {
        // The observer is registered before the entry activity is built, so a post during its
        // setup would be caught. The looper is idled before checking that none arrived.
        List<String> posted = new ArrayList<>();
        LiveEventBus.get("DY_login", String.class).observeForever(posted::add);
        TikTokEntryActivity other = Robolectric.buildActivity(TikTokEntryActivity.class, new Intent()).setup().get();
        assertTrue(other.isFinishing());
        assertEquals("Intent Error", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.isEmpty());
    }
}
