/*
 * Tests the diagnosis screen with a simulated BLE device added through Ble.addSimulatedDevice,
 * with Vehicle and Backend running. setUp grants the location and Bluetooth permissions, reports
 * BLE support and GPS as on, and builds a GATT with one service. Every write the app makes to the
 * device is recorded in written, and a write that holds a passwd key gets a set_apn reply. open()
 * reaches the detail screen from the start screen. One test connects, shows device data, sees the
 * TCP relay echo and sets the APN; the other turns Bluetooth off and checks that nothing is sent.
 */
package com.garsalor.jingyuan.activity.my.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.com.heaton.blelibrary.ble.Ble;
import standin.Backend;
import standin.Vehicle;

/** Diagnosis: a BLE device found and connected, its data shown and relayed over TCP, the APN set. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisDetailActivityTest {
    /**
     * MAC address of the simulated device, used for both the GATT's remote device and every
     * notification.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * Every write the app sends to the device, decoded as UTF-8 text; a copy-on-write list, so it
     * can be read while the write callback adds to it.
     */
    private final List<String> written = new CopyOnWriteArrayList<>();
    /**
     * Kept so tearDown can pause, stop and destroy the detail screen; tearDown relies on open()
     * having set it, as both tests do.
     */
    private ActivityController<DiagnosisDetailActivity> controller;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
        Application app = RuntimeEnvironment.getApplication();
        // Location and Bluetooth scan/connect permissions are granted up front, so the screen can
        // scan without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An HC-08 module: one service whose one characteristic notifies and takes writes.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        // One characteristic carries both PROPERTY_NOTIFY and PROPERTY_WRITE, so the app
        // subscribes to and writes on the same UUID.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BluetoothHelperBLE.SERVICE_UUID_HC04_HC08), 0);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BluetoothHelperBLE.CHARACTERISTIC_UUID_HC04_HC08_NOTIFY),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(service);
        // Discovery runs now so the added service is already listed on the GATT when the app
        // connects.
        gatt.discoverServices();
        // Write callback: decodes the bytes and records them. Only a write containing "passwd"
        // gets an answer, a set_apn reply with code 1 and reason "APN saved".
        Ble.addSimulatedDevice("JYRC-D01", ADDRESS, gatt, (device, s, c, data) -> {
            String text = new String(data, StandardCharsets.UTF_8);
            written.add(text);
            if (text.contains("\"passwd\"")) { // the set_apn command
                notify("{\"cmd_id\":\"set_apn\",\"code\":\"1\",\"reason\":\"APN saved\"}");
            }
        });
    }

    @After
    public void tearDown() {
        // The detail screen is torn down before the simulated devices are cleared and Vehicle
        // stops.
        controller.pause().stop().destroy();
        Ble.clearSimulatedDevices();
        Vehicle.stop();
    }

    /**
     * Sends text to the app as a notification from the device at ADDRESS, encoded as UTF-8.
     */
    private static void notify(String text) {
        Ble.notifyFromDevice(ADDRESS, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The adapter's state is set before the start screen opens, because it decides what the detail
     * screen does during setup: off leads to the enable request checked in the second test.
     */
    private DiagnosisDetailActivity open(boolean bluetoothOn) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        DiagnosisStartActivity start = Robolectric.buildActivity(DiagnosisStartActivity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        controller = Robolectric.buildActivity(DiagnosisDetailActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        return controller.get();
    }

    private static String text(Activity a, int id) {
        // Searches tvContent's siblings instead of calling findViewById, because device rows in
        // the list also hold a tvState that findViewById could return first; the requested id must
        // be among those siblings.
        ViewGroup root = (ViewGroup) a.findViewById(R.id.tvContent).getParent(); // device rows have a tvState too
        for (int i = 0; ; i++) {
            if (root.getChildAt(i).getId() == id) {
                return ((TextView) root.getChildAt(i)).getText().toString();
            }
        }
    }

    @Test
    public void deviceDataShowsAndCrossesTheRelayAndTheApnIsSet() {
        DiagnosisDetailActivity detail = open(true);
        RecyclerView devices = detail.findViewById(R.id.recyclerView);
        // One adapter item means the scan found the simulated JYRC-D01.
        TestSupport.await(() -> devices.getAdapter().getItemCount() == 1);
        TestSupport.row(devices, 0).performClick();
        // The status text changing to the device name marks the connection after the row tap.
        TestSupport.await(() -> "JYRC-D01".equals(text(detail, R.id.tvState)));
        // One notification carries flashid and rssi, the other an APN list that the APN screen
        // later offers.
        notify("{\"flashid\":\"0A1B2C01\",\"rssi\":\"-71\"}");
        notify("{\"apn_list\":[{\"carrier\":\"Demo\",\"apn\":\"demo.apn\",\"user\":\"du\",\"passwd\":\"dp\"}]}");
        TestSupport.await(() -> "0A1B2C01".equals(text(detail, R.id.tvFlashId)));
        // What the device says goes to the diagnosis peer (from api/owner/tools/ble/debug), which sends it back.
        TestSupport.await(() -> {
            // ping is sent again on each check, so a ping that arrives before the relay is ready
            // does not stall the test; it ends once the echo comes back as a write.
            notify("ping");
            return written.contains("ping");
        });
        // The echoed ping also appears in the log view with a ">> " prefix.
        TestSupport.await(() -> text(detail, R.id.tvContent).contains(">> ping"));
        ((EditText) detail.findViewById(R.id.edtSend)).setText("AT+CSQ");
        detail.findViewById(R.id.btnSend).performClick();
        // With a device connected, the send is written straight away, so written holds it without
        // waiting.
        assertTrue(written.contains("AT+CSQ"));

        detail.findViewById(R.id.btnApnSet).performClick();
        // The APN screen is started for result; building it from that intent and passing its
        // result back through receiveResult completes the round trip.
        ShadowActivity.IntentForResult toApn = shadowOf(detail).getNextStartedActivityForResult();
        DiagnosisSetApnActivity apn = Robolectric.buildActivity(DiagnosisSetApnActivity.class, toApn.intent).setup().get();
        // Manual mode is chosen, then the first APN row, which comes from the apn_list
        // notification above.
        apn.findViewById(R.id.llManually).performClick();
        TestSupport.row(apn.findViewById(R.id.recycleApnlist), 0).findViewById(R.id.tvUseThis).performClick();
        apn.findViewById(R.id.btnApnSet).performClick();
        // The APN screen ends with result code 10, which is passed on unchanged to the detail
        // screen.
        assertEquals(10, shadowOf(apn).getResultCode());
        shadowOf(detail).receiveResult(toApn.intent, shadowOf(apn).getResultCode(), shadowOf(apn).getResultIntent());
        TestSupport.await(() -> "APN saved".equals(ShadowToast.getTextOfLatestToast()));
        // The write holds the chosen entry's apn, user and passwd with cmd_id set_apn; the exact
        // string match also depends on the key order as the app serialises it.
        assertTrue(written.contains("{\"passwd\":\"dp\",\"user\":\"du\",\"cmd_id\":\"set_apn\",\"apn\":\"demo.apn\"}"));
    }

    @Test
    public void bluetoothOffAsksTheHostAndNothingIsSentWithoutADevice() {
        DiagnosisDetailActivity detail = open(false);
        ShadowActivity.IntentForResult enable = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // Cancelling the enable request gives the Bluetooth-not-open toast.
        shadowOf(detail).receiveResult(enable.intent, Activity.RESULT_CANCELED, null);
        assertEquals(detail.getString(R.string.blue_tooth_not_open), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edtSend)).setText("AT+CSQ");
        detail.findViewById(R.id.btnSend).performClick();
        // Without a connected device, send only shows the connect-device toast.
        TestSupport.await(() -> detail.getString(R.string.diagnosis_connect_device).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // No device was listed and no write reached the simulated device.
        assertTrue(written.isEmpty());
    }
}
