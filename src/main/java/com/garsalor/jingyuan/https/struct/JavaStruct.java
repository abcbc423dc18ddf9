/*
 * Packs an object into bytes by reflection. It gathers the public fields, including inherited
 * ones, that carry StructField and sorts them by order. It then sums their sizes and writes each
 * field into one ByteBuffer in the given byte order.
 */
package com.garsalor.jingyuan.https.struct;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 把带 @StructField 的公有字段按 order 顺序打包成字节；
 * 支持 byte、byte[]、short、int、long，数组按当前长度原样写入
 */
public class JavaStruct {

    public static byte[] pack(Object struct, ByteOrder order) {
        List<Field> fields = new ArrayList<>();
        for (Field field : struct.getClass().getFields()) {
            if (field.isAnnotationPresent(StructField.class)) {
                fields.add(field);
            }
        }
        // List.sort is stable, so fields with equal order keep the order getFields returned, which
        // Java does not specify.
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(StructField.class).order()));
        try {
            // Sizes are summed first so the buffer ends exactly full. For example, a byte, a
            // short, an int and a 3-byte array give 1+2+4+3 = 10 bytes.
            int size = 0;
            for (Field field : fields) {
                size += sizeOf(field, struct);
            }
            ByteBuffer buffer = ByteBuffer.allocate(size).order(order);
            for (Field field : fields) {
                Class<?> type = field.getType();
                if (type == byte[].class) {
                    buffer.put((byte[]) field.get(struct));
                } else if (type == byte.class) {
                    buffer.put(field.getByte(struct));
                } else if (type == short.class) {
                    buffer.putShort(field.getShort(struct));
                } else if (type == int.class) {
                    buffer.putInt(field.getInt(struct));
                } else {
                    buffer.putLong(field.getLong(struct));
                }
            }
            return buffer.array();
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static int sizeOf(Field field, Object struct) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == byte[].class) {
            // An array counts at its current length, with no padding or length prefix, so later
            // fields shift when that length changes.
            return ((byte[]) field.get(struct)).length;
        } else if (type == byte.class) {
            return 1;
        } else if (type == short.class) {
            return 2;
        } else if (type == int.class) {
            return 4;
        } else if (type == long.class) {
            return 8;
        }
        throw new IllegalArgumentException("Unsupported struct field type: " + field);
    }
}
