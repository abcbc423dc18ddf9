/*
 * Tests the e-mail screen in its two forms. In the change form, reached from AccountSetActivity,
 * the current address is shown and a new one is typed. A code is requested and confirmed in a
 * dialog, and Backend's last code for that address completes the change, which must then be in
 * both SPUtils and Backend's user info. In the add form, with no stored address, an invalid
 * address shows a warning, and a code that differs from the one sent must fail with a toast,
 * leaving the screen open and nothing stored.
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
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The e-mail address is changed, or added, with the code the backend sent to it. */
@RunWith(RobolectricTestRunner.class)
public class EmailAddressActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    private static void confirmSend() {
        // Sending a code asks first in a dialog, and tvSendCode2 is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSendCode2).performClick();
    }

    @Test
    public void changesTheAddressWithItsCode() {
        AccountSetActivity s = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        s.findViewById(R.id.tvEmailAdress).performClick();
        EmailAddressActivity a = Robolectric.buildActivity(EmailAddressActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals("demo@example.com", ((TextView) a.findViewById(R.id.tvNowEmail)).getText().toString());
        a.findViewById(R.id.tvEditEmail).performClick();
        ((EditText) a.findViewById(R.id.etNewEmail)).setText("rider@example.org");
        a.findViewById(R.id.tvSendCode).performClick();
        confirmSend();
        // Backend keeps the code it sends for each address, so the test can read it back once the
        // request has gone through.
        assertTrue(TestSupport.until(() -> Backend.lastEmailCode("rider@example.org") != null));
        // The code field appears only once a code has been sent.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llVerifyCode).getVisibility());
        ((EditText) a.findViewById(R.id.etVerifyCode)).setText(Backend.lastEmailCode("rider@example.org"));
        a.findViewById(R.id.tvEditEmailOk).performClick();
        // The screen finishing marks the change as accepted; both stores are then checked.
        assertTrue(TestSupport.until(a::isFinishing));
        assertEquals("rider@example.org", SPUtils.getInstance().getEMAIL());
        assertEquals("rider@example.org", RtRxOkHttp.getInstance().getApiService()
                .getUserInfoNet(Constants.getBaseMap()).blockingFirst().getEmail());
    }

    @Test
    public void addingRefusesAWrongCode() {
        // With the stored address cleared, the screen opens in its add form, with etEmail and
        // tvSendCode1 in place of the change form's fields.
        SPUtils.getInstance().putEMAIL("");
        EmailAddressActivity a = Robolectric.buildActivity(EmailAddressActivity.class).setup().get();
        EditText email = a.findViewById(R.id.etEmail);
        email.setText("no-at-sign");
        // The warning is checked right after setText, so the address is validated as the text
        // changes, before any send.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llEmailUnavaible).getVisibility());
        email.setText("second@example.org");
        a.findViewById(R.id.tvSendCode1).performClick();
        confirmSend();
        assertTrue(TestSupport.until(() -> Backend.lastEmailCode("second@example.org") != null));
        // Any value other than the real code will do; taking 1111 when the code is 0000 makes sure
        // the two differ.
        String wrong = "0000".equals(Backend.lastEmailCode("second@example.org")) ? "1111" : "0000";
        ((EditText) a.findViewById(R.id.etCode)).setText(wrong);
        a.findViewById(R.id.tvSetEmailOk).performClick();
        // Only the start of the toast is compared, so text after the failure message does not
        // matter; String.valueOf turns a missing toast into "null", so the check fails instead of
        // throwing.
        assertTrue(TestSupport.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .startsWith(a.getString(R.string.binding_failed))));
        assertFalse(a.isFinishing());
        // The failed attempt stored nothing, and the address stays empty.
        assertEquals("", SPUtils.getInstance().getEMAIL());
    }
}
