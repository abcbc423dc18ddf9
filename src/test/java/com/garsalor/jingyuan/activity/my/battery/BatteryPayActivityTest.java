/*
 * Checks the diamond top-up screen against Backend with the demo account signed in. The two plans
 * load and the price text is read, then the Google Play route is tried. It shows a dialog that
 * closes with no toast, no started activity and a balance still at 0. Choosing PayPal makes the
 * same save button open a browser on Backend's approve page. The protocol link opens the charge
 * page in WebActivity.
 */
package com.garsalor.jingyuan.activity.my.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Diamond top-up by Google Play (never completes here) or PayPal (approved in a browser). */
@RunWith(RobolectricTestRunner.class)
public class BatteryPayActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    @Test
    public void topUpRoutesStopWherePaymentIsAsked() {
        Activity a = Robolectric.buildActivity(BatteryPayActivity.class).setup().get();
        RecyclerView plans = a.findViewById(R.id.recyclerView);
        // Waits until both plan rows are laid out, since the second row's price is read right
        // after.
        TestSupport.await(() -> plans.getChildCount() == 2);
        assertEquals("$4", ((TextView) plans.getChildAt(1).findViewById(R.id.tvontent)).getText().toString());
        assertEquals("60", ((TextView) a.findViewById(R.id.tvNum)).getText().toString());

        a.findViewById(R.id.rlSave).performClick();
        // The dialog is checked as showing right after the tap, then awaited until it closes, so
        // both the start and the end of the billing attempt are seen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The balance is read straight from the API service, not from the screen, to show that
        // nothing was credited.
        assertEquals("0", RtRxOkHttp.getInstance().getApiService().getGetMyBatteryNum(Constants.getBaseMap()).blockingFirst().getBalance());

        // Selecting PayPal first changes the route that the following rlSave tap takes.
        a.findViewById(R.id.ivPayPal).performClick();
        a.findViewById(R.id.rlSave).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent browser = shadowOf(a).getNextStartedActivity();
        // A null component with ACTION_VIEW marks an implicit intent for an outside browser rather
        // than one of the app's own screens.
        assertNull(browser.getComponent());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(Backend.url() + "h5/paypal-approve?sn="));

        // The agreement link opens the in-app WebActivity with the charge page URL passed as the
        // "url" extra.
        a.findViewById(R.id.tvProtocol).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Backend.url() + "h5/charge", agreement.getStringExtra("url"));
    }
}
