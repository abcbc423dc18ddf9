/*
 * Describes a fixed record through @StructField order values 0 to 4, whose sizes add up to 8 bytes
 * (2+1+2+2+1), and prints each part in hex through ByteUtilOld in toString.
 */
package com.garsalor.jingyuan.bean;

import com.garsalor.jingyuan.https.struct.StructClass;
import com.garsalor.jingyuan.https.struct.StructField;
import com.garsalor.jingyuan.utils.ByteUtilOld;

@StructClass
public class dataStruct {

    @StructField(order =0)
    public byte[] magic = new byte[2];

    @StructField(order = 1)
    public byte[] channel = new byte[1];

    @StructField(order = 2)
    public byte[] period = new byte[2];

    @StructField(order = 3)
    public byte[] value = new byte[2];

    /**
     * crc is a single byte, not an array, so toString calls the byteToHex overload that takes one
     * byte.
     */
    @StructField(order = 4)
    public byte crc ;

    @Override
    public String toString() {
        return "dataStruct{" +
                "magic=" + ByteUtilOld.byteToHex(magic) +
                ", channel=" + ByteUtilOld.byteToHex(channel) +
                ", period=" + ByteUtilOld.byteToHex(period) +
                ", value=" + ByteUtilOld.byteToHex(value) +
                ", crc=" + ByteUtilOld.byteToHex(crc) +
                '}';
    }
}
