/*
 * Describes a fixed-size record as four byte arrays and a single byte, each marked with a
 * StructField order value from 0 to 4 in declaration order, and renders every part as hex in
 * toString.
 */
package com.garsalor.jingyuan.bean;

import com.garsalor.jingyuan.https.struct.StructClass;
import com.garsalor.jingyuan.https.struct.StructField;
import com.garsalor.jingyuan.utils.ByteUtilOld;

@StructClass
public class ControlStruct {

    /**
     * The array lengths and the crc byte add up to eight bytes: 2 + 1 + 2 + 2 + 1.
     */
    @StructField(order = 0)
    public byte[] magic = new byte[2];
    @StructField(order = 1)
    public byte[] channel = new byte[1];
    @StructField(order = 2)
    public byte[] period = new byte[2];
    @StructField(order = 3)
    public byte[] value = new byte[2];

    @StructField(order = 4)
    public byte crc;


    @Override
    public String toString() {
        return "ControllStruct{" +
                "magic=" + ByteUtilOld.byteToHex(magic) +
                ", channel=" + ByteUtilOld.byteToHex(channel) +
                ", period=" + ByteUtilOld.byteToHex(period) +
                ", value=" + ByteUtilOld.byteToHex(value) +
                ", crc=" + ByteUtilOld.byteToHex(crc) +
                '}';
    }
}
