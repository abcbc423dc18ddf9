/*
 * Buffers incoming Bluetooth bytes and cuts out checksummed 12-byte and 16-byte frames. Each frame
 * is either forwarded through the callback's sendUdp or, for 12-byte frames under a non-jingyuan
 * board setting, decoded into the public move, direction and trim floats. Until a valid frame
 * fixes transportType to 1 or 2, received bytes are counted, and after 70 the type becomes 3 and
 * chunks are forwarded raw without framing. cache and unDisposeLen carry partial frames between
 * calls, and clear() resets them along with detection.
 */
package com.garsalor.jingyuan.bluetooth;

import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

public class BluetoothDealClient {
    private final String TAG = "DealBluetoothData";
    private final byte TYPEA_HEAD_1 = 0x2A;
    private final byte TYPEA_HEAD_2 = 0x2B;
    private final byte TYPEB_HEAD_1 = 0x3A;
    private final byte TYPEB_HEAD_2 = 0x3B;
    private final int TYPEA_LEN = 12;
    private final int TYPEB_LEN = 16;
    private final int mBufferSize = 200;

    private byte[] cache = new byte[mBufferSize];
    private RockerViewCallback rockerViewCallback;
    /**
     * Count of valid bytes at the front of cache still waiting to be parsed.
     */
    private int unDisposeLen = 0;
    public float direction_value_ble,move_value_ble,direction_trim_ble;
    /**
     * Counts bytes only while transportType is 0; once it is 70 or more at the start of a call,
     * detection stops and type 3 is chosen.
     */
    private int dealDataLength;
    //传输类型，0：未知，1：转发A/B型帧，2：本地解析A型帧，3：其它遥控器
    public int transportType;
    private String control_board_type;


    public BluetoothDealClient(RockerViewCallback rockerViewCallback){
        this.rockerViewCallback = rockerViewCallback;
        // Read once here, so a later change to the setting needs a new client; "jingyuan" is the
        // default argument passed to SPUtils.
        control_board_type = (String)SPUtils.getInstance().get("Control_Board_Type","jingyuan");
    }

    public void dealData(byte[] value,int txValue) {
        try {
            if(transportType == 0){
                // Example with 20-byte chunks and no valid frame: the total reaches 20, 40, 60 and
                // 80, and the fifth call sees 80, switches to 3 and forwards that chunk raw.
                if(dealDataLength < 70){
                    dealDataLength = dealDataLength + txValue;
                }else{
                    transportType = 3;
                    Logger.d(TAG,"切换为其它遥控器");
                }
            }
            if(transportType == 3){
                //其它遥控器，直接发送数据
                byte[] a = new byte[txValue];
                System.arraycopy(value,0,a,0,txValue);
                if(rockerViewCallback != null) {
                    rockerViewCallback.sendUdp(a);
                }
                return;
            }
            // If the chunk does not fit in the free space, the buffered bytes are dropped rather
            // than the chunk; a chunk over 200 bytes still makes the copy throw, which the catch
            // turns into clear().
            if (txValue > (cache.length - unDisposeLen)) {
                unDisposeLen = 0;
                Logger.d(TAG, "cache满时清空有效数据");
            }
            System.arraycopy(value, 0, cache, unDisposeLen, txValue);
            unDisposeLen = unDisposeLen + txValue;

            //处理帧数据
            int dealLen;
            int i = 0;
            // The bound leaves room for the longer 16-byte frame, so even a 12-byte frame is
            // tested only when 16 bytes remain from i. For example, with 20 bytes buffered, i runs
            // from 0 to 4 and the tail waits for more data.
            while (i <= unDisposeLen - Math.max(TYPEA_LEN, TYPEB_LEN)) {

                //A型
                if ((cache[i] == TYPEA_HEAD_1 && cache[i + 1] == TYPEA_HEAD_2) && (checkSum(cache, i, i + TYPEA_LEN - 2, cache[i + TYPEA_LEN - 1])))
                    dealLen = TYPEA_LEN;
                    //B型
                else if ((cache[i] == TYPEB_HEAD_1 && cache[i + 1] == TYPEB_HEAD_2) && (checkSum(cache, i, i + TYPEB_LEN - 2, cache[i + TYPEB_LEN - 1])))
                    dealLen = TYPEB_LEN;
                    //不合法的帧
                else dealLen = 0;

                //处理有效的帧
                if (dealLen != 0) {
                    byte[] msg = new byte[dealLen];
                    System.arraycopy(cache, i, msg, 0, dealLen);
                    sendBluetoothDataUdp(msg);
                    //跳过已经处理的数据
                    i += dealLen;
                } else {
                    // No valid frame starts at i, so advance one byte to find the next header.
                    i++;
                }
            }
            //剔除已经处理的失效的数据
            if (i < unDisposeLen) {
                // Leftover bytes, unmatched ones included, move to the front of a fresh buffer so
                // that the next call appends after them.
                byte[] tempBuffer = new byte[unDisposeLen - i];
                System.arraycopy(cache, i, tempBuffer, 0, unDisposeLen - i);
                cache = new byte[mBufferSize];
                System.arraycopy(tempBuffer, 0, cache, 0, tempBuffer.length);
                unDisposeLen = tempBuffer.length;
            } else {
                unDisposeLen = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception resets detection and drops the buffered data.
            clear();
        }
    }

    public void clear(){
        dealDataLength = 0;
        transportType = 0;
        unDisposeLen = 0;
        // -2 lies outside the roughly -1 to 1 range the decoder produces; direction_trim_ble is
        // not reset.
        direction_value_ble = -2;
        move_value_ble = -2;
    }

    /**
     * 数据校验
     */
    private boolean checkSum(byte[] buffer, int start, int end, byte checksum) {
        // Called with end set to the byte before the frame's last byte and that last byte as the
        // checksum, so a 12-byte frame at i sums i to i+10. The guards reject a negative start,
        // fewer than 4 bytes or an end past the buffer.
        if (start < 0) {
            return false;
        }
        int len = end - start + 1;
        if (len < 4) {
            return false;
        }
        if (end >= buffer.length) {
            return false;
        }
        byte[] temp = new byte[len];
        System.arraycopy(buffer, start, temp, 0, len);
        return ByteUtil.makeChecksum(temp) == checksum;
    }

    private void sendBluetoothDataUdp(byte[] msg){
        // The board setting decides whether a 12-byte frame is forwarded (type 1) or decoded
        // locally (type 2).
        if(msg.length == 12){
            if (control_board_type.equals("jingyuan")) {
                transportType = 1;
                if(rockerViewCallback != null) {
                    rockerViewCallback.sendUdp(msg);
                }
            }else {
                transportType = 2;

                short  a =  ByteUtil.byte2Uint8(msg[2]);
                short  b =  ByteUtil.byte2Uint8(msg[3]);
                short  c =  ByteUtil.byte2Uint8(msg[4]);

                // A byte read as 128 gives 0 and 255 gives 1.0, while 1 gives -1.0 and 0 gives
                // about -1.008.
                move_value_ble = (a - 128)/127.0f;
                direction_value_ble = (b - 128)/127.0f;

                // Centred on 64: a value of 127 gives 100, 64 gives 0 and 1 gives -100.
                direction_trim_ble = (c - 64)*100.0f/63.0f;
            }
        }else if(msg.length == 16){
            // 16-byte frames are always forwarded, whatever the board setting.
            transportType = 1;
            if(rockerViewCallback != null) {
                rockerViewCallback.sendUdp(msg);
            }
        }
    }

}
