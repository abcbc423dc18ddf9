/*
 * Wraps the Ble library singleton to scan for, connect to and exchange bytes with a BLE serial
 * module. Scan results whose name contains "JYRC" are passed to the OnBluetoothListener. connect
 * stops any scan and registers the shared connectCallback, which tracks isConnected and stores the
 * discovered services. Once the device is ready, the callback picks the first known module
 * service, which fixes the service, notify and write UUIDs. Notifications go to the listener and
 * to the BluetoothDealClient, and writeChar sends bytes to the chosen write characteristic. init
 * must run before scan, connect or any disconnect, because it assigns the ble field that they all
 * use.
 */
package com.garsalor.jingyuan.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Single shared instance, so the connection state and the chosen UUIDs are the same for every
 * caller of getInstance.
 */
public class BluetoothHelperBLE {
    public static final String TAG = "AndroidBLE";

    public static final String SERVICE_UUID_HC02 = "49535343-fe7d-4ae5-8fa9-9fafd205e455";
    public static final String CHARACTERISTIC_UUID_HC02_WRITE = "49535343-8841-43f4-a8d4-ecbe34729bb3";
    public static final String CHARACTERISTIC_UUID_HC02_NOTIFY = "49535343-1e4d-4bd9-ba61-23c647249616";

    public static final String SERVICE_UUID_HC04_HC08 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * This is the same UUID as the notify characteristic below, so on HC-04/HC-08 one
     * characteristic serves both reading and writing.
     */
    public static final String CHARACTERISTIC_UUID_HC04_HC08_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";  // HC-04 HC-08 支持写入
    public static final String CHARACTERISTIC_UUID_HC04_HC08_NOTIFY = "0000ffe1-0000-1000-8000-00805f9b34fb"; // HC-04 HC-08 支持读取

    /**
     * This service UUID equals the HC-04/HC-08 characteristic UUID. onReady tests the HC-04/HC-08
     * service before this one, so that order decides which module type matches first.
     */
    public static final String SERVICE_UUID_XY06A = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID_XY06A_WRITE = "0000ffe3-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID_XY06A_NOTIFY = "0000ffe2-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_UUID_MX01 = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID_MX01_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"; // MX-01 支持写入
    public static final String CHARACTERISTIC_UUID_MX01_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";

    /**
     * Request codes for the Bluetooth-enable and location-settings screens; the Activity passed to
     * init receives them in onActivityResult.
     */
    public static final int REQUEST_BT = 11;
    public static final int REQUEST_GPS = 12;

    private Activity mContext;
    private OnBluetoothListener onBluetoothListener;
    private BluetoothDealClient bluetoothDealClient;
    /**
     * Set from the library's reported state in connectCallback and cleared at once by disConnect
     * and disConnectAndConnect.
     */
    private boolean isConnected;
    private BleDevice curDevice;
    /**
     * An empty string in these three fields means no supported service was matched; writeChar and
     * the notify setup both refuse to use empty values.
     */
    private String curServiceUuid;
    private String curWriteUuid;
    private String curNotifyUuid;
    /**
     * Filled on each service discovery and scanned in onReady to choose the module type.
     */
    private List<BluetoothGattService> gattServices = new ArrayList<>();

    /**
     * The holder class is loaded, and the instance created, only on the first call.
     */
    public static BluetoothHelperBLE getInstance() {
        return BluetoothHelperDiagnosisHolder.instance;
    }

    private static class BluetoothHelperDiagnosisHolder {
        private static final BluetoothHelperBLE instance = new BluetoothHelperBLE();
    }

    /**
     * Replaces any earlier Activity; dialogs, toasts and startActivityForResult in scan all use
     * it.
     */
    public void init(Activity context) {
        this.mContext = context;

        ble = Ble.getInstance();
        ble.setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean enable) {
                // Turning the adapter off while connected is not posted here; that case reaches
                // connectCallback as a disconnect, which posts the same "3" event.
                if (!enable && !isConnected) {
                    LiveEventBus.get("BLUETOOTH_LIST").post("3");
                }
            }
        });
    }

    public void setOnBluetoothListener(OnBluetoothListener onBluetoothListener) {
        this.onBluetoothListener = onBluetoothListener;
    }

    public void setBluetoothDealClient(BluetoothDealClient bluetoothDealClient) {
        this.bluetoothDealClient = bluetoothDealClient;
    }

    public BluetoothDealClient getBluetoothDealClient() {
        return bluetoothDealClient;
    }

    /**
     * Null until init runs.
     */
    private Ble<BleDevice> ble;

    private BleScanCallback<BleDevice> scanCallback = new BleScanCallback<BleDevice>() {
        @Override
        public void onLeScan(BleDevice device, int i, byte[] bytes) {
            // Takes the library's lock so result handling does not overlap other library work that
            // uses the same locker.
            synchronized (ble.getLocker()) {
                String deviceName = device.getBleName();
                // Devices without a name, or whose name lacks "JYRC", are dropped silently.
                if (!TextUtils.isEmpty(deviceName) && deviceName.contains("JYRC") && onBluetoothListener != null) {
                    onBluetoothListener.onScanResult(device);
                }
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (onBluetoothListener != null)
                onBluetoothListener.onScanStart();
        }

        @Override
        public void onStop() {
            super.onStop();
            if (onBluetoothListener != null)
                onBluetoothListener.onScanStop();
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e(TAG, "onScanFailed: " + errorCode);
        }
    };

    /**
     * 开始扫描设备
     */
    public void scan() {
        // The checks run in a fixed order, BLE support, then location (API 23 and up), then
        // adapter enabled. The first that fails prompts the user and returns without scanning, so
        // the caller must call scan again after the settings result comes back.
        if (!ble.isSupportBle(mContext)) {
            CommonUtil.toast("BLE is not supported");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Utils.isGpsOpen(mContext)) {
            DialogUtil dialogUtil = new DialogUtil(mContext);
            dialogUtil.setTitle(R.string.permission_storage_location);
            dialogUtil.setMessage(R.string.permission_storage_location_detail);
            // Only the confirm button opens location settings; reject just closes the dialog, and
            // setCancelable(false) stops dismissal by the back key.
            dialogUtil.setTwoConfirmBtn(mContext.getString(R.string.button_turn_on), v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivityForResult(intent, REQUEST_GPS);
            });
            dialogUtil.setTwoCancelBtn(mContext.getString(R.string.button_reject), v -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();
        } else if (!ble.isBleEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivityForResult(intent, REQUEST_BT);
        } else {
            // A scan already running is left alone rather than restarted.
            if (!ble.isScanning()) {
                ble.startScan(scanCallback);
            }
        }
    }

    /**
     * curDevice is recorded before connecting so disConnect and writeChar target this device even
     * while the connection is still pending.
     */
    public void connect(BleDevice device) {
        this.curDevice = device;
        if (ble.isScanning()) {
            ble.stopScan();
        }
        ble.connect(device, connectCallback);
    }

    public void disConnect() {
        // Cleared first so that, if the library reports this disconnect through connectCallback,
        // its check sees false and does not post the "3" event for a disconnect asked for here.
        isConnected = false;
        if (curDevice != null) {
            ble.disconnect(curDevice);
            ble.refreshDeviceCache(curDevice.getBleAddress());
            curDevice = null;
        }
    }

    /**
     * Nothing is connected when no device is current, because newDevice is only connected from the
     * one-off callback below.
     */
    public void disConnectAndConnect(BleDevice newDevice) {
        if (bluetoothDealClient != null) bluetoothDealClient.clear();
        isConnected = false;

        if (curDevice != null) {
            ble.disconnect(curDevice, new BleConnectCallback<BleDevice>() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    ble.refreshDeviceCache(device.getBleAddress());
                    // Only a report of a completed disconnect triggers the new connection; other
                    // state reports on this callback are ignored.
                    if (newDevice != null && device.isDisconnected()) { // 断开连接，自动连接新的设备
                        connect(newDevice);
                    }
                }
            });
            // Cleared straight after the request, before the callback runs; connect then sets it
            // again to the new device.
            curDevice = null;
        }
    }

    /**
     * Clears pending data, disconnects, unregisters connectCallback, and releases the library only
     * when it still holds a request object.
     */
    public void release() {
        if (bluetoothDealClient != null) bluetoothDealClient.clear();
        disConnect();
        ble.cancelCallback(connectCallback);
        if (ble.getBleRequest() != null) {
            ble.released();
        }
    }

    private BleConnectCallback<BleDevice> connectCallback = new BleConnectCallback<BleDevice>() {

        @Override
        public void onConnectionChanged(BleDevice device) {
            Log.e(TAG, "onConnectionChanged: " + device.getConnectionState());
            // The old isConnected is read before it is overwritten, so "3" is posted only on a
            // connected-to-disconnected transition, not when a first attempt fails.
            if (device.isDisconnected()) {
                if (isConnected) { // 由已连接变成断开状态
                    LiveEventBus.get("BLUETOOTH_LIST").post("3");
                }
            }
            isConnected = device.isConnected();
            // The listener gets every state change, including intermediate ones, with the boolean
            // telling whether the device is now connected.
            if (onBluetoothListener != null) {
                onBluetoothListener.onConnected(device, isConnected);
            }
        }

        @Override
        public void onConnectFailed(BleDevice device, int errorCode) {
            super.onConnectFailed(device, errorCode);
            Log.e(TAG, "连接异常，异常状态码:" + errorCode);
        }

        @Override
        public void onConnectCancel(BleDevice device) {
            super.onConnectCancel(device);
            Log.e(TAG, "onConnectCancel: " + device.getBleName());
        }

        @Override
        public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
            // Clearing drops services from an earlier connection so onReady only sees this
            // device's services.
            gattServices.clear();
            gattServices.addAll(gatt.getServices());
        }

        @Override
        public void onReady(BleDevice device) {
            super.onReady(device);

            // A ready signal for a device that is no longer connected leaves the UUIDs from the
            // last successful match untouched.
            if (!device.isConnected()) return;
            // Reset so a device with no matching service ends with empty UUIDs, which disables
            // notify setup and writeChar.
            curServiceUuid = "";
            curNotifyUuid = "";
            curWriteUuid = "";
            // 第一个匹配的服务即结束查找，无论其中是否有对应的特征
            mark:
            {
                for (BluetoothGattService gattService : gattServices) {
                    // For each known service the notify characteristic must exist, while the write
                    // UUID is taken from the constants without checking for it. A matching service
                    // whose notify characteristic is missing still stops the search with empty
                    // UUIDs.
                    if (TextUtils.equals(gattService.getUuid().toString(), SERVICE_UUID_HC02)) {
                        for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                            if (TextUtils.equals(gattCharacteristic.getUuid().toString(), CHARACTERISTIC_UUID_HC02_NOTIFY)) {
                                curServiceUuid = SERVICE_UUID_HC02;
                                curNotifyUuid = CHARACTERISTIC_UUID_HC02_NOTIFY;
                                curWriteUuid = CHARACTERISTIC_UUID_HC02_WRITE;
                                break mark;
                            }
                        }
                        break mark;
                    } else if (TextUtils.equals(gattService.getUuid().toString(), SERVICE_UUID_HC04_HC08)) {
                        for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                            if (TextUtils.equals(gattCharacteristic.getUuid().toString(), CHARACTERISTIC_UUID_HC04_HC08_NOTIFY)) {
                                curServiceUuid = SERVICE_UUID_HC04_HC08;
                                curNotifyUuid = CHARACTERISTIC_UUID_HC04_HC08_NOTIFY;
                                curWriteUuid = CHARACTERISTIC_UUID_HC04_HC08_WRITE;
                                break mark;
                            }
                        }
                        break mark;
                    } else if (TextUtils.equals(gattService.getUuid().toString(), SERVICE_UUID_XY06A)) {
                        for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                            if (TextUtils.equals(gattCharacteristic.getUuid().toString(), CHARACTERISTIC_UUID_XY06A_NOTIFY)) {
                                curServiceUuid = SERVICE_UUID_XY06A;
                                curNotifyUuid = CHARACTERISTIC_UUID_XY06A_NOTIFY;
                                curWriteUuid = CHARACTERISTIC_UUID_XY06A_WRITE;
                                break mark;
                            }
                        }
                        break mark;
                    } else if (TextUtils.equals(gattService.getUuid().toString(), SERVICE_UUID_MX01)) {
                        // An MX-01 service is matched only when it has exactly two
                        // characteristics. Otherwise the loop goes on, so for services [MX-01 with
                        // 3 characteristics, HC-02 with its notify] the HC-02 service is chosen.
                        if (gattService.getCharacteristics().size() == 2) {
                            for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                                if (TextUtils.equals(gattCharacteristic.getUuid().toString(), CHARACTERISTIC_UUID_MX01_NOTIFY)) {
                                    curServiceUuid = SERVICE_UUID_MX01;
                                    curNotifyUuid = CHARACTERISTIC_UUID_MX01_NOTIFY;
                                    curWriteUuid = CHARACTERISTIC_UUID_MX01_WRITE;
                                    break mark;
                                }
                            }
                            break mark;
                        }
                    }
                }
            }
            // Notifications are enabled only after a successful match, so an unmatched device
            // produces no incoming data.
            if (!TextUtils.isEmpty(curServiceUuid) && !TextUtils.isEmpty(curNotifyUuid)) {
                ble.enableNotifyByUuid(device, true, UUID.fromString(curServiceUuid), UUID.fromString(curNotifyUuid), new BleNotifyCallback<BleDevice>() {
                    @Override
                    public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        if (onBluetoothListener != null) {
                            onBluetoothListener.onNotify(characteristic.getValue());
                        }
                        // The client receives the raw bytes together with their length.
                        if (bluetoothDealClient != null)
                            bluetoothDealClient.dealData(characteristic.getValue(), characteristic.getValue().length);
                    }
                });
            }
        }
    };

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * 发送指令到硬件
     */
    public void writeChar(byte[] bytes) {
        // All four conditions must hold. After disConnect, curDevice is null and isConnected is
        // false, so writes stop even if the UUID fields still hold values.
        if (isConnected() && curDevice != null
                && !TextUtils.isEmpty(curServiceUuid) && !TextUtils.isEmpty(curWriteUuid)) {
            Ble.getInstance().writeByUuid(curDevice, bytes, UUID.fromString(curServiceUuid), UUID.fromString(curWriteUuid), new BleWriteCallback<BleDevice>() {
                @Override
                public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                }

                @Override
                public void onWriteFailed(BleDevice device, int failedCode) {
                    // A failed write is only logged; the bytes are not resent and the caller is
                    // not told.
                    super.onWriteFailed(device, failedCode);
                    Logger.d(TAG, "写入特征失败");
                }
            });
        } else {
            // The toast is posted to the main thread because writeChar itself may be called from
            // any thread.
            AppExecutors.getInstance().mainThread().execute(() -> {
                CommonUtil.toast(R.string.diagnosis_connect_device);
            });
        }
    }

    /**
     * Implemented by the screen that drives scanning and connection. Only one listener is kept,
     * and setOnBluetoothListener replaces it.
     */
    public interface OnBluetoothListener {
        void onNotify(byte[] bytes);

        void onConnected(BleDevice device, boolean connect);

        void onScanStart();

        void onScanStop();

        void onScanResult(BleDevice device);
    }
}
