/*
 * Fixed-length header whose six fields carry StructField order numbers 0 to 5 in declaration
 * order. The array lengths come from their initializers, and type is the only single-byte field.
 */
package com.garsalor.jingyuan.bean;

import com.garsalor.jingyuan.https.struct.StructClass;
import com.garsalor.jingyuan.https.struct.StructField;

/**
 * 报文头：magic 6（"wintop"）、uuid 16、type 1、flashid 8、random 2、key 2，共 35 字节
 */
@StructClass
public class HeadStruct {
    @StructField(order = 0)
    public byte[] magic = new byte[6];
    @StructField(order = 1)
    public byte[] uuid = new byte[16];
    @StructField(order = 2)
    public byte type;
    @StructField(order = 3)
    public byte[] flashid = new byte[8];
    @StructField(order = 4)
    public byte[] random = new byte[2];
    @StructField(order = 5)
    public byte[] key = new byte[2];
}
