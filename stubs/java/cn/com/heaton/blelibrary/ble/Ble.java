// Stand-in for the BLE library's Ble (not the real library): no radio is used. Scanning finds only the
// devices registered through addSimulatedDevice, a write goes to that device's handler, and the device
// answers through notifyFromDevice. Connection and scan events arrive on the main looper.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

public class Ble<T extends BleDevice> {
    public static final long SCAN_PERIOD = 10000;
    public static final int ERROR_NOT_SUPPORTED = 2005;
    public static final int ERROR_CONNECT = 2031;
    public static final int ERROR_WRITE = 2050;

    /** A simulated peripheral: it receives every byte array written to it. */
    public interface DeviceHandler {
        void onWrite(BleDevice device, UUID service, UUID characteristic, byte[] data);
    }

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    private static final class SimDevice {
        BleDevice device;
        BluetoothGatt gatt;
        DeviceHandler handler;
    }

    private static final class NotifyEntry {
        BleDevice device;
        UUID characteristic;
        BleNotifyCallback callback;
    }

    private static final Map<String, SimDevice> simulated = new LinkedHashMap<>();
    @SuppressWarnings("rawtypes")
    private static final Ble INSTANCE = new Ble();

    private final Object locker = new Object();
    private final Map<String, BleConnectCallback<T>> connectCallbacks = new ConcurrentHashMap<>();
    private final Map<String, NotifyEntry> notifyEntries = new ConcurrentHashMap<>();
    private final Runnable scanTimeout = this::stopScan;
    private Handler handler;
    private Context context;
    private Object request;
    private BleStatusCallback statusCallback;
    private BleScanCallback<T> scanCallback;
    private boolean scanning;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            if (statusCallback != null && (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF)) {
                statusCallback.onBluetoothStatusChanged(state == BluetoothAdapter.STATE_ON);
            }
        }
    };

    /**
     * Registers a device that scans find. gatt (may be null) is handed to onServicesDiscovered and
     * lists the services the device offers.
     */
    public static synchronized BleDevice addSimulatedDevice(String name, String address, BluetoothGatt gatt, DeviceHandler handler) {
        SimDevice sim = new SimDevice();
        sim.device = new BleDevice(address, name);
        sim.gatt = gatt;
        sim.handler = handler;
        simulated.put(address, sim);
        return sim.device;
    }

    public static synchronized void clearSimulatedDevices() {
        simulated.clear();
    }

    /** The device at address sends value on the characteristic whose notifications are enabled. */
    @SuppressWarnings("unchecked")
    public static boolean notifyFromDevice(String address, byte[] value) {
        NotifyEntry entry = (NotifyEntry) INSTANCE.notifyEntries.get(address);
        if (entry == null || !entry.device.isConnected()) return false;
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(entry.characteristic,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        ch.setValue(value);
        entry.callback.onChanged(entry.device, ch);
        return true;
    }

    private static synchronized SimDevice findSimulated(String address) {
        return simulated.get(address);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    public static Options options() {
        return new Options();
    }

    public static class Options {
        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = getInstance();
            ble.init(context, callback);
            return ble;
        }
    }

    private void init(Context context, InitCallback callback) {
        if (!isSupportBle(context)) {
            if (callback != null) callback.failed(ERROR_NOT_SUPPORTED);
            return;
        }
        if (request == null) {
            this.context = context.getApplicationContext();
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(stateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(stateReceiver, filter);
            }
            request = new Object();
        }
        if (callback != null) callback.success();
    }

    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public Object getBleRequest() {
        return request;
    }

    public Object getLocker() {
        return locker;
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        this.statusCallback = callback;
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isScanning() {
        return scanning;
    }

    @SuppressWarnings("unchecked")
    public void startScan(BleScanCallback<T> callback) {
        if (scanning) return;
        scanning = true;
        scanCallback = callback;
        handler().post(() -> {
            callback.onStart();
            List<SimDevice> found;
            synchronized (Ble.class) {
                found = new ArrayList<>(simulated.values());
            }
            for (SimDevice sim : found) {
                // Every device is reported at once with a fixed RSSI of -60 and an empty scan
                // record; a real scan reports each advertisement's measured signal and its
                // advertising bytes as they arrive.
                if (scanning && scanCallback == callback) callback.onLeScan((T) sim.device, -60, new byte[0]);
            }
        });
        handler().postDelayed(scanTimeout, SCAN_PERIOD);
    }

    public void stopScan() {
        if (!scanning) return;
        scanning = false;
        handler().removeCallbacks(scanTimeout);
        BleScanCallback<T> callback = scanCallback;
        scanCallback = null;
        if (callback != null) handler().post(callback::onStop);
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        String address = device.getBleAddress();
        connectCallbacks.put(address, callback);
        SimDevice sim = findSimulated(address);
        if (sim == null) {
            handler().post(() -> callback.onConnectFailed(device, ERROR_CONNECT));
            return;
        }
        device.setConnectionState(BleDevice.CONNECTING);
        handler().post(() -> {
            // A disconnect before this runs cancels the attempt.
            if (device.getConnectionState() != BleDevice.CONNECTING) return;
            device.setConnectionState(BleDevice.CONNECTED);
            BleConnectCallback<T> c = connectCallbacks.get(address);
            if (c == null) return;
            c.onConnectionChanged(device);
            if (sim.gatt != null) c.onServicesDiscovered(device, sim.gatt);
            c.onReady(device);
        });
    }

    public void disconnect(T device) {
        disconnect(device, null);
    }

    /** callback, when given, replaces the one this device was connected with. */
    public void disconnect(T device, BleConnectCallback<T> callback) {
        String address = device.getBleAddress();
        if (callback != null) connectCallbacks.put(address, callback);
        if (device.isDisconnected()) return;
        boolean wasConnecting = device.getConnectionState() == BleDevice.CONNECTING;
        device.setConnectionState(BleDevice.DISCONNECTED);
        notifyEntries.remove(address);
        handler().post(() -> {
            BleConnectCallback<T> c = connectCallbacks.get(address);
            if (c == null) return;
            if (wasConnecting) c.onConnectCancel(device);
            c.onConnectionChanged(device);
        });
    }

    public void refreshDeviceCache(String address) {
        // The stand-in keeps no GATT table per address, so there is nothing to drop.
    }

    public void cancelCallback(BleConnectCallback<T> callback) {
        connectCallbacks.values().removeIf(c -> c == callback);
    }

    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid, BleNotifyCallback<T> callback) {
        if (!enable) {
            notifyEntries.remove(device.getBleAddress());
            return;
        }
        NotifyEntry entry = new NotifyEntry();
        entry.device = device;
        entry.characteristic = characteristicUuid;
        entry.callback = callback;
        notifyEntries.put(device.getBleAddress(), entry);
    }

    public boolean writeByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, BleWriteCallback<T> callback) {
        SimDevice sim = findSimulated(device.getBleAddress());
        if (sim == null || !device.isConnected()) {
            if (callback != null) callback.onWriteFailed(device, ERROR_WRITE);
            return false;
        }
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        ch.setValue(data);
        if (sim.handler != null) sim.handler.onWrite(device, serviceUuid, characteristicUuid, data.clone());
        // Success is reported synchronously, before writeByUuid returns; a real GATT write
        // completes later through the stack's asynchronous write callback.
        if (callback != null) callback.onWriteSuccess(device, ch);
        return true;
    }

    public void released() {
        scanning = false;
        scanCallback = null;
        handler().removeCallbacks(scanTimeout);
        connectCallbacks.clear();
        notifyEntries.clear();
        statusCallback = null;
        if (context != null) {
            context.unregisterReceiver(stateReceiver);
            context = null;
        }
        request = null;
    }
}
