package com.garsalor.jingyuan.utils;

/**
 * 旧版字节工具，保留给结构体打印与拼包使用
 */
public class ByteUtilOld {

    public static byte[] byteMerger(byte[] first, byte[] second) {
        return ByteUtil.byteMerger(first, second);
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }
}
