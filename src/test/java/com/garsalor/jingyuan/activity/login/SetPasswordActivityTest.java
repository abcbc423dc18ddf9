/*
 * Covers SetPasswordActivity, where an account created through social sign-in chooses its first
 * password. Each test stores a phone and token in SPUtils before building the activity, so the
 * screen's request goes out as that account. ok taps OK, waits for the started activity and
 * returns its class. That class must be SplashActivity in both outcomes: a newly set password and
 * one the backend reports as already set. The first test also shows that invalid or unmatched
 * input never opens a dialog, and that a later first-password request is refused with code -3.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;

/** The first password of a social sign-up, then back to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    private SetPasswordActivity set;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        // No activity is built here because each test must store its account first.
        Backend.start();
    }

    private void type(String pass, String again) {
        ((EditText) set.findViewById(R.id.etPass)).setText(pass);
        ((EditText) set.findViewById(R.id.etPassAgain)).setText(again);
    }

    /** Taps OK, waits for the backend's answer and returns where the app went. */
    private String ok() {
        set.findViewById(R.id.tvOK).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still return it.
        TestSupport.until(() -> shadowOf(set).peekNextStartedActivity() != null);
        return shadowOf(set).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void passwordIsSetAfterTheHintsAreMet() {
        SPUtils.getInstance().putPhone("10004");
        SPUtils.getInstance().putToken("tsocial10004");
        // Built only after the phone and token are stored, so the activity and its request use
        // this account.
        set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Too short, then unmatched: the hints show and OK sends nothing (no spinner, no request).
        type("abcd123", "abcd123");
        assertEquals(View.VISIBLE, set.findViewById(R.id.llPassError).getVisibility());
        set.findViewById(R.id.tvOK).performClick();
        type("abcd1234", "abcd1243");
        assertEquals(View.VISIBLE, set.findViewById(R.id.llPass2Error).getVisibility());
        set.findViewById(R.id.tvOK).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // A matching pair whose first field then changes is no longer a match.
        type("abcd1234", "abcd1234");
        ((EditText) set.findViewById(R.id.etPass)).setText("abcd5678");
        // The tap must compare the current first field with the confirmation; a match remembered
        // from the earlier edit would send a request here.
        set.findViewById(R.id.tvOK).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        type("abcd1234", "abcd1234");
        assertEquals(SplashActivity.class.getName(), ok());
        assertEquals(set.getString(R.string.tips_set_success), ShadowToast.getTextOfLatestToast());
        // The local flag is saved once the backend accepts the password.
        assertTrue(SPUtils.getInstance().getIsPassSet());
        HashMap<String, String> body = new HashMap<>();
        body.put("password", "other1234");
        // A second first-password request for the same account gets -3, which shows the backend
        // kept the first one.
        assertEquals("-3", RtRxOkHttp.getInstance().getApiService().setPasswordFirst(Constants.getBaseMap(),
                CreateRequestBodyUtil.createRequestBody(body)).blockingFirst().getCode());
    }

    @Test
    public void anAlreadySetPasswordIsReportedAndTheAppGoesOn() {
        HashMap<String, String> body = new HashMap<>();
        body.put("username", "demo@example.com");
        body.put("password", "demo1234");
        // Logging in as the demo account yields a real token for an account that already has a
        // password.
        String token = RtRxOkHttp.getInstance().getApiService().loginByEmail(CreateRequestBodyUtil.createRequestBody(body))
                .blockingFirst().getToken();
        SPUtils.getInstance().putPhone("10001");
        SPUtils.getInstance().putToken(token);
        set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        type("abcd1234", "abcd1234");
        // A refused set still continues to SplashActivity rather than keeping the user here.
        assertEquals(SplashActivity.class.getName(), ok());
        assertEquals(set.getString(R.string.The_password_has_been_set), ShadowToast.getTextOfLatestToast());
        // The flag is saved here too, since the account does have a password.
        assertTrue(SPUtils.getInstance().getIsPassSet());
    }
}
