/*
 * Exercises the e-mail login screen, reached by tapping login on BeforeLoginActivity. logIn types
 * both fields and returns false without tapping when the form keeps the button disabled. Otherwise
 * it taps login and waits for the toast the backend answer produces. A successful login is checked
 * through the restart to SplashActivity and the account values saved in SPUtils. Refused logins
 * must leave the token empty and start nothing. The agreement links and the Google sign-in launch
 * are checked through the intents the activity starts.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** E-mail login from the screen before login, its refusals and agreement links; Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        BeforeLoginActivity before = Robolectric.buildActivity(BeforeLoginActivity.class).setup().get();
        before.findViewById(R.id.btnLogin).performClick();
        // Built from the intent the tap started, so the login screen receives the same extras it
        // gets in the app.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
    }

    /** Types both fields, taps login and waits for the backend's answer; false when the button is disabled. */
    private boolean logIn(String email, String password) {
        ((EditText) login.findViewById(R.id.edtUsername)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        // The client-side checks run before any request, so a disabled button means the input
        // never reached the backend.
        if (!login.findViewById(R.id.btnLogin).isEnabled()) {
            return false;
        }
        // The count is read before the tap, so the wait below only ends on a toast produced by
        // this attempt.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.until(() -> ShadowToast.shownToastCount() > toasts);
        return true;
    }

    @Test
    public void emailLoginStoresTheAccountAndRestarts() {
        assertTrue(logIn("demo@example.com", "demo1234"));
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SPUtils sp = SPUtils.getInstance();
        // Every stored field is asserted, so a login that saved only the token would still fail
        // here.
        assertEquals("10001", sp.getPhone());
        assertEquals("demo@example.com", sp.getEMAIL());
        assertEquals("no", sp.getIsSignUp());
        assertTrue(sp.getIsPassSet());
        // Only the prefixes are checked because the rest of each token is not fixed by this test.
        assertTrue(sp.getToken().startsWith("t") && sp.getRefreshToken().startsWith("r"));
    }

    @Test
    public void refusedLoginsShowTheirReason() {
        // Both of these inputs are stopped on the client: logIn returns false and no request is
        // sent.
        assertFalse(logIn("demo@example.com", "12345"));
        assertFalse(logIn("abc", "demo1234"));
        assertTrue(logIn("demo@example.com", "wrong-pass"));
        assertEquals(login.getString(R.string.login_failed_password_error), ShadowToast.getTextOfLatestToast());
        // "demo" passes the client check, but the backend rejects its format, which shows as its
        // own message.
        assertTrue(logIn("demo", "demo1234"));
        assertEquals(login.getString(R.string.parameter_format_error), ShadowToast.getTextOfLatestToast());
        // None of the four attempts started an activity or stored a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getToken());
    }

    @Test
    public void agreementLinksOpenTheServersPages() {
        String[] url = new String[1];
        // The link URL only carries Backend.url() once the server address is in place, so the tap
        // is repeated until the started intent points there.
        TestSupport.until(() -> {
            login.findViewById(R.id.tvProtocol1).performClick();
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            url[0] = web.getStringExtra("url");
            return url[0].startsWith(Backend.url());
        });
        // The first link ends in the user-agreement path under the server address.
        assertEquals(Backend.url() + "h5/user-agreement", url[0]);
        login.findViewById(R.id.tvProtocol2).performClick();
        assertEquals(Backend.url() + "h5/privacy", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void googleSignInThatYieldsNoAccountIsReported() {
        login.findViewById(R.id.llGoogleLogin).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // The action checked here identifies the Google sign-in intent, whose result is answered
        // below.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // A cancelled result with no data carries no account, which the screen must report as a
        // failed login without storing a token.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.google_login_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getToken());
    }
}
