// Stand-in for the BLE library's BleStatusCallback (not the real library).
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {
    void onBluetoothStatusChanged(boolean enable);
}
