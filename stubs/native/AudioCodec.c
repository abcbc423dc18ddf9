/* Stand-in for libAudioCodec, not the real library. G.711 does its real work: 16-bit little-endian
 * PCM to A-law and back (the players decode A-law). G.723 is a plain stand-in: it returns the
 * lengths G.723.1 at 6.3 kbit/s gives (24 bytes per 480 PCM bytes) and carries silence. */
#include <jni.h>
#include <string.h>

static jint fit(JNIEnv *env, jbyteArray a, jint n)
{
    jint len = (*env)->GetArrayLength(env, a);
    return n < 0 ? 0 : n > len ? len : n;
}

static unsigned char alaw_encode(int pcm)
{
    int mask = 0xD5, seg = 0;
    pcm >>= 3;
    if (pcm < 0) {
        mask = 0x55;
        pcm = -pcm - 1;
    }
    while (seg < 8 && pcm > (0x20 << seg) - 1)
        seg++;
    if (seg >= 8)
        return 0x7F ^ mask;
    return ((seg << 4) | ((pcm >> (seg < 2 ? 1 : seg)) & 0x0F)) ^ mask;
}

static int alaw_decode(unsigned char a)
{
    int t, seg;
    a ^= 0x55;
    t = (a & 0x0F) << 4;
    seg = (a & 0x70) >> 4;
    if (seg == 0)
        t += 8;
    else if (seg == 1)
        t += 0x108;
    else
        t = (t + 0x108) << (seg - 1);
    return (a & 0x80) ? t : -t;
}

/* returns the A-law bytes written: one per sample */
JNIEXPORT jint JNICALL Java_org_freedesktop_audiocodec_AudioCodec_g711Encode(JNIEnv *env, jclass cls,
        jbyteArray in, jbyteArray out, jint inSize, jint outSize)
{
    jint n = fit(env, out, fit(env, in, inSize) / 2), i;
    jbyte *pcm, *alaw;
    if (outSize < n)
        n = outSize < 0 ? 0 : outSize;
    pcm = (*env)->GetByteArrayElements(env, in, NULL);
    alaw = (*env)->GetByteArrayElements(env, out, NULL);
    for (i = 0; i < n; i++)
        alaw[i] = alaw_encode((short)((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8)));
    (*env)->ReleaseByteArrayElements(env, in, pcm, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, alaw, 0);
    return n;
}

/* returns the PCM bytes written: two per A-law byte; outSize is no byte bound (the player passes
 * 1), the output array's length is */
JNIEXPORT jint JNICALL Java_org_freedesktop_audiocodec_AudioCodec_g711Decode(JNIEnv *env, jclass cls,
        jbyteArray in, jbyteArray out, jint inSize, jint outSize)
{
    jint n = fit(env, in, inSize), i;
    jbyte *alaw, *pcm;
    if (n > (*env)->GetArrayLength(env, out) / 2)
        n = (*env)->GetArrayLength(env, out) / 2;
    alaw = (*env)->GetByteArrayElements(env, in, NULL);
    pcm = (*env)->GetByteArrayElements(env, out, NULL);
    for (i = 0; i < n; i++) {
        int s = alaw_decode((unsigned char)alaw[i]);
        pcm[2 * i] = (jbyte)(s & 0xFF);
        pcm[2 * i + 1] = (jbyte)(s >> 8);
    }
    (*env)->ReleaseByteArrayElements(env, in, alaw, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, pcm, 0);
    return n * 2;
}

static jint silence(JNIEnv *env, jbyteArray out, jint n)
{
    jbyte *b;
    n = fit(env, out, n);
    b = (*env)->GetByteArrayElements(env, out, NULL);
    memset(b, 0, n);
    (*env)->ReleaseByteArrayElements(env, out, b, 0);
    return n;
}

JNIEXPORT jint JNICALL Java_org_freedesktop_audiocodec_AudioCodec_g723Encode(JNIEnv *env, jclass cls,
        jbyteArray in, jbyteArray out, jint inSize)
{
    return silence(env, out, fit(env, in, inSize) / 20);
}

JNIEXPORT jint JNICALL Java_org_freedesktop_audiocodec_AudioCodec_g723Decode(JNIEnv *env, jclass cls,
        jbyteArray in, jbyteArray out, jint inSize)
{
    return silence(env, out, fit(env, in, inSize) * 20);
}
