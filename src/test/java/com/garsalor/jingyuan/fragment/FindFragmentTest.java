/*
 * Tests the find tab of the main screen for the demo user: the shared vehicles grid, starting a
 * sharing drive after the user agreement, being sent to top up, resuming a drive in progress, and
 * the empty state's links. Each test signs demo in against a freshly started Backend. Most tests
 * then open MainActivity on the find tab and wait for real rows before tapping; results come back
 * from the backend or over MQTT, so checks poll. tearDown destroys any activity a test opened and
 * stops the MQTT broker.
 */
package com.garsalor.jingyuan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.SharingCarDetialsBean;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.SharingUserAgreementDialog;
import com.garsalor.jingyuan.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;
import standin.Broker;

/** The find tab's shared vehicles, the sharing drive, the drive in progress, the empty state. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    /**
     * Set by whichever test opens the main screen, so tearDown can take it through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> main;
    /**
     * The find fragment's root view, found once the tab is selected.
     */
    private View tab;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        Broker.stop();
    }

    private void openFindTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_find);
        // Keeps the view of the FindFragment among the activity's fragments, leaving the field
        // unchanged for the others.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            tab = f instanceof FindFragment ? f.getView() : tab;
        }
        TestSupport.await(() -> grid().getChildCount() > 0 && grid().getChildAt(0).findViewById(R.id.tvFindGO) != null); // not the empty view
    }

    private RecyclerView grid() {
        return tab.findViewById(R.id.recycleFind);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static BaseApi api() {
        return RtRxOkHttp.getInstance().getApiService();
    }

    /**
     * Writes the vehicle id into the given session map and returns that same map, so the caller's
     * map is changed.
     */
    private static HashMap<String, String> on(HashMap<String, String> session, String vehicleId) {
        session.put("vehicle_id", vehicleId);
        return session;
    }

    @Test
    public void sharingDriveFromTheFindTab() {
        openFindTab();
        View row = grid().getChildAt(0);
        assertEquals("Beach buggy", text(row, R.id.tvFindTitle));
        // The first car is free while the second costs 2 diamonds/min.
        assertEquals("Free", text(row, R.id.tvFindState));
        assertEquals("2 diamonds/min", text(grid().getChildAt(1), R.id.tvFindState));
        // Demo has no drive under way, so the appointment card stays hidden.
        TestSupport.await(() -> tab.findViewById(R.id.cvAppointment).getVisibility() == View.GONE);
        row.findViewById(R.id.tvFindGO).performClick();
        // A user who has not yet agreed gets the sharing agreement before any drive starts.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof SharingUserAgreementDialog);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.btnYes).performClick();

        Intent drive = TestSupport.awaitStarted(main.get(), DriveActivity.class);
        assertEquals("2001", drive.getStringExtra("vehicle_id"));
        assertEquals("sharing", drive.getStringExtra("usertype"));
        // Agreeing is stored in SPUtils, which is what lets the next test skip the dialog.
        assertTrue(SPUtils.getInstance().getSHARING_USER_DRIVE_STATE());
        // Reading the car as its owner shows that the backend marked it busy and lent to Demo.
        SharingCarDetialsBean detail = api().getSharingVehicleDetials(on(TestSupport.login("owner@example.com", "owner1234"), "2001")).blockingFirst();
        assertEquals("busy", detail.getData().getStatus_sharing());
        assertEquals("Demo", detail.getData().getLessee_nickname());
        // The backend publishes the changed list over MQTT and the grid takes it.
        TestSupport.await(() -> "Watch".equals(text(grid().getChildAt(0), R.id.tvFindGO)));
    }

    @Test
    public void agreedUserShortOfDiamondsIsSentToTopUp() {
        // Marking the agreement as already given lets the tap go straight to the balance check.
        SPUtils.getInstance().putSHARING_USER_DRIVE_STATE(true);
        openFindTab();
        // Row 1 is the paid car, and demo can't afford it.
        grid().getChildAt(1).findViewById(R.id.tvFindGO).performClick();
        TestSupport.awaitStarted(main.get(), BatteryPayActivity.class);
        assertEquals("Insufficient balance, unable to drive", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SharingUserAgreementDialog);
    }

    @Test
    public void driveInProgressCardResumesTheDrive() {
        // Starting a sharing drive on 2001 through the API before the tab opens gives the tab a
        // drive in progress to show.
        api().getsharingdrivecar(on(Constants.getBaseMap(), "2001")).blockingFirst();
        openFindTab();
        TestSupport.await(() -> tab.findViewById(R.id.cvAppointment).getVisibility() == View.VISIBLE);
        // The appointment card's go button resumes that drive rather than starting a new one.
        tab.findViewById(R.id.ivGo).performClick();
        Intent drive = TestSupport.awaitStarted(main.get(), DriveActivity.class);
        assertEquals("2001", drive.getStringExtra("vehicle_id"));
        assertEquals("sharing", drive.getStringExtra("usertype"));
    }

    @Test
    public void emptyStateOffersShareAndShop() {
        HashMap<String, String> owner = TestSupport.login("owner@example.com", "owner1234");
        // Once the owner completes both shares, no shared cars are left to list; openFindTab can't
        // be used here, since it waits for a row that never comes.
        api().getCompleteShare(on(owner, "2001")).blockingFirst();
        api().getCompleteShare(on(owner, "2002")).blockingFirst();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The pager is taken before the tab switch so its page can be followed through the links
        // below.
        ViewPager pager = main.get().findViewById(R.id.viewpager);
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_find);
        View empty = main.get().findViewById(R.id.llNothing);
        TestSupport.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.get().findViewById(R.id.pullRefreshLayout).getVisibility());
        main.get().findViewById(R.id.tvGoBuy).performClick();
        // The shop page opens at once when its address came before the tap, else once it comes.
        TestSupport.await(() -> shadowOf(main.get()).peekNextStartedActivity().hasExtra("url"));
        assertEquals(Backend.url() + "h5/shop", shadowOf(main.get()).getNextStartedActivity().getStringExtra("url"));
        // The shop link also moves the main pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        main.get().findViewById(R.id.tvGoShare).performClick();
        // The share link brings the pager back to page 0.
        TestSupport.await(() -> pager.getCurrentItem() == 0);
    }
}
