/*
 * Checks sign-up on RegisterActivity, reached from BeforeLoginActivity's sign-up button. The first
 * test requests an e-mail code and watches the get-code label count down. It then advances the
 * main looper past 60 seconds to see the label recover, signs up with the code Backend recorded,
 * and expects MainActivity. The second test walks the form through invalid e-mail, code, password
 * and confirmation values, each of which must keep sign-up disabled. It then shows that a
 * well-formed but wrong code is refused, with the backend's message appended to the failure text.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Backend;

/** Sign-up with an e-mail code (60 s count-down), then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity reg;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        BeforeLoginActivity before = Robolectric.buildActivity(BeforeLoginActivity.class).setup().get();
        before.findViewById(R.id.btnSignup).performClick();
        reg = Robolectric.buildActivity(RegisterActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) reg.findViewById(id)).setText(text);
    }

    /**
     * The two password arguments are separate so a mismatched confirmation can be tested.
     */
    private void fill(String email, String code, String password, String again) {
        type(R.id.edtUsername, email);
        type(R.id.edtCode, code);
        type(R.id.edtPassword, password);
        type(R.id.edtPasswordAgain, again);
    }

    @Test
    public void signUpWithTheMailedCodeOpensMain() {
        type(R.id.edtUsername, "new@example.com");
        TextView getCode = reg.findViewById(R.id.tvGetCode);
        getCode.performClick();
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(reg.getString(R.string.register_send_success), ShadowToast.getTextOfLatestToast());
        // While the count-down runs, the label is disabled and ends with the seconds-to-regain
        // suffix.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith(reg.getString(R.string.register_s_regain)));
        // Robolectric's paused main looper only runs the count-down when idled; 61 seconds covers
        // the full 60-second count with one to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(reg.getString(R.string.register_regain), getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // lastEmailCode supplies the code Backend mailed to this address.
        fill("new@example.com", Backend.lastEmailCode("new@example.com"), "abcd1234", "abcd1234");
        reg.findViewById(R.id.btnSignup).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        TestSupport.until(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals(reg.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // The stored token is the new account's.
        assertEquals("new@example.com", RtRxOkHttp.getInstance().getApiService()
                .getUserInfoNet(Constants.getBaseMap()).blockingFirst().getEmail());
    }

    @Test
    public void badFieldsKeepSignUpDisabledAndAWrongCodeIsRefused() {
        View signUp = reg.findViewById(R.id.btnSignup);
        // This address lacks a domain ending, so get-code stays disabled and the invalid-address
        // hint shows.
        type(R.id.edtUsername, "new@example");
        assertFalse(reg.findViewById(R.id.tvGetCode).isEnabled());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.tvUsernameInvalid).getVisibility());
        // A three-digit code keeps sign-up disabled even with valid password fields.
        fill("new@example.com", "123", "abcd1234", "abcd1234");
        assertFalse(signUp.isEnabled());
        // A seven-character password keeps it disabled even when both fields match.
        fill("new@example.com", "1234", "abcd123", "abcd123");
        assertFalse(signUp.isEnabled());
        // A confirmation that differs in its last character keeps it disabled and shows the
        // mismatch hint.
        fill("new@example.com", "1234", "abcd1234", "abcd1235");
        assertFalse(signUp.isEnabled());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.tvPasswordAgainInvalid).getVisibility());
        type(R.id.edtPasswordAgain, "abcd1234");
        // The button enables only once all four fields are valid; 1234 was never mailed, so the
        // backend refuses it.
        assertTrue(signUp.isEnabled());
        signUp.performClick();
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        // The backend's own message text follows the localized failure prefix.
        assertEquals(reg.getString(R.string.register_failed) + "verification code error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }
}
