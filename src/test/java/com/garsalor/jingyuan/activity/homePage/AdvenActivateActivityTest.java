/*
 * Exercises vehicle activation from a scan through to claiming the vehicle, with Backend running.
 * scan() plays the QR scanner's part: it checks that the request went to ZxingCaptureActivity,
 * delivers a chosen result code and text, and returns whatever the activation screen starts next,
 * or null. pick() opens the model chooser popup and taps one row. The main test runs the whole
 * path, from the Home scan icon to the claimed car's card. The other two cover refused and
 * cancelled scans, and a claim that leaves the name and remark empty.
 */
package com.garsalor.jingyuan.activity.homePage;

import static com.garsalor.jingyuan.fragment.HomeFragmentTest.card;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.MyCarDetialsInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.zxing.ZxingCaptureActivity;
import com.king.zxing.CameraScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;

/** Activate a vehicle by scanning and claim it (server, model, name), and its model image. */
@RunWith(RobolectricTestRunner.class)
public class AdvenActivateActivityTest {

    @Before
    public void setUp() {
        // Same order as the other screens' tests: reset singletons, start Backend, then sign in
        // with the demo credentials.
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    /** The scanner hands the code back as the host delivers an activity result. */
    private static Intent scan(AdvenActivateActivity a, int result, String code) {
        // The scanner must have been started for a result, so that its request can be answered
        // below.
        ShadowActivity.IntentForResult scanner = shadowOf(a).getNextStartedActivityForResult();
        // The request has to name the capture screen explicitly.
        assertEquals(ZxingCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // Building the capture screen shows it can start with this intent without finishing at
        // once; the instance is not used further.
        assertFalse(Robolectric.buildActivity(ZxingCaptureActivity.class, scanner.intent).setup().get().isFinishing());
        // Drains the plain started-activity queue, so the wait below sees only what the result
        // causes.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the scanner (and the permission request) as plain starts
        }
        // Answers with the given result code and the scanned text under CameraScan.SCAN_RESULT, as
        // the scan library's capture screen would.
        shadowOf(a).receiveResult(scanner.intent, result, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
        // A one-element array, so the lambda can hand out the intent it polled.
        Intent[] next = new Intent[1];
        // Separate one-second deadline: a refused scan starts nothing, so the wait must still end.
        // It ends earlier once an activity starts or a ScanDialog shows.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                || ShadowDialog.getLatestDialog() instanceof ScanDialog || System.currentTimeMillis() > end);
        // null when nothing was started, as for a refused or cancelled scan.
        return next[0];
    }

    private static void pick(Activity c, int position) {
        // Tapping the model field opens a PopupWindow, which the test reaches through the
        // application shadow.
        c.findViewById(R.id.spClaimChooseType).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.popup_recycletview);
        // The list is measured and laid out by hand at 1080 × 1920 so its rows exist as child
        // views. position is a child index, which equals the adapter position only while all rows
        // fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).findViewById(R.id.llClaimPopup).performClick();
    }

    @Test
    public void scannedCarIsClaimedNamedAndShownOnHome() {
        // Main is kept as a controller so it can be stopped while the claim screen is in front and
        // brought back later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        while (shadowOf(m).getNextStartedActivity() != null) {
            // the notification permission request
        }
        // The scan icon on Home starts the activation screen.
        m.findViewById(R.id.ivScan).performClick();
        Intent activate = shadowOf(m).getNextStartedActivity();
        AdvenActivateActivity a = Robolectric.buildActivity(AdvenActivateActivity.class, activate).setup().get();
        // Go shows a confirm dialog, and yes asks for the camera permission; the grant is then
        // delivered by calling onRequestPermissionsResult directly.
        a.findViewById(R.id.tvGo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // A good scan of this code starts ClaimCarActivity for vehicle 3001 and finishes the
        // activation screen.
        Intent claim = scan(a, Activity.RESULT_OK, "0A1B2C06");
        assertEquals("3001", claim.getStringExtra("id"));
        assertTrue(a.isFinishing());
        // Main is paused and stopped while the claim screen runs in front.
        main.pause().stop();
        Activity c = Robolectric.buildActivity(ClaimCarActivity.class, claim).setup().get();
        // Step two of the claim shows once the vehicle has loaded, with its current model,
        // Crawler, preselected.
        TestSupport.await(() -> c.findViewById(R.id.llClaimType2).getVisibility() == View.VISIBLE
                && "Crawler".equals(((TextView) c.findViewById(R.id.spClaimChooseType)).getText().toString()));
        // Checks through the API that the vehicle has transfer server 1 by the time step two
        // shows.
        HashMap<String, String> map = new HashMap<>();
        map.put("vehicle_id", "3001");
        assertEquals("1", RtRxOkHttp.getInstance().getApiService().getServerList(Constants.getBaseMap(),
                CreateRequestBodyUtil.createRequestBody(map)).blockingFirst().getVehicle_server().getTrans_server_id());

        // Row 1 is a model without a picture: a tips line shows and the image hides. Row 0 brings
        // the image back.
        pick(c, 1);
        assertEquals(View.VISIBLE, c.findViewById(R.id.tvCliamtype2Tips).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.ivClaimTypeCarInfoImage).getVisibility());
        pick(c, 0);
        // Tapping the image opens PhotoViewActivity with the picture's URL on Backend; the wait
        // for a drawable shows the file was actually fetched.
        c.findViewById(R.id.ivClaimTypeCarInfoImage).performClick();
        Intent photo = shadowOf(c).getNextStartedActivity();
        assertEquals(Backend.url() + "files/crawler.png", photo.getStringExtra("ImgUrl"));
        Activity p = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup().get();
        TestSupport.await(() -> ((ImageView) p.findViewById(R.id.photoView)).getDrawable() != null);

        // Next moves to step three, where the name and remark are typed; OK saves, and the screen
        // finishes with the success toast.
        c.findViewById(R.id.tvCliamtype2Next).performClick();
        ((EditText) c.findViewById(R.id.etClaimCarName)).setText("Newbie");
        ((EditText) c.findViewById(R.id.etClaimCarRemark)).setText("Garage car");
        c.findViewById(R.id.tvCliamtype3Ok).performClick();
        TestSupport.await(c::isFinishing);
        assertEquals(c.getString(R.string.tips_set_success), ShadowToast.getTextOfLatestToast());

        // Restarting and resuming main lets Home reload. Four cards means the claimed car has
        // joined the list, and page 3 holds it.
        main.restart().start().resume();
        ViewPager2 pager = m.findViewById(R.id.viewpager2);
        TestSupport.await(() -> pager.getAdapter().getItemCount() == 4);
        pager.setCurrentItem(3, false);
        // a reload started while the claim was made may answer the car before its name came
        TestSupport.await(() -> card(m) != null && "Newbie".equals(text(card(m), R.id.tvCarTypeName)));
        // The remark shows on the card's car-name line.
        assertEquals("Garage car", text(card(m), R.id.tvCarName));
    }

    @Test
    public void refusedOrCancelledScansClaimNothing() {
        // Granted up front, so the loop below needs no permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AdvenActivateActivity a = Robolectric.buildActivity(AdvenActivateActivity.class).setup().get();
        // Each case pairs a scanned code with the dialog text it must produce: one for a vehicle
        // already bound, one for a vehicle not booted.
        String[][] cases = {{"0A1B2C01", a.getString(R.string.vehicle_is_binding)}, {"0A1B2C07", a.getString(R.string.vehicle_not_boot)}};
        for (String[] c : cases) {
            // Reset so that the latest dialog is the one this round's scan shows.
            ShadowDialog.reset();
            a.findViewById(R.id.tvGo).performClick();
            // A refused code starts no activity, so scan() returns null once the dialog shows or
            // its deadline passes.
            assertNull(scan(a, Activity.RESULT_OK, c[0]));
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(c[1], ((TextView) d.findViewById(R.id.tvContent)).getText().toString());
        }
        ShadowDialog.reset();
        a.findViewById(R.id.tvGo).performClick();
        // A cancelled scan carries a good code yet must start nothing, show no ScanDialog and
        // leave the screen open.
        assertNull(scan(a, Activity.RESULT_CANCELED, "0A1B2C06"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ScanDialog);
        assertFalse(a.isFinishing());
    }

    @Test
    public void claimWithoutNameOrRemarkOnlySetsTheModel() {
        // Claims 3001 through the API first, so the claim screen can be opened straight at step
        // two without scanning.
        HashMap<String, String> body = new HashMap<>();
        body.put("flashid", "0A1B2C06");
        RtRxOkHttp.getInstance().getApiService().getClaimNet(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        Activity c = Robolectric.buildActivity(ClaimCarActivity.class, new Intent().putExtra("id", "3001")).setup().get();
        TestSupport.await(() -> c.findViewById(R.id.llClaimType2).getVisibility() == View.VISIBLE
                && "Crawler".equals(((TextView) c.findViewById(R.id.spClaimChooseType)).getText().toString()));
        // Row 3 is the Dumper model; Next and then OK leave the name and remark fields empty.
        pick(c, 3);
        c.findViewById(R.id.tvCliamtype2Next).performClick();
        c.findViewById(R.id.tvCliamtype3Ok).performClick();
        TestSupport.await(c::isFinishing);
        // The saved vehicle keeps the new model and an empty name.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", "3001");
        MyCarDetialsInfo.DataDTO car = RtRxOkHttp.getInstance().getApiService().getMyCarListDetialsNet(map).blockingFirst().getData();
        assertEquals("Dumper", car.getModel_name());
        assertEquals("", car.getName());
    }
}
