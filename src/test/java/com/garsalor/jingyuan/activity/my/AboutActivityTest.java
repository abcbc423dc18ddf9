/*
 * Exercises AboutActivity for the signed-in demo account. setUp writes an edited copy of the
 * backend data and points Backend at it through the jingyuan.backend.data property. It also sets
 * the installed versionName so the update check has something to compare. next waits for the next
 * started intent and takes it, and confirm taps a button in the latest dialog. Together they drive
 * the web pages, the dial intent, the update dialog, cache clearing, log out and two-step account
 * deletion.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import standin.Backend;

/** The about screen's pages, contact, update check, cache, log out and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AboutActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // The backend offers 1.0.10 to an app at 1.0.9: newer only when parts count as numbers.
        File data = File.createTempFile("backend-data", ".json");
        // The whole JSON text is read, every "version": "1.0.0" entry is replaced by plain string
        // replacement, and the result goes to a temporary file, so the stub file stays unchanged.
        Files.write(data.toPath(), new String(Files.readAllBytes(new File("stubs/backend-data.json").toPath()),
                StandardCharsets.UTF_8).replace("\"version\": \"1.0.0\"", "\"version\": \"1.0.10\"").getBytes(StandardCharsets.UTF_8));
        // Set before Backend.start and cleared in tearDown, so the edited data stays within this
        // class's tests.
        System.setProperty("jingyuan.backend.data", data.getPath());
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
        // The installed version is changed in Robolectric's package info in place, before the
        // activity is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.9";
        a = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("jingyuan.backend.data");
    }

    private Intent next() {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it took, since getNextStartedActivity removes
        // it from the queue.
        assertTrue(TestSupport.until(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null));
        return started[0];
    }

    private static void confirm(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void pagesContactAndUpdate() {
        a.findViewById(R.id.tvProtocol2).performClick();
        Intent page = next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Backend.url() + "h5/privacy", page.getStringExtra("url"));
        a.findViewById(R.id.tvKF).performClick();
        // The contact entry starts an intent whose data is the phone number as a tel: URI.
        assertEquals("tel:+1 555 0100", next().getData().toString());
        a.findViewById(R.id.tvUpdate).performClick();
        assertTrue(TestSupport.until(() -> ShadowDialog.getLatestDialog() != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.tips_update_now), ((TextView) update.findViewById(R.id.tvCommit)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.tvCancel).getVisibility());
        // The download page from the update answer is stored in SPUtils.
        assertEquals(Backend.url() + "h5/app-download", SPUtils.getInstance().getApkUrl());
    }

    @Test
    public void clearsTheCacheThenLogsOut() throws Exception {
        File junk = new File(a.getCacheDir(), "junk.bin");
        // 64 zero bytes are enough, since the test only checks that the file is removed.
        Files.write(junk.toPath(), new byte[64]);
        a.findViewById(R.id.tvClearCache).performClick();
        confirm(R.id.tvCommit);
        // Clearing may finish after the click returns, so the test waits for the file to
        // disappear.
        assertTrue(TestSupport.until(() -> !junk.exists()));
        a.findViewById(R.id.tvLogOut).performClick();
        confirm(R.id.tvCommit);
        assertEquals(BeforeLoginActivity.class.getName(), next().getComponent().getClassName());
        // Log out empties the stored phone as well as opening BeforeLoginActivity.
        assertEquals("", SPUtils.getInstance().getPhone());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deletesTheAccountAfterTwoConfirmations() {
        a.findViewById(R.id.tvLogOff).performClick();
        confirm(R.id.btnYes);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.set_account_unregister), ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        // After the first confirmation nothing has started yet; the account is only deleted after
        // the second dialog is confirmed.
        assertNull(shadowOf(a).peekNextStartedActivity());
        confirm(R.id.btnYes);
        assertEquals(BeforeLoginActivity.class.getName(), next().getComponent().getClassName());
        HashMap<String, String> login = new HashMap<>();
        login.put("username", "demo@example.com");
        login.put("password", "demo1234");
        // The deleted account's credentials are now refused with -2.
        assertEquals("-2", RtRxOkHttp.getInstance().getApiService()
                .loginByEmail(CreateRequestBodyUtil.createRequestBody(login)).blockingFirst().getCode());
    }
}
