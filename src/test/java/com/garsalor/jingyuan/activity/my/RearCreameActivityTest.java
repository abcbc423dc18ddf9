/*
 * Covers the rear-camera list: what a bound camera shows, claiming a new one through the scanner,
 * renaming it and unbinding the other, plus the two refusals a claim can meet. setUp signs in,
 * grants the camera permission and builds the screen, then waits until the first row is a real
 * camera row; both tests start from that one-camera list. scan plays the scanner's part: it checks
 * the scanner intent, then hands a code back as the activity result, which is what starts the
 * claim on Backend.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.garsalor.jingyuan.ui.RearCreameMarkDialog;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.TipsDialog;
import com.garsalor.jingyuan.ui.zxing.ZxingCaptureActivity;
import com.king.zxing.CameraScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Rear cameras: the list, claim by scan in camera mode, rename, unbind. */
@RunWith(RobolectricTestRunner.class)
public class RearCreameActivityTest {

    /**
     * Built fresh in setUp for each test; list is its camera RecyclerView.
     */
    private RearCreameActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
        // Granted before the screen is built, so the scan icon can reach the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = Robolectric.buildActivity(RearCreameActivity.class).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        TestSupport.await(() -> TestSupport.row(list, 0) != null && TestSupport.row(list, 0).findViewById(R.id.tvRearCameraName) != null); // not the empty view
    }

    private String text(int row, int id) {
        // A missing row or a non-TextView id fails here with an exception rather than an assertion
        // message.
        return ((TextView) TestSupport.row(list, row).findViewById(id)).getText().toString();
    }

    /** The title's scan icon opens the scanner; the host hands back what it read. */
    private void scan(String code) {
        screen.findViewById(R.id.ivRight).performClick();
        // The scanner is started for a result, so the next started-for-result intent is the one to
        // answer.
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ZxingCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // Building the scanner from that intent must leave it open, which shows it accepts how it
        // was started.
        assertFalse(Robolectric.buildActivity(ZxingCaptureActivity.class, scanner.intent).setup().get().isFinishing());
        // The code travels under CameraScan.SCAN_RESULT in an OK result, the key and code the
        // screen reads back.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
    }

    @Test
    public void scannedCameraIsClaimedRenamedAndUnbound() {
        assertEquals("Rear camera", text(0, R.id.tvRearCameraName));
        // There are two spaces after the colon; the comparison is exact.
        assertEquals("ID:  0C0C0C01", text(0, R.id.tvRearCameraID));
        assertEquals(View.VISIBLE, TestSupport.row(list, 0).findViewById(R.id.tvRearCameraStateGreen).getVisibility());
        scan("0C0C0C02");
        // The claimed camera is appended, so it appears in row 1.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(screen.getString(R.string.binding_success), ShadowToast.getTextOfLatestToast());
        assertEquals("ID:  0C0C0C02", text(1, R.id.tvRearCameraID));

        TestSupport.row(list, 1).findViewById(R.id.tvRearCameraRename).performClick();
        Dialog mark = TestSupport.shown(RearCreameMarkDialog.class);
        ((EditText) mark.findViewById(R.id.etContent)).setText(" Boot cam ");
        // The name was typed with padding, and the wait below expects "Boot cam", so it must be
        // trimmed on the way.
        mark.findViewById(R.id.tvCommit).performClick();
        TestSupport.await(() -> "Boot cam".equals(text(1, R.id.tvRearCameraName)));
        assertEquals(screen.getString(R.string.modify_successfully), ShadowToast.getTextOfLatestToast());

        // Unbinding the original camera in row 0, confirmed in TipsDialog, leaves only the renamed
        // one, which moves up to row 0.
        TestSupport.row(list, 0).findViewById(R.id.tvRearCameraUnbind).performClick();
        TestSupport.shown(TipsDialog.class).findViewById(R.id.tvCommit).performClick();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(screen.getString(R.string.unbundling_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Boot cam", text(0, R.id.tvRearCameraName));
    }

    @Test
    public void aRefusedClaimSaysWhy() {
        // 0C0C0C01 is the camera already on this account's list, so the claim is refused as
        // already bound.
        scan("0C0C0C01");
        TestSupport.await(() -> TestSupport.shown(ScanDialog.class) != null);
        Dialog refused = TestSupport.shown(ScanDialog.class);
        assertEquals(screen.getString(R.string.vehicle_is_binding), ((TextView) refused.findViewById(R.id.tvContent)).getText().toString());
        // Closes the first refusal before scanning again.
        refused.findViewById(R.id.tvCommit).performClick();
        // Backend knows no camera with this ID, which gives the not-found reason.
        scan("0C0C0CFF");
        TestSupport.await(() -> TestSupport.shown(ScanDialog.class) != null);
        assertEquals(screen.getString(R.string.vehicle_not_found),
                ((TextView) TestSupport.shown(ScanDialog.class).findViewById(R.id.tvContent)).getText().toString());
        // Neither refusal added a row.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
