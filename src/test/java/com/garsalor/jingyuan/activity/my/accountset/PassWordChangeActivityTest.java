/*
 * Drives the password change screen under Robolectric, with Backend running and the demo account
 * signed in. One test reaches the screen from account settings and submits a wrong old password,
 * which is refused with a toast. It then submits the right one, sees the screen finish, and signs
 * in with the new password. The other test types entries that break the rules, reads the inline
 * error texts with the OK button disabled, and follows the forgot-password link.
 */
package com.garsalor.jingyuan.activity.my.accountset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.login.ForgetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Account settings open the password change, which checks its entries and the old password. */
@RunWith(RobolectricTestRunner.class)
public class PassWordChangeActivityTest {

    /**
     * Runs before each test: resets the app's singletons, starts Backend, then signs in as the
     * demo account, so every test begins from the same signed-in state.
     */
    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    /**
     * Fills the old, new and repeated-new fields in that order; each setText replaces the field's
     * text, so a later call overwrites an earlier entry.
     */
    private static void type(PassWordChangeActivity a, String old, String pass, String again) {
        ((EditText) a.findViewById(R.id.etOldPass)).setText(old);
        ((EditText) a.findViewById(R.id.etNewPass)).setText(pass);
        ((EditText) a.findViewById(R.id.etNewPass2)).setText(again);
    }

    @Test
    public void changesThePasswordAfterAWrongOldOne() {
        AccountSetActivity s = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        s.findViewById(R.id.tvPassChange).performClick();
        // The screen is built from the intent that account settings started, so it opens the way a
        // tap on tvPassChange would open it.
        PassWordChangeActivity a = Robolectric.buildActivity(PassWordChangeActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
        type(a, "wrongpass1", "newpass99", "newpass99");
        a.findViewById(R.id.tvOK).performClick();
        assertTrue(TestSupport.until(() -> a.getString(R.string.old_pass_ver_fail).equals(ShadowToast.getTextOfLatestToast())));
        TestSupport.resetClickTimes();
        type(a, "demo1234", "newpass99", "newpass99");
        a.findViewById(R.id.tvOK).performClick();
        assertTrue(TestSupport.until(a::isFinishing));
        assertEquals(a.getString(R.string.forget_reset_success), ShadowToast.getTextOfLatestToast());
        // Signing in with newpass99 after the screen finishes shows that the server now holds the
        // new password, not just that a toast appeared.
        TestSupport.signIn("demo@example.com", "newpass99");
    }

    @Test
    public void entriesOutsideTheRulesKeepTheButtonOff() {
        PassWordChangeActivity a = Robolectric.buildActivity(PassWordChangeActivity.class).setup().get();
        TextView error1 = a.findViewById(R.id.tvNewPass1Error);
        // "short" has five characters, one below the six-to-twelve range named in the expected
        // message, so the first error view shows it and OK stays off.
        type(a, "demo1234", "short", "short");
        assertEquals(a.getString(R.string.password_length_6_12_digits), error1.getText().toString());
        assertFalse(a.findViewById(R.id.tvOK).isEnabled());
        // A new password equal to the old one (demo1234) is refused in the same first error view,
        // with the same-as-old message.
        type(a, "demo1234", "demo1234", "demo1234");
        assertEquals(a.getString(R.string.same_as_pass), error1.getText().toString());
        // Both entries meet the length rule here but differ in their last digit, so the error
        // moves to the second field's row and OK stays disabled.
        type(a, "demo1234", "newpass99", "newpass98");
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNewPass2Error).getVisibility());
        assertEquals(a.getString(R.string.incorrect_password), ((TextView) a.findViewById(R.id.tvNewPass2Error)).getText().toString());
        assertFalse(a.findViewById(R.id.tvOK).isEnabled());
        // The forgot-password link opens ForgetPasswordActivity even while the entries are
        // invalid.
        a.findViewById(R.id.tvForgetpass).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
