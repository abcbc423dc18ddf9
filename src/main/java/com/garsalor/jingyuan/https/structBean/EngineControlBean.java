/*
 * Holds eight int dac values and two arrays of eight boolean flags.
 */
package com.garsalor.jingyuan.https.structBean;

public class EngineControlBean {
    public int[] dac = new int[8];

    public boolean[] io1 = new boolean[8];

    public boolean[] io2 = new boolean[8];
}
