/*
 * Declares callbacks for a rocker view: mode flags, sending raw UDP bytes, switching the control
 * source and reading a fine-tuning orientation.
 */
package com.garsalor.jingyuan.rocker;

public interface RockerViewCallback {
    void setIsHandle(boolean isHandle);

    void setIsBluetooth(boolean isBluetooth);

    void setIsBluetoothWorking(boolean isWorking);

    void setIsWheel(boolean isWheel);

    void sendUdp(byte[] header);

    void changeSource(String ip,String port,String uuid);

    int getFineTuningOrientation();
}
