/*
 * Tests BindEmailActivity for an account that has a token but no e-mail or password, with the
 * sign-up flag "yes" that setUp stores. The first test starts at SplashActivity, follows it to the
 * bind screen, sends a code to a typed address, enters the code Backend recorded, and expects the
 * success toast, SetPasswordActivity next, the flag "no" and the address on the user info. The
 * second passes an offered address as an extra and checks that a wrong code is refused and the
 * flag stays. tap clicks and waits for a new toast as the sign that the request has replied.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.Backend;

/** An account from a social sign-up binds an e-mail with a mailed code, then sets a password. */
@RunWith(RobolectricTestRunner.class)
public class BindEmailActivityTest {

    private BindEmailActivity bind;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        // As a TikTok sign-up left it (the seed's account 10004 has no e-mail and no password yet).
        SPUtils sp = SPUtils.getInstance();
        sp.putFirst(false);
        sp.putPhone("10004");
        sp.putToken("tsocial10004");
        sp.putRefreshToken("rsocial10004");
        sp.putIsSignUp("yes");
    }

    private void type(int id, String text) {
        ((EditText) bind.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        // Counting toasts before the click lets any new toast end the wait, even one with the same
        // text as before.
        int toasts = ShadowToast.shownToastCount();
        bind.findViewById(id).performClick();
        TestSupport.until(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void mailedCodeBindsTheAddressAndLeadsToSetPassword() throws ReflectiveOperationException {
        // Reflection writes 0 to DateUtil's static long isSwitchServer before the splash is built.
        Field last = DateUtil.class.getDeclaredField("isSwitchServer");
        last.setAccessible(true);
        last.setLong(null, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The bind screen is built from the intent the splash started, which also checks that the
        // splash routes this account there.
        bind = Robolectric.buildActivity(BindEmailActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        type(R.id.etEmail, "tik@example.com");
        bind.findViewById(R.id.tvSendCode1).performClick();
        // The first send button only opens a dialog that echoes the address. The dialog's own
        // button asks for the code.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("tik@example.com", ((TextView) dialog.findViewById(R.id.tvSendCodeEmail)).getText().toString());
        dialog.findViewById(R.id.tvSendCode2).performClick();
        // No toast has been shown yet in this test, so the first one marks the reply.
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(bind.getString(R.string.register_send_success), ShadowToast.getTextOfLatestToast());
        // Backend.lastEmailCode gives back the code it mailed to that address.
        type(R.id.etCode, Backend.lastEmailCode("tik@example.com"));
        tap(R.id.tvSetEmailOk);
        assertEquals(bind.getString(R.string.binding_succeeded), ShadowToast.getTextOfLatestToast());
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals("no", SPUtils.getInstance().getIsSignUp());
        // The address is read back from the user info, so the binding is checked on the backend
        // and not only in the toast.
        assertEquals("tik@example.com", RtRxOkHttp.getInstance().getApiService()
                .getUserInfoNet(Constants.getBaseMap()).blockingFirst().getEmail());
    }

    @Test
    public void offeredGoogleAddressGetsTheCodeAndAWrongCodeIsRefused() {
        bind = Robolectric.buildActivity(BindEmailActivity.class,
                new Intent().putExtra("email", "g@example.com")).setup().get();
        assertEquals(View.VISIBLE, bind.findViewById(R.id.llChooseEmail).getVisibility());
        assertEquals("g@example.com", ((TextView) bind.findViewById(R.id.tvUsedGoogleEmail)).getText().toString());
        tap(R.id.tvGoogleOk);
        assertNotNull(Backend.lastEmailCode("g@example.com"));
        assertEquals("g@example.com", ((EditText) bind.findViewById(R.id.etEmail)).getText().toString());
        // Picks a code that is sure to differ from the mailed one: 1111 if the mailed code is
        // 0000, otherwise 0000.
        type(R.id.etCode, "0000".equals(Backend.lastEmailCode("g@example.com")) ? "1111" : "0000");
        tap(R.id.tvSetEmailOk);
        // The failure toast joins the binding_failed text, a colon and the backend's message.
        assertEquals(bind.getString(R.string.binding_failed) + ":verification code error", ShadowToast.getTextOfLatestToast());
        assertEquals("yes", SPUtils.getInstance().getIsSignUp());
    }
}
