/*
 * Declares a fixed byte layout whose fields carry order values 0 to 4: arrays of 2, 8, 1 and 1
 * bytes, then one byte named crc.
 */
package com.garsalor.jingyuan.https.structBean;

import com.garsalor.jingyuan.https.struct.StructClass;
import com.garsalor.jingyuan.https.struct.StructField;

@StructClass
public class ControlStructEngine {
    @StructField(order = 0)
    public byte[] magic = new byte[2];
    @StructField(order = 1)
    public byte[] dac = new byte[8];
    @StructField(order = 2)
    public byte[] io1 = new byte[1];
    @StructField(order = 3)
    public byte[] io2 = new byte[1];
    @StructField(order = 4)
    public byte crc;
}
