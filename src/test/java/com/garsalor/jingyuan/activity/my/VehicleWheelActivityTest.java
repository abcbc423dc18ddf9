/*
 * Walks the game box screens reached from the My tab against Backend. The first test follows one
 * box through its whole life: the list with one box, the guide link, activation by scan, a rename
 * on the settings screen, assigning and removing a vehicle on the distribution screen, and
 * unbinding. The second covers a code Backend refuses and a cancelled scan. scan plays the
 * scanner's part for the activation screen. boxes reads Backend directly, so results are checked
 * on the server side as well as on screen.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.MyCockpitList;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.CarMarkDialog;
import com.garsalor.jingyuan.ui.ExitDialog;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.utils.DialogUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

/** Game boxes from the My tab: list, guide and shop, activate by scan, rename, distribute, unbind. */
@RunWith(RobolectricTestRunner.class)
public class VehicleWheelActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<MyCockpitList.DataDTO> boxes() {
        // A blocking read of the box list from Backend, independent of any screen.
        return RtRxOkHttp.getInstance().getApiService().getMyCockpitListNet(Constants.getBaseMap()).blockingFirst().getData();
    }

    /** Opens the scanner from the activation screen; the host hands back what it read. */
    private static GameBoxActivateActivity scan(Activity from, String code) {
        // The caller must have just tapped something on from that starts the activation screen;
        // otherwise the cast fails.
        GameBoxActivateActivity activate = (GameBoxActivateActivity) TestSupport.startNext(from);
        activate.findViewById(R.id.tvGo).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(activate).getNextStartedActivityForResult();
        assertEquals(ZxingCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner must stay open when built from the intent it was started with.
        assertFalse(Robolectric.buildActivity(ZxingCaptureActivity.class, scanner.intent).setup().get().isFinishing());
        // The code goes back under CameraScan.SCAN_RESULT in an OK result, which starts activation
        // on Backend.
        shadowOf(activate).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
        return activate;
    }

    @Test
    public void scannedBoxIsActivatedRenamedGivenAVehicleAndUnbound() {
        // Kept as a controller so the screen can be paused and resumed later.
        ActivityController<VehicleWheelActivity> wc = Robolectric.buildActivity(VehicleWheelActivity.class).setup();
        VehicleWheelActivity wheel = wc.get();
        RecyclerView list = wheel.findViewById(R.id.recyclerView);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Living room", text(TestSupport.row(list, 0), R.id.tvRearCameraName));
        wheel.findViewById(R.id.llManual).performClick();
        TestSupport.await(() -> shadowOf(wheel).peekNextStartedActivity() != null);
        // The guide opens a page whose url extra ends with h5/gamebox-guide.
        assertTrue(shadowOf(wheel).getNextStartedActivity().getStringExtra("url").endsWith("h5/gamebox-guide"));

        // ivRight starts the activation screen that scan picks up.
        wheel.findViewById(R.id.ivRight).performClick();
        GameBoxActivateActivity activate = scan(wheel, "GB0002");
        TestSupport.await(activate::isFinishing);
        assertEquals(wheel.getString(R.string.binding_success), ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list screen, then waiting for two rows, checks that the
        // activation is picked up on return to it.
        wc.pause().resume();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // The new box is in row 1 and has not been named yet.
        assertEquals("No name", text(TestSupport.row(list, 1), R.id.tvRearCameraName));

        TestSupport.row(list, 1).findViewById(R.id.ivSet).performClick();
        // ivSet on the new row opens its settings screen, where the rest of the box's changes are
        // made.
        GameBoxSetActivity set = (GameBoxSetActivity) TestSupport.startNext(wheel);
        set.findViewById(R.id.ivEdit).performClick();
        Dialog mark = TestSupport.shown(CarMarkDialog.class);
        ((EditText) mark.findViewById(R.id.etContent)).setText("Den");
        mark.findViewById(R.id.tvCommit).performClick();
        // The settings screen shows the name in its own tvRearCameraName, read through the decor
        // view.
        TestSupport.await(() -> "Den".equals(text(set.getWindow().getDecorView(), R.id.tvRearCameraName)));
        // Index 1 matches row 1 on screen, showing Backend stored the name for the same box.
        assertEquals("Den", boxes().get(1).getComment());

        set.findViewById(R.id.llContent).performClick();
        DistributeAX3Activity dist = (DistributeAX3Activity) TestSupport.startNext(set);
        RecyclerView in = dist.findViewById(R.id.rcAssigned);
        RecyclerView out = dist.findViewById(R.id.rcUnassigned);
        // Three vehicles start out unassigned.
        TestSupport.await(() -> out.getAdapter().getItemCount() == 3);
        TestSupport.row(out, 0).findViewById(R.id.tvAdd).performClick();
        // Adding asks for confirmation in a DialogUtil; the vehicle moves across only after Yes.
        TestSupport.shown(DialogUtil.class).findViewById(R.id.btnYes).performClick();
        TestSupport.await(() -> in.getAdapter().getItemCount() == 1);
        assertEquals("Crawler", text(TestSupport.row(in, 0), R.id.tvName));
        // A move takes the vehicle out of one list and puts it in the other: 3 out and 0 in become
        // 2 and 1, and removal goes back to 3 and 0.
        assertEquals(2, out.getAdapter().getItemCount());
        // Removing asks first: "No" keeps the vehicle, "Yes" takes it off.
        TestSupport.row(in, 0).findViewById(R.id.tvRemove).performClick();
        // No leaves the row in place, so the second tap below finds it again.
        TestSupport.shown(DialogUtil.class).findViewById(R.id.btnNo).performClick();
        TestSupport.row(in, 0).findViewById(R.id.tvRemove).performClick();
        TestSupport.shown(DialogUtil.class).findViewById(R.id.btnYes).performClick();
        TestSupport.await(() -> in.getAdapter().getItemCount() == 0);
        assertEquals(3, out.getAdapter().getItemCount());

        set.findViewById(R.id.tvUnbind).performClick();
        // Unbinding is confirmed in an ExitDialog, after which the settings screen closes.
        TestSupport.shown(ExitDialog.class).findViewById(R.id.tvCommit).performClick();
        TestSupport.await(set::isFinishing);
        assertEquals(set.getString(R.string.unbundling_success), ShadowToast.getTextOfLatestToast());
        // Of the two boxes, only one is left on Backend.
        assertEquals(1, boxes().size());
    }

    @Test
    public void aRefusedCodeShowsTheReasonAndACancelledScanSendsNothing() {
        VehicleWheelActivity wheel = Robolectric.buildActivity(VehicleWheelActivity.class).setup().get();
        // tvScan2 is a second way into the activation screen.
        wheel.findViewById(R.id.tvScan2).performClick();
        // GB0001 is refused as already bound, and the reason comes back in a ScanDialog.
        GameBoxActivateActivity activate = scan(wheel, "GB0001");
        TestSupport.await(() -> TestSupport.shown(ScanDialog.class) != null);
        assertEquals("the game box is already bound", text(TestSupport.shown(ScanDialog.class).getWindow().getDecorView(), R.id.tvContent));
        // A refusal keeps the activation screen open, so another scan can be tried.
        assertFalse(activate.isFinishing());
        // Answers the scanner with RESULT_CANCELED and no data; the screen must not send anything
        // from it.
        shadowOf(activate).receiveResult(new Intent(activate, ZxingCaptureActivity.class),
                Activity.RESULT_CANCELED, null);
        // The condition holds at once, so this call only adds whatever processing await does
        // before returning, giving any reaction to the cancel a chance to run.
        TestSupport.await(() -> true);
        // No toast at all in this test: neither the refusal nor the cancel raised one.
        assertNull(ShadowToast.getLatestToast());
        // Still one box on Backend, so nothing was activated.
        assertEquals(1, boxes().size());
    }
}
