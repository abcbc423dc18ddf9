/*
 * Tests the SIM plan screen for a vehicle, opened with the vehicle's id in the vehicle_id extra;
 * open builds it and waits for both plans before any tap. Buying goes through a popup's pay card.
 * With no diamonds, a DialogUtil offers a top-up that leads to BatteryPayActivity; with diamonds,
 * a payment result screen opens and the purchase shows in the records. Vehicle 1002's SIM is not
 * activated, so renewing only shows a toast, and the ISP recharge page shows a Backend link and
 * hands it to a browser intent.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.utils.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** A vehicle's SIM plans, buying one with diamonds, its records, the ISP recharge page. */
@RunWith(RobolectricTestRunner.class)
public class SimVIPActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    private static Activity open(String vehicleId) {
        Intent intent = new Intent().putExtra("vehicle_id", vehicleId);
        Activity a = Robolectric.buildActivity(SimVIPActivity.class, intent).setup().get();
        RecyclerView plans = a.findViewById(R.id.review);
        // Backend lists two plans for both vehicles used here; waiting for both means the screen's
        // first load is done.
        TestSupport.await(() -> plans.getAdapter().getItemCount() == 2);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyingWithoutDiamondsIsOfferedATopUp() {
        Activity a = open("1001");
        // Vehicle 1001's data figures as Backend reports them: 824 current out of 1024 total.
        assertEquals("824", text(a, R.id.tvCurrNum));
        assertEquals("Total data: 1024", text(a, R.id.tvAll));
        a.findViewById(R.id.tvRenew2).performClick();
        // The pay card sits in a popup window, not in the activity's own views, so it is found
        // through topWindow.
        TestSupport.topWindow(a).findViewById(R.id.cardPay).performClick();
        // The top-up offer only appears once Backend has answered the purchase, hence the wait.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(BatteryPayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boughtPlanShowsPaySuccessAndItsRecord() {
        // topUp credits the account with diamonds before the screen loads, so the purchase can go
        // through.
        TestSupport.topUp("demo@example.com");
        Activity a = open("1001");
        a.findViewById(R.id.tvRenew2).performClick();
        TestSupport.topWindow(a).findViewById(R.id.cardPay).performClick();
        // peek leaves the intent in place for startNext to take.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity done = TestSupport.startNext(a);
        assertEquals("Payment successful", text(done, R.id.tvTitle));
        done.findViewById(R.id.cardPay).performClick();
        // The result screen's button closes it; idle then lets the main looper finish that before
        // the records are opened.
        assertTrue(done.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tvRight).performClick();
        RecyclerView list = TestSupport.startNext(a).findViewById(R.id.recyclerView);
        // Waits for a real record row, not just any child view.
        TestSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvName) != null);
        // The plan bought above is the first record, shown as 1 GB.
        assertEquals("1 GB", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void simNotActivatedCannotBuyAndIspPageOpensItsLink() {
        Activity none = open("1002");
        none.findViewById(R.id.tvRenew2).performClick();
        assertEquals("The SIM card is not activated", ShadowToast.getTextOfLatestToast());
        // Null here shows that the toast came instead of any navigation.
        assertNull(shadowOf(none).getNextStartedActivity());

        Activity a = open("1001");
        a.findViewById(R.id.tvISPRecharge).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity isp = TestSupport.startNext(a);
        // The page shows Backend's base address plus h5/sim, and the same string must reach the
        // browser intent unchanged.
        String url = Backend.url() + "h5/sim";
        assertEquals(url, text(isp, R.id.tvUrl));
        isp.findViewById(R.id.tvGo).performClick();
        Intent browser = shadowOf(isp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }
}
