/*
 * Robolectric tests that drive MainActivity's lines tab against Backend. The first test signs in a
 * user who is queued behind another rider on the same line. It expects the queue card to move from
 * the queuing text to a go button once the other ride is completed through the API, and a tap on
 * that button to start LineActivity with the line's map id and title. The second test compares the
 * list a guest sees with the one a signed-in member sees. Before each test the singletons are
 * reset and Backend is started; teardown disconnects MQTT, stops Broker and clears the
 * "jingyuan.mqtt" property.
 */
package com.garsalor.jingyuan.fragment;

import static com.garsalor.jingyuan.TestSupport.api;
import static com.garsalor.jingyuan.TestSupport.login;
import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import standin.Backend;
import standin.Broker;

/** The lines tab, its queue card and the MQTT notice that the queue has moved. */
@RunWith(RobolectricTestRunner.class)
public class LineFragmentTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    @After
    public void tearDown() {
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    /**
     * Builds and sets up MainActivity, then switches to the lines tab. It waits until the first
     * child of rvLineRecord carries a tvLineName, so callers assert on loaded rows rather than on
     * the list's placeholder.
     */
    private static MainActivity linesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_line).performClick();
        RecyclerView list = main.findViewById(R.id.rvLineRecord);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvLineName) != null); // not the empty view
        return main;
    }

    /**
     * Reads a field from the i-th laid-out child, not the i-th adapter item, so i must be a row
     * that is currently attached to the RecyclerView.
     */
    private static String row(MainActivity main, int i, int id) {
        RecyclerView list = main.findViewById(R.id.rvLineRecord);
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void queuedUserIsToldWhenTheLineFreesUpAndGoesToIt() {
        // Demo rides 4001 and owner rides 4002 using their own login maps. Lapsed then signs the
        // app in and rides 4001 with the app's base map, so the app's user is the one queued
        // behind demo on that line.
        HashMap<String, String> demo = login("demo@example.com", "demo1234");
        TestSupport.rideOnLine(demo, "4001");
        TestSupport.rideOnLine(login("owner@example.com", "owner1234"), "4002");
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        TestSupport.rideOnLine(com.garsalor.jingyuan.app.Constants.getBaseMap(), "4001");
        MainActivity main = linesTab();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvLineRecord)).getAdapter().getItemCount());
        assertEquals("Harbour track", row(main, 0, R.id.tvLineName));
        TextView state = main.findViewById(R.id.tvState);
        assertTrue(waitFor(() -> state.isShown() && state.getText().toString().equals(main.getString(R.string.Queuing))));
        assertEquals(View.GONE, main.findViewById(R.id.ivGo).getVisibility());

        // Copies demo's map so that adding map_id does not change demo's parameters. Completing
        // demo's drive on map 1 frees the line, and the go button should then appear.
        HashMap<String, String> end = new HashMap<>(demo);
        end.put("map_id", "1");
        api().getCompleteDriveNet(end).blockingFirst();
        assertTrue(waitFor(() -> main.findViewById(R.id.ivGo).isShown()));
        main.findViewById(R.id.ivGo).performClick();
        Intent next;
        // Skips started intents that have no component or target another class, such as requests
        // raised at startup. If the queue runs out first, next is null and the loop's null check
        // on getComponent throws, which fails the test.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(LineActivity.class.getName()));
        assertEquals("1", next.getStringExtra("map_id"));
        assertEquals("Harbour track", next.getStringExtra("title"));
    }

    @Test
    public void guestsSeeEveryLineMembersOnlyLinesWithCars() {
        // No sign-in happens here, so this is the guest view: two lines, the first marked OPEN and
        // the second showing open_hours followed by its times, with the appointment card hidden.
        MainActivity guest = linesTab();
        assertEquals(2, ((RecyclerView) guest.findViewById(R.id.rvLineRecord)).getAdapter().getItemCount());
        assertEquals(guest.getString(R.string.OPEN), row(guest, 0, R.id.tvTime));
        assertTrue(row(guest, 1, R.id.tvTime).startsWith(guest.getString(R.string.open_hours)));
        assertEquals(View.GONE, guest.findViewById(R.id.cvAppointment).getVisibility());

        // After signing in, a fresh MainActivity lists one line, so a member sees fewer lines than
        // a guest.
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        MainActivity member = linesTab();
        assertEquals(1, ((RecyclerView) member.findViewById(R.id.rvLineRecord)).getAdapter().getItemCount());
        assertEquals("Harbour track", row(member, 0, R.id.tvLineName));
    }
}
