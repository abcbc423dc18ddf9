/*
 * Signs in the demo user, opens MainActivity on the "me" tab and waits for the backend-filled
 * counters, then checks the name, email, VIP label and counts. It then clicks through a table of
 * entries. For an entry holding a class, the next started activity must be that class. For an
 * entry holding a path string, the next started activity must be WebActivity with Backend.url()
 * plus that path as its url extra. Teardown disconnects MQTT and stops Broker.
 */
package com.garsalor.jingyuan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.homePage.SimMangerActivity;
import com.garsalor.jingyuan.activity.my.AboutActivity;
import com.garsalor.jingyuan.activity.my.EditUserInfoActivity;
import com.garsalor.jingyuan.activity.my.FeedbackActivity;
import com.garsalor.jingyuan.activity.my.MyMessageActivity;
import com.garsalor.jingyuan.activity.my.RearCreameActivity;
import com.garsalor.jingyuan.activity.my.VIPActivity;
import com.garsalor.jingyuan.activity.my.VehicleWheelActivity;
import com.garsalor.jingyuan.activity.my.accountset.AccountSetActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.activity.my.battery.MyBatteryActivity;
import com.garsalor.jingyuan.activity.my.cashout.MyProfitActivity;
import com.garsalor.jingyuan.activity.my.diagnosis.DiagnosisStartActivity;
import com.garsalor.jingyuan.activity.my.myvip.SubscribeActivity;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;
import standin.Broker;

/** The my tab shows what the backend holds for the user, and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFramgnetTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        // Signing in here, before any activity is built, means MainActivity starts with the demo
        // session already stored.
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    @After
    public void tearDown() {
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheUserAndOpensEachScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_me);
        // Polls because the counters arrive from asynchronous calls. The three fields are awaited
        // together so the assertions below do not read a half-filled screen. tvDiaNum is only
        // checked for being non-empty here and for its value afterwards, so a wrong value fails
        // with an explicit mismatch rather than a timeout.
        assertTrue(TestSupport.until(() -> "0.00".equals(text(a, R.id.tvIncomeNum)) && "1".equals(text(a, R.id.tvReadNum))
                && !text(a, R.id.tvDiaNum).isEmpty()));
        assertEquals("Demo", text(a, R.id.tvName));
        assertEquals("demo@example.com", text(a, R.id.tvEmailtext));
        assertEquals(a.getString(R.string.me_you_are_not_vip), text(a, R.id.tvVipTime));
        assertEquals("0", text(a, R.id.tvDiaNum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvReadNum).getVisibility());
        // Empties the started-activity queue so that the first entry's click is matched against
        // its own intent.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the permission request at start
        }
        // Pairs of view id and expected target, either an activity class or a web path. ivHead and
        // ivEdit both lead to EditUserInfoActivity, and RlIncome and ivIncomeMore both lead to
        // MyProfitActivity.
        Object[][] entries = {{R.id.ivHead, EditUserInfoActivity.class}, {R.id.ivEdit, EditUserInfoActivity.class},
                {R.id.ivMsg, MyMessageActivity.class}, {R.id.RlVip, VIPActivity.class}, {R.id.ivRenewal, SubscribeActivity.class},
                {R.id.RlIncome, MyProfitActivity.class}, {R.id.ivIncomeMore, MyProfitActivity.class},
                {R.id.RlMyDia, MyBatteryActivity.class}, {R.id.ivTopup, BatteryPayActivity.class},
                {R.id.tvAccountSettings, AccountSetActivity.class}, {R.id.tvMyRearCamera, RearCreameActivity.class},
                {R.id.tvMySim, SimMangerActivity.class}, {R.id.tvCockpit, VehicleWheelActivity.class},
                {R.id.tvFeedback, FeedbackActivity.class}, {R.id.tvDiagnosis, DiagnosisStartActivity.class},
                {R.id.tvAbout, AboutActivity.class}, {R.id.ivTip1, "h5/membership"}, {R.id.ivTip2, "h5/coins"},
                {R.id.ivTip3, "h5/diamonds"}};
        // Every intent is consumed before the next click, so the entries cannot see one another's
        // intents. A one-element array carries the result out of the lambda, because a lambda
        // cannot assign a local variable.
        for (Object[] entry : entries) {
            a.findViewById((Integer) entry[0]).performClick();
            Intent[] started = new Intent[1];
            assertTrue(TestSupport.until(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null));
            Intent next = started[0];
            // The entry's second element picks the check. For example, ivTip2 must open
            // WebActivity with Backend.url() + "h5/coins".
            if (entry[1] instanceof Class) {
                assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            } else {
                assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(Backend.url() + entry[1], next.getStringExtra("url"));
            }
        }
    }
}
