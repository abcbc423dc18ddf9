/*
 * Puts the demo owner on Home and opens SIM screens from the vehicle cards. The first card's SIM
 * row starts SimVIPActivity for vehicle 1001. The second card is flipped with ivTurn until it
 * shows the personal SIM text, and its row then starts SimMangerActivity. That list must hold two
 * SIMs, and the second one's detail button passes vehicle 1003 on.
 */
package com.garsalor.jingyuan.activity.homePage;

import static com.garsalor.jingyuan.fragment.HomeFragmentTest.card;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.home;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.my.SimVIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** An official SIM card opens its plans; a personal one the SIM list, which leads to each SIM's plans. */
@RunWith(RobolectricTestRunner.class)
public class SimMangerActivityTest {

    @Test
    public void cardsLeadToTheSimListAndPlans() {
        TestSupport.resetSingletons();
        Backend.start();
        MainActivity m = home("demo@example.com", "demo1234");
        // Drains the started intents so the next read is the SIM row's intent.
        while (shadowOf(m).getNextStartedActivity() != null) {
            // the notification permission request
        }
        card(m).findViewById(R.id.llSimCardType).performClick();
        Intent plans = shadowOf(m).getNextStartedActivity();
        assertEquals(SimVIPActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("1001", plans.getStringExtra("vehicle_id"));

        ((ViewPager2) m.findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        TestSupport.await(() -> card(m) != null);
        card(m).findViewById(R.id.ivTurn).performClick();
        // Waiting for the label to change makes sure the next click takes the personal SIM path.
        TestSupport.await(() -> text(card(m), R.id.tvSimCardTypeText).equals(m.getString(R.string.personalsim)));
        card(m).findViewById(R.id.llSimCardType).performClick();
        Intent sims = shadowOf(m).getNextStartedActivity();
        Activity s = Robolectric.buildActivity(SimMangerActivity.class, sims).setup().get();
        RecyclerView list = s.findViewById(R.id.SimRecycle);
        // Waits until exactly two rows are bound before reading them.
        TestSupport.await(() -> list.getChildCount() == 2);
        assertEquals("ICCID:8901000000000000001", text(list.getChildAt(0), R.id.tvICCID));
        assertEquals(s.getString(R.string.sim_vehicle) + "「Dumper」Yard dumper", text(list.getChildAt(1), R.id.tvUseingCar));
        list.getChildAt(1).findViewById(R.id.tvDetials).performClick();
        assertEquals("1003", shadowOf(s).getNextStartedActivity().getStringExtra("vehicle_id"));
    }
}
