/*
 * Rebuilds frames from UDP payloads that may arrive split or merged, checks them, and keeps a
 * running voltage and motor stall reading. dealData appends each payload to a 240-byte cache and
 * scans it for 9-byte frames that start with 0xf6 0xf8 and end with a checksum over their first
 * eight bytes. Each valid frame goes to updateData, and leftover bytes move to the front of the
 * cache for the next call. updateData samples only one frame in ten, turns it into a voltage added
 * to a window of the last 15 values, and stores the stall current; battery limits come from the
 * cell count stored in SPUtils.
 */
package com.garsalor.jingyuan.rocker;

import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * udp数据处理类
 */
public class ControlDealClient {

    private static final String TAG = "ControlDealClient";

    //--数据帧解析-------
    private final byte TYPE_A_HEAD_1 = (byte)0xf6;
    private final byte TYPE_A_HEAD_2 = (byte)0xf8;
    private final int TYPE_A_LEN = 9;
    //-----------------------------------------

    //缓冲区最大处理单位
    private int mBufferSize = 240;
    //缓冲区
    private byte[] cache = new byte[mBufferSize];
    //缓冲区有效长度
    private int unDisposeLen = 0;

    private final double[] R2Temperature = {
            2000.000,1500.000,1000.000,700.000,500.000,400.000,300.000,200.000,
            170.000,130.000,100.000,75.000,60.000,50.000,40.000,30.000,
            25.000,20.000,17.000,13.000,11.000,9.000,7.000,6.000,
            5.000,4.500,4.000,3.300,2.800,2.500,2.000,1.800,1.600,1.400};//大于-40度的部分
    //采样频率
    private final int samplingFrequency = 10;
    //采样下标
    private int samplingIndex = 0;
    //平均采样总数
    private final int averageNum = 15;
    //电压值
    private List<Float> voltages = new ArrayList<>();
    //电机堵转限制
    private int carStallMax = 0;
    //电机堵转
    private int carStall = -1;
    //电机温度
    private int carTemperature = -1;
    //电池低电量
    private float voltageLow ;
    //电池满电量
    private float voltageFull ;

    /**
     * The stored cell count defaults to 2 when it cannot be parsed; a count of 2 gives a low limit
     * of 6.4 V and a full limit of 8.2 V.
     */
    public ControlDealClient() {
        String dc_num = SPUtils.getInstance().getDC_NUM();
        carStallMax = SPUtils.getInstance().getSTALL_MAX();
        int num ;
        try {
            num = Integer.parseInt(dc_num);
        }catch (Exception e){
            e.printStackTrace();
            num = 2;
        }
        voltageLow = num * 3.2f;
        voltageFull = num * 4.1f;
    }

    public void dealData(byte[] header, int lenth) {
        try {
            // When the new chunk does not fit after the buffered bytes, the buffered bytes are
            // dropped so the chunk can be copied to the start. A chunk longer than the whole cache
            // makes the copy throw, and that exception is caught and resets all state.
            if (lenth > cache.length - unDisposeLen){
                unDisposeLen = 0;
                Logger.d(TAG,"cache满时清空有效数据");
            }
            //将数据合并到cache中
            System.arraycopy(header, 0, cache, unDisposeLen, lenth);
            unDisposeLen += lenth;
            //已处理完成数据长度
            int disposeLen = 0;
            //从缓冲区头部依次处理解析数据
            for (; disposeLen <= unDisposeLen - TYPE_A_LEN; disposeLen++) {
                //匹配数据帧
                int tTotalLen = 0;
                // A frame at disposeLen needs both header bytes and a checksum over bytes
                // disposeLen to disposeLen+7 that equals the byte at disposeLen+8. The loop bound
                // keeps disposeLen+8 inside the valid data, and bytes that fail either test are
                // skipped one at a time.
                if (cache[disposeLen] == TYPE_A_HEAD_1 && cache[disposeLen + 1] == TYPE_A_HEAD_2){
                    if (checkSum(cache,disposeLen,disposeLen+TYPE_A_LEN-1 - 1,cache[disposeLen+TYPE_A_LEN - 1])){
                        tTotalLen = TYPE_A_LEN;
                    }
                }
                //处理数据
                if (tTotalLen != 0) {
                    byte[] temp = new byte[tTotalLen];
                    System.arraycopy(cache, disposeLen, temp, 0, tTotalLen);
                    // Adding 8 here lets the loop's own increment land on the first byte after the
                    // frame.
                    disposeLen += tTotalLen - 1;
                    updateData(temp);
                }
            }
            //处理完成数据长度
            if (disposeLen >= unDisposeLen){
                //全部处理完成，有效数据清零
                unDisposeLen = 0;
            }else {
                //剩余未处理数据重新复制到缓冲区头部
                int surLen = unDisposeLen - disposeLen;
                // The bytes the loop did not reach, always fewer than 9, may hold the start of a
                // split frame, so they are moved to the front of a new cache. For example, with 20
                // bytes buffered and one frame at 0, scanning stops at 12 and the last 8 bytes are
                // kept.
                byte[] tTemp = new byte[surLen];
                System.arraycopy(cache,disposeLen,tTemp,0,surLen);
                cache = new byte[mBufferSize];
                System.arraycopy(tTemp,0,cache,0,surLen);
                unDisposeLen = surLen;
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any failure while parsing throws away the buffered data and the readings instead of
            // leaving the cache half updated.
            clear();
        }

    }

    /**
     * Returns false unless the range covers at least four bytes and lies inside data. Otherwise
     * the range, with both ends included, goes to ByteUtil.makeChecksum and the result is compared
     * with sum.
     */
    private boolean checkSum(byte[] data,int start,int end,byte sum){
        if (start >= 0 && end - start >= 3 && end < data.length){
            byte[] temp = new byte[end - start + 1];
            System.arraycopy(data,start,temp,0,temp.length);
            if (ByteUtil.makeChecksum(temp) == sum){
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized with clear and getAverageVoltage because it runs on the receive thread while
     * readers may be on other threads.
     */
    private synchronized void updateData(byte[] data){
        // The index cycles from 0 to 9 and only the value 1 passes, so after clear the first frame
        // is parsed and then every tenth one after it (the 11th, the 21st and so on).
        samplingIndex = (samplingIndex + 1)%samplingFrequency ;
        //采样控制
        if (samplingIndex != 1){
            return;
        }
        //解析数据
        if (data.length == TYPE_A_LEN){
            // ByteUtil reads offset 2 as the raw voltage and offset 4 as the stall current, both
            // as unsigned 16-bit numbers. The voltage is t1*26.8/6800, so t1 = 2000 gives about
            // 7.88 V.
            int t1 = ByteUtil.bytesToUint16(data,2,false);
            int t2 = ByteUtil.bytesToUint16(data,4,false);

            carStall = t2;//电机堵转电流
            //电源电压
            float voltage = (float) (t1 * 26.8 / (1000 + 5800));
            //添加到均值队列
            voltages.add(voltage);
            // Drops the oldest value so the average covers no more than the last 15 sampled
            // frames.
            if (voltages.size() > averageNum){
                voltages.remove(0);
            }

        }
    }

    /**
     * Resets only the valid length, not the cache bytes, so the next parse starts as if the cache
     * were empty. The readings go back to -1 and the voltage window is emptied.
     */
    public synchronized void clear(){
        unDisposeLen = 0;
        samplingIndex = 0;
        voltages.clear();
        carStall = -1;
        carTemperature = -1;
    }

    /**
     * 电压值（保留两位小数）.
     */
    public synchronized float getAverageVoltage(){
        // Returns -1 when no frame has been sampled; otherwise the mean is rounded to two
        // decimals, so 7.8823 becomes 788 / 100f = 7.88.
        if (voltages.size() >= 1) {
            float total = 0;
            for (Float v : voltages) {
                total += v;
            }
            float voltage = total / voltages.size();
            return Math.round(voltage * 100) / 100f;
        }
        return -1;
    }

    /**
     * 电量百分比.
     */
    public int getPowerPercent(float averageVoltage){
        // An input of zero or below, such as the -1 from getAverageVoltage, gives -1. Between the
        // limits the result is linear: with limits of 6.4 and 8.2, a voltage of 7.3 gives
        // round(0.9*100/1.8) = 50.
        if (averageVoltage > 0 && voltageFull > 0 && voltageLow > 0){
            if (averageVoltage >= voltageFull){
                return 100;
            }else if (averageVoltage <= voltageLow){
                return 0;
            }else {
                return Math.round((averageVoltage - voltageLow)*100/(voltageFull - voltageLow));
            }
        }
        return -1;
    }

    public int getCarStall() {
        return carStall;
    }

    public boolean isCarStallOverLoad(){
        // Disabled when the stored limit is 0 or less, and the starting reading of -1 never counts
        // as overload against a positive limit.
        if (carStallMax>0 && carStall >= carStallMax){
            return true;
        }
        return false;
    }

    public int getCarTemperature() {
        return carTemperature;
    }
}
