/*
 * Tests the membership screen for two accounts. open builds VIPActivity and waits until both plans
 * are listed and the membership state has been written to SPUtils. The stored state is 0 for never
 * a member, -1 for expired and 1 for a member, and each test checks it next to the matching tvTime
 * text. Without diamonds, a purchase leads through a DialogUtil offer to BatteryPayActivity; after
 * topUp it succeeds and appears in the records.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Membership state, plans, buying with diamonds, and the purchase records. */
@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        // No sign-in here, because each test signs in its own account first.
        Backend.start();
    }

    private Activity open() {
        Activity a = Robolectric.buildActivity(VIPActivity.class).setup().get();
        RecyclerView plans = a.findViewById(R.id.review);
        // 9 is only the fallback for a missing key, so any other value means the screen has stored
        // the state it fetched; the states checked below are 0, -1 and 1.
        TestSupport.await(() -> plans.getAdapter().getItemCount() == 2 && SPUtils.getInstance().getInt(SPUtils.VIP_STATE, 9) != 9);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void neverMemberWithoutDiamondsIsOfferedATopUp() {
        TestSupport.signIn("demo@example.com", "demo1234");
        Activity a = open();
        assertEquals(0, SPUtils.getInstance().getVIP_STATE());
        assertEquals("You are not a VIP yet", text(a, R.id.tvTime));
        a.findViewById(R.id.tvRenew2).performClick();
        TestSupport.topWindow(a).findViewById(R.id.cardPay).performClick();
        // The refusal for lack of diamonds comes back from Backend, so the dialog is awaited.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(BatteryPayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredMemberIsStoredAsExpired() {
        // This account's membership has lapsed, which gives state -1.
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        Activity a = open();
        assertEquals(-1, SPUtils.getInstance().getVIP_STATE());
        assertEquals("Your VIP has expired", text(a, R.id.tvTime));
    }

    @Test
    public void boughtPlanMakesAMemberAndShowsInTheRecords() {
        TestSupport.signIn("demo@example.com", "demo1234");
        TestSupport.topUp("demo@example.com");
        Activity a = open();
        a.findViewById(R.id.tvRenew2).performClick();
        TestSupport.topWindow(a).findViewById(R.id.cardPay).performClick();
        // After a successful purchase the screen stores state 1, and waiting on that is how the
        // test knows the reply arrived.
        TestSupport.await(() -> SPUtils.getInstance().getVIP_STATE() == 1);
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        // Only the suffix is checked; the text before it is not fixed by this test.
        assertTrue(text(a, R.id.tvTime).endsWith(" expires"));
        a.findViewById(R.id.tvRight).performClick();
        RecyclerView list = TestSupport.startNext(a).findViewById(R.id.recyclerView);
        TestSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvName) != null);
        // A record shows the plan name and its price; the Monthly plan cost 30 diamonds here.
        assertEquals("Monthly", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("30 diamonds", ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
    }
}
