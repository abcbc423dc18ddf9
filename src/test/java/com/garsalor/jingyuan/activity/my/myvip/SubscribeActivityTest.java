/*
 * Checks the membership subscription screen for two accounts. For the unpaid demo account it finds
 * a zero-day count in a fixed colour and an empty plan list. Paying gives an error toast and
 * starts nothing, while the help link opens the membership page in WebActivity. A second test
 * marks the account paid and posts a receipt for plan m1 through the API first, so the screen
 * shows the subscription panel instead of the membership one.
 */
package com.garsalor.jingyuan.activity.my.myvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.app.Constants;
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

/** Membership subscription through Play billing, which sells nothing here (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    @Test
    public void unpaidAccountCannotSubscribe() {
        Activity a = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        TextView days = a.findViewById(R.id.tvVipTime);
        // Waits for the day count to be filled in, since it is empty until the data arrive.
        TestSupport.await(() -> days.getText().length() > 0);
        assertEquals("0", days.getText().toString());
        // The count of 0 is drawn in colour 0xFFF31616, compared as a full ARGB value including
        // its alpha.
        assertEquals(0xFFF31616, days.getCurrentTextColor());
        // The plan list stays empty for this account, so the pay tap has no plan to buy.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        a.findViewById(R.id.tvGoToPay).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The failed pay attempt starts no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.tvHelp).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(Backend.url() + "h5/membership", help.getStringExtra("url"));
    }

    @Test
    public void subscriberSeesTheSubscription() {
        // The paid flag and the m1 receipt are set through TestSupport and the API before the
        // screen is built, so its first load already sees the subscription.
        TestSupport.setPaid("demo@example.com");
        HashMap<String, String> body = new HashMap<>();
        body.put("plan_id", "m1");
        RtRxOkHttp.getInstance().getApiService().googleSubPayReceipt(Constants.getBaseMap(),
                CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        Activity a = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        // Once loaded, the subscription panel is shown and the membership panel is hidden, with
        // the plan named "monthly".
        TestSupport.await(() -> a.findViewById(R.id.llSubContent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.llVipContent).getVisibility());
        assertEquals("monthly", ((TextView) a.findViewById(R.id.tvSubName)).getText().toString());
    }
}
