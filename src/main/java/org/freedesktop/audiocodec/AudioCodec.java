/*
 * Loads the AudioCodec native library when the class is first used and exposes its G.711 and G.723
 * encode and decode functions on byte arrays.
 */
package org.freedesktop.audiocodec;

public class AudioCodec{
    public AudioCodec(){}
    static{
        System.loadLibrary("AudioCodec");
    }

    public static native int g711Encode(byte[]in,byte[]out,int inSize,int outSize);
    public static native int g711Decode(byte[]in,byte[]out,int inSize,int outSize);
    public static native int g723Encode(byte[]in,byte[]out,int inSize);
    public static native int g723Decode(byte[]in,byte[]out,int inSize);
}
