/*
 * Drives the password-reset screen under Robolectric. setUp reaches it the way a user does: it
 * taps the forgotten-password link on the login screen and builds the activity from the intent
 * that tap started. Each test fills the form through reset. reset waits for a new toast rather
 * than a fixed time, and the test then checks the toast text and whether the screen finished. It
 * also calls loginByEmail directly to see which password the backend now accepts, where "1" means
 * accepted and "-2" refused.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;

/** A forgotten password is reset with an e-mail code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private ForgetPasswordActivity forget;

    @Before
    public void setUp() {
        // Called before Backend.start and before any activity is built, so every test starts from
        // the same app state.
        TestSupport.resetSingletons();
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPwd).performClick();
        // getNextStartedActivity hands back the intent the link tap produced, so the screen gets
        // whatever extras the login screen passes.
        forget = Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) forget.findViewById(id)).setText(text);
    }

    /** Fills the form, taps reset and returns the toast it answers with. */
    private String reset(String email, String code, String password) {
        type(R.id.edtUsername, email);
        type(R.id.edtCode, code);
        type(R.id.edtPassword, password);
        // Both password fields get the same value, so only the e-mail and the code decide the
        // outcome.
        type(R.id.edtPasswordAgain, password);
        // The count is read before the tap so the wait ends on this tap's toast, not on one left
        // from an earlier call.
        int toasts = ShadowToast.shownToastCount();
        forget.findViewById(R.id.btnChangePwd).performClick();
        TestSupport.until(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String loginCode(String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", "demo@example.com");
        map.put("password", password);
        return RtRxOkHttp.getInstance().getApiService().loginByEmail(CreateRequestBodyUtil.createRequestBody(map))
                .blockingFirst().getCode();
    }

    @Test
    public void mailedCodeSetsTheNewPassword() {
        type(R.id.edtUsername, "demo@example.com");
        forget.findViewById(R.id.tvGetCode).performClick();
        // No toast has shown yet in this test, so the first one is the send-code answer.
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(forget.getString(R.string.register_send_success), ShadowToast.getTextOfLatestToast());
        // lastEmailCode supplies the code Backend mailed, so the reset goes through with the real
        // code.
        assertEquals(forget.getString(R.string.forget_reset_success),
                reset("demo@example.com", Backend.lastEmailCode("demo@example.com"), "fresh12345"));
        assertTrue(forget.isFinishing());
        assertEquals("1", loginCode("fresh12345"));
        // Once the reset succeeds, the old password is refused.
        assertEquals("-2", loginCode("demo1234"));
    }

    @Test
    public void refusedResetsSayWhy() {
        type(R.id.edtPassword, "short12");
        // A seven-character password leaves the reset button disabled.
        assertFalse(forget.findViewById(R.id.btnChangePwd).isEnabled());
        // No code was requested here, so 0000 is refused as a wrong code for the registered
        // address.
        assertEquals(forget.getString(R.string.verification_code_error), reset("demo@example.com", "0000", "fresh12345"));
        // An unregistered address is refused for that reason instead of the code.
        assertEquals(forget.getString(R.string.email_has_not_been_registered), reset("nobody@example.com", "0000", "fresh12345"));
        assertFalse(forget.isFinishing());
        // After both refusals the original password still logs in.
        assertEquals("1", loginCode("demo1234"));
    }
}
