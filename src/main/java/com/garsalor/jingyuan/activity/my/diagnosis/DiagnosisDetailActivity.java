/*
 * Runs a Bluetooth diagnosis session for a device. initData builds the device list, wires the
 * listeners and the shared BluetoothHelperBLE, then asks for permissions and scans. Each
 * notification from the device is first passed raw to the TCP relay, if one exists. It is then
 * decoded by decodeDeviceBytes and split into whole JSON objects by dealDeviceText on the UI
 * thread. The relay is created only after a connection succeeds and the debug server's address
 * comes back over HTTP; bytes it receives are written to the device. APN values are kept in fields
 * between the APN screen and the JSON command that sends them.
 */
package com.garsalor.jingyuan.activity.my.diagnosis;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.adapter.BluetoothListAdapter;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BleDebugApnIMSIInfo;
import com.garsalor.jingyuan.bean.BleDebugApnListInfo;
import com.garsalor.jingyuan.bean.BleDebugCarInfo;
import com.garsalor.jingyuan.bean.DebugServerInfo;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.databinding.ActivityDiagnosisDetailBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Constant;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import io.reactivex.Flowable;

/**
 * Diagnosis of a device over Bluetooth: finds and connects a device, shows what it sends (JSON
 * replies such as its status, APN list or command answers), sends typed text and the APN setting,
 * and relays between the device and the remote debug server through BleTCPClient.
 */
public class DiagnosisDetailActivity extends BaseActivity implements HttpRxListener<Object> {
    /**
     * Request code for the APN screen; onActivityResult takes new APN values only when this code
     * comes back with RESULT_APN and a non-null Intent.
     */
    private static final int REQUEST_APN = 1;
    /**
     * DiagnosisSetApnActivity answers with this result code.
     */
    private static final int RESULT_APN = 10;
    /**
     * Type tag passed to createRtRx and compared in httpResponse. It shares the value 1 with
     * REQUEST_APN, but the two are read in separate callbacks.
     */
    private static final int GET_DEBUG_SERVER = 1;

    private ActivityDiagnosisDetailBinding binding;
    private TitleLayoutBinding titleLayoutBinding;
    private BluetoothHelperBLE bluetoothHelper;
    private BluetoothListAdapter deviceAdapter;
    /**
     * Null until the first debug-server reply with code "1", and set back to null only in
     * onDestroy. It is read on the Bluetooth callback thread in onNotify as well as on the UI
     * thread.
     */
    private BleTCPClient tcpClient;
    /**
     * Device replies arrive in pieces; text is kept here until a whole JSON object is in.
     */
    private final StringBuilder jsonCache = new StringBuilder();
    /**
     * Bytes of a character not yet complete at the end of a notification.
     */
    private byte[] pendingBytes = new byte[0];
    /**
     * REPLACE turns bad byte sequences into the replacement character instead of throwing. The
     * decoder keeps state, so it is used only through decodeDeviceBytes.
     */
    private final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    /**
     * These three hold the last APN values sent to the device. They are handed to
     * DiagnosisSetApnActivity as starting values and reset to empty by the set_apn event.
     */
    private String apn = "";
    private String user = "";
    private String pass = "";

    @Override
    public void initView() {
        binding = ActivityDiagnosisDetailBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.layoutTitle;
        setContentView(binding.getRoot());
    }

    /**
     * Must run after deviceAdapter is created in initData, because it registers the item click on
     * that adapter.
     */
    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.floatingButton.setOnClickListener(v -> startScan());
        binding.btnSend.setOnClickListener(v -> {
            // Trimming first means whitespace-only input is dropped by the empty check below, so
            // nothing is written to the device.
            String text = binding.edtSend.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            sendToDevice(text);
        });
        // The chosen values come back through onActivityResult, which stores them and sends them
        // at once.
        binding.btnApnSet.setOnClickListener(v -> startActivityForResult(new Intent(context, DiagnosisSetApnActivity.class)
                .putExtra("apn", apn).putExtra("user", user).putExtra("pass", pass), REQUEST_APN));
        // Shows the connecting state at once; the real outcome arrives later through onConnected.
        // A helper that is already connected is given the new device through disConnectAndConnect
        // instead of connect.
        deviceAdapter.setOnItemClickListener(device -> {
            binding.tvState.setText(R.string.bluetooth_device_connection);
            if (bluetoothHelper.isConnected()) {
                bluetoothHelper.disConnectAndConnect(device);
            } else {
                bluetoothHelper.connect(device);
            }
        });
        // Choosing automatic APN drops the values entered by hand.
        LiveEventBus.get(Constant.set_apn, String.class).observe(this, s -> {
            apn = "";
            user = "";
            pass = "";
        });
    }

    /**
     * Order matters: the adapter must exist before initListener, and the helper's listener is set
     * before startScan so the first scan results are not missed.
     */
    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText(R.string.me_diagnosis);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        deviceAdapter = new BluetoothListAdapter(context);
        binding.recyclerView.setAdapter(deviceAdapter);
        initListener();

        bluetoothHelper = BluetoothHelperBLE.getInstance();
        // Device data is read here, not forwarded to a remote control.
        bluetoothHelper.setBluetoothDealClient(null);
        bluetoothHelper.init(this);
        // These callbacks come from the Bluetooth layer; every change to the UI is posted with
        // runOnUiThread.
        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            @Override
            public void onNotify(byte[] bytes) {
                // Copied to a local so that the null check and the send use the same reference,
                // even if onDestroy clears the field in between.
                BleTCPClient client = tcpClient;
                if (client != null) {
                    // The relay gets the bytes before any decoding, so a character split across
                    // notifications reaches the server exactly as the device sent it.
                    client.sendData(bytes);
                }
                // Decoding stays on this thread, in arrival order, because pendingBytes carries
                // state from one notification to the next; only the finished text goes to the UI
                // thread.
                String text = decodeDeviceBytes(bytes);
                runOnUiThread(() -> dealDeviceText(text));
            }

            @Override
            public void onConnected(BleDevice device, boolean connect) {
                runOnUiThread(() -> onDeviceConnected(device, connect));
            }

            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(BleDevice device) {
                runOnUiThread(() -> deviceAdapter.addDevice(device));
            }
        });
        // Starts in the disconnected state until onConnected reports otherwise.
        binding.tvState.setText(R.string.ble_disconnected);
        startScan();
    }

    /**
     * Android 12 (API S) and later also need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; older versions
     * ask only for the location permissions. initBleAndScan is passed in as the callback to run
     * once the dialog flow grants them.
     */
    private void startScan() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        CommonUtil.requestPermissionWithDialog(context, this::initBleAndScan,
                getString(R.string.permission_storage_location), getString(R.string.permission_storage_location_detail), permissions);
    }

    /**
     * The BLE library is set up once before its first scan, as the drive screens do.
     */
    private void initBleAndScan() {
        // A non-null request object means the library was already created, so the scan starts at
        // once. Otherwise create runs asynchronously and the scan waits for its success callback.
        if (Ble.getInstance().getBleRequest() != null) {
            bluetoothHelper.scan();
            return;
        }
        Ble.options().create(context, new Ble.InitCallback() {
            @Override
            public void success() {
                bluetoothHelper.scan();
            }

            @Override
            public void failed(int failedCode) {
                // The failure code is not examined; every failure gives the same toast.
                toastMsg("BLE is not supported");
            }
        });
    }

    /**
     * Runs on the UI thread. A false flag for a device that does not report itself disconnected
     * only updates its row in the list.
     */
    private void onDeviceConnected(BleDevice device, boolean connect) {
        deviceAdapter.updateConnectStates(device, connect);
        if (connect) {
            binding.tvState.setText(device.getBleName());
            // The relay is set up once; a later connection resumes it.
            if (tcpClient == null) {
                getDebugServer();
            } else {
                tcpClient.start();
            }
        } else if (device.isDisconnected()) {
            binding.tvState.setText(R.string.ble_disconnected);
            // Clears the flash id shown from the last device's JSON reply.
            binding.tvFlashId.setText("");
            deviceAdapter.setBlueChooseDevicenull();
            if (tcpClient != null) {
                // stop keeps the client object, so the next connection calls start on it instead
                // of asking the server again; close happens only in onDestroy.
                tcpClient.stop();
            }
        }
    }

    /**
     * The answer arrives in httpResponse under GET_DEBUG_SERVER, with this activity as the
     * listener.
     */
    private void getDebugServer() {
        HashMap<String, String> map = Constants.getBaseMap();
        Flowable<DebugServerInfo> flowable = RtRxOkHttp.getInstance().getApiService().getDebugServer(map);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this, GET_DEBUG_SERVER);
    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int type) {
        // A failed request or any other type is ignored. tcpClient then stays null, so the next
        // successful connection asks the server again.
        if (isSuccess && type == GET_DEBUG_SERVER) {
            DebugServerInfo info = (DebugServerInfo) o;
            // The null check keeps a second reply, for example after a quick reconnect, from
            // building a second client over the first.
            if ("1".equals(info.getCode()) && tcpClient == null) {
                tcpClient = new BleTCPClient();
                // What the server sends goes on to the device unchanged.
                tcpClient.init(info.getIp(), info.getPort(), info.getUpdate_time(), receiveData -> {
                    bluetoothHelper.writeChar(receiveData);
                    // Each packet is decoded on its own, for display only. A character split
                    // across packets may show as replacement characters, but the bytes written to
                    // the device are unchanged.
                    String text = new String(receiveData, StandardCharsets.UTF_8);
                    runOnUiThread(() -> appendContent(">> " + text));
                });
            }
        }
    }

    /**
     * Sends the whole text as UTF-8 in one writeChar call and echoes it with the ">> " prefix used
     * for outgoing lines.
     */
    private void sendToDevice(String text) {
        bluetoothHelper.writeChar(text.getBytes(StandardCharsets.UTF_8));
        appendContent(">> " + text);
    }

    /**
     * Builds one flat JSON object with the keys cmd_id, apn, user and passwd, for example
     * {"apn":"a","user":"u","passwd":"p",...}. HashMap gives no fixed key order.
     */
    private void sendApn() {
        HashMap<String, String> cmd = new HashMap<>();
        cmd.put("cmd_id", Constant.set_apn);
        cmd.put("apn", apn);
        cmd.put("user", user);
        cmd.put("passwd", pass);
        sendToDevice(new Gson().toJson(cmd));
    }

    /**
     * Called only on the UI thread, since it changes a view; the callbacks above post to that
     * thread before reaching it.
     */
    private void appendContent(String line) {
        binding.tvContent.append(line + "\n");
    }

    /**
     * Puts the bytes left over from the last call in front of the new ones, decodes every complete
     * character and keeps any incomplete tail for the next call. For example, a three-byte
     * character whose first two bytes end one notification is held back and decoded once its last
     * byte arrives.
     */
    private String decodeDeviceBytes(byte[] bytes) {
        ByteBuffer in = ByteBuffer.allocate(pendingBytes.length + bytes.length);
        in.put(pendingBytes).put(bytes);
        in.flip();
        // One char per input byte is always enough room, because UTF-8 never produces more UTF-16
        // chars than it has bytes.
        CharBuffer out = CharBuffer.allocate(in.remaining());
        // endOfInput false makes the decoder stop before an incomplete tail instead of replacing
        // it, which leaves those bytes in the buffer.
        utf8Decoder.decode(in, out, false);
        // Whatever the decoder did not consume becomes the new pending tail; this is empty when
        // the input ended on a character boundary.
        pendingBytes = new byte[in.remaining()];
        in.get(pendingBytes);
        out.flip();
        return out.toString();
    }

    /**
     * Shows the text as it comes and handles every whole JSON object it completes.
     */
    private void dealDeviceText(String text) {
        // Example: the cache holds ab{"k":1}{ . start is 2 and depth reaches 0 at index 8, so
        // {"k":1} is handled. The cache becomes { and the next pass finds no end, so the loop
        // returns with that brace still waiting.
        appendContent(text);
        jsonCache.append(text);
        while (true) {
            int start = jsonCache.indexOf("{");
            // With no opening brace, the whole cache is dropped; the text has already been shown
            // by appendContent.
            if (start < 0) {
                jsonCache.setLength(0);
                return;
            }
            int depth = 0;
            int end = -1;
            for (int i = start; i < jsonCache.length(); i++) {
                char c = jsonCache.charAt(i);
                if (c == '{') {
                    depth++;
                } else if (c == '}' && --depth == 0) {
                    end = i;
                    break;
                }
            }
            if (end < 0) {
                // Text before the object is dropped; the object waits for its remaining pieces.
                jsonCache.delete(0, start);
                return;
            }
            String json = jsonCache.substring(start, end + 1);
            // Removes everything up to and including the object, so the next pass starts at the
            // following object.
            jsonCache.delete(0, end + 1);
            dealDeviceJson(json);
        }
    }

    /**
     * Chooses the bean by which key the text contains: an apn_list key wins over cmd_id, and
     * anything else is read as device information. Any parse or cast failure is only logged, so
     * the screen stays as it was.
     */
    private void dealDeviceJson(String json) {
        try {
            if (json.contains("\"apn_list\"")) {
                // Offered as choices by DiagnosisSetApnActivity.
                App.setApnListInfo(GsonUtil.getInstance().gsonToBean(json, BleDebugApnListInfo.class));
            } else if (json.contains("\"cmd_id\"")) {
                BleDebugApnIMSIInfo info = GsonUtil.getInstance().gsonToBean(json, BleDebugApnIMSIInfo.class);
                // A reply with an empty reason shows nothing.
                if (!TextUtils.isEmpty(info.getReason())) {
                    toastMsg(info.getReason());
                }
            } else {
                BleDebugCarInfo carInfo = GsonUtil.getInstance().gsonToBean(json, BleDebugCarInfo.class);
                // A reply without a flashid leaves the id already shown.
                if (!TextUtils.isEmpty(carInfo.getFlashid())) {
                    binding.tvFlashId.setText(carInfo.getFlashid());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "bad json: " + json);
        }
    }

    /**
     * For the APN branch, the values in the returned Intent replace the stored ones and are sent
     * at once through sendApn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APN && resultCode == RESULT_APN && data != null) {
            apn = data.getStringExtra("apn");
            user = data.getStringExtra("user");
            pass = data.getStringExtra("pass");
            sendApn();
        } else if (requestCode == BluetoothHelperBLE.REQUEST_BT) {
            // After the system prompt to turn on Bluetooth, scanning resumes only if the user
            // accepted.
            if (resultCode == RESULT_OK) {
                bluetoothHelper.scan();
            } else {
                toastMsg(getString(R.string.blue_tooth_not_open));
            }
        } else if (requestCode == BluetoothHelperBLE.REQUEST_GPS) {
            // The result code from the location screen is not checked; whether GPS is on is read
            // directly instead.
            if (Utils.isGpsOpen(context)) {
                bluetoothHelper.scan();
            } else {
                toastMsg(getString(R.string.location_not_open));
            }
        }
    }

    /**
     * The relay is stopped and closed and the listener is cleared before release, so no late
     * notification reaches the finishing activity.
     */
    @Override
    protected void onDestroy() {
        if (tcpClient != null) {
            tcpClient.stop();
            tcpClient.close();
            tcpClient = null;
        }
        bluetoothHelper.setOnBluetoothListener(null);
        bluetoothHelper.release();
        super.onDestroy();
    }

    @Override
    public void refreshToken() {

    }
}
