/* Stand-in for GStreamer's Android core library (libgstreamer_android), not the real library:
 * it carries only the native half of GstAmcOnFrameAvailableListener, which has no decoder to
 * wake here and so drops the frame notice. */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_freedesktop_gstreamer_androidmedia_GstAmcOnFrameAvailableListener_native_1onFrameAvailable(
        JNIEnv *env, jobject self, jlong context, jobject surface_texture)
{
}
