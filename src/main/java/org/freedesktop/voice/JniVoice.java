/*
 * Declares static native audio decode and encode entry points, each taking input and output
 * buffers with sizes.
 */
package org.freedesktop.voice;

public class JniVoice {

    static {
        // Runs once at class initialization; if the library is missing, an UnsatisfiedLinkError is
        // thrown here.
        System.loadLibrary("JniLib");
    }

    /**
     * JNI Interface
     */
    public static native void decoderInit();
    public static native void encoderInit();

    public static native int decoderg711(byte[] input, int iSize, byte[] output, int oSize, int type);

    public static native int decoder(byte[] input, int iSize, byte[] output, int oSize);

    public static native int getEncoder(byte[] input, int iSize, byte[] output, int oSize);
}
