/*
 * Runtime-retained field marker read by JavaStruct.pack; lower order values are written first.
 */
package com.garsalor.jingyuan.https.struct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 结构体字段，按 order 从小到大依次打包
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StructField {
    int order();
}
