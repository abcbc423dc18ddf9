/* Stand-in for libJniLib (JniVoice), not the real library. decoderg711 does real G.711 A-law
 * decoding to 16-bit little-endian PCM; the encoder and the other decoder are plain stand-ins:
 * they return plausible lengths (half, and twice, the input) and carry silence. */
#include <jni.h>
#include <string.h>

static jint fit(JNIEnv *env, jbyteArray a, jint n, jint size)
{
    jint len = (*env)->GetArrayLength(env, a);
    if (n > size)
        n = size;
    return n < 0 ? 0 : n > len ? len : n;
}

static jint silence(JNIEnv *env, jbyteArray out, jint n)
{
    jbyte *b = (*env)->GetByteArrayElements(env, out, NULL);
    memset(b, 0, n);
    (*env)->ReleaseByteArrayElements(env, out, b, 0);
    return n;
}

JNIEXPORT void JNICALL Java_org_freedesktop_voice_JniVoice_decoderInit(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_org_freedesktop_voice_JniVoice_encoderInit(JNIEnv *env, jclass cls)
{
}

/* A-law whatever the type */
JNIEXPORT jint JNICALL Java_org_freedesktop_voice_JniVoice_decoderg711(JNIEnv *env, jclass cls,
        jbyteArray input, jint iSize, jbyteArray output, jint oSize, jint type)
{
    jint n = fit(env, output, fit(env, input, iSize, iSize) * 2, oSize) / 2, i;
    jbyte *alaw = (*env)->GetByteArrayElements(env, input, NULL);
    jbyte *pcm = (*env)->GetByteArrayElements(env, output, NULL);
    for (i = 0; i < n; i++) {
        unsigned char a = (unsigned char)alaw[i] ^ 0x55;
        int t = (a & 0x0F) << 4, seg = (a & 0x70) >> 4;
        if (seg == 0)
            t += 8;
        else if (seg == 1)
            t += 0x108;
        else
            t = (t + 0x108) << (seg - 1);
        if (!(a & 0x80))
            t = -t;
        pcm[2 * i] = (jbyte)(t & 0xFF);
        pcm[2 * i + 1] = (jbyte)(t >> 8);
    }
    (*env)->ReleaseByteArrayElements(env, input, alaw, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, output, pcm, 0);
    return n * 2;
}

JNIEXPORT jint JNICALL Java_org_freedesktop_voice_JniVoice_decoder(JNIEnv *env, jclass cls,
        jbyteArray input, jint iSize, jbyteArray output, jint oSize)
{
    return silence(env, output, fit(env, output, fit(env, input, iSize, iSize) * 2, oSize));
}

JNIEXPORT jint JNICALL Java_org_freedesktop_voice_JniVoice_getEncoder(JNIEnv *env, jclass cls,
        jbyteArray input, jint iSize, jbyteArray output, jint oSize)
{
    return silence(env, output, fit(env, output, fit(env, input, iSize, iSize) / 2, oSize));
}
