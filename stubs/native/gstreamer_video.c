/* Stand-in for the GStreamer video renderer (libgstreamer_video), not the real library: the shared
 * body of gstreamer_player.h for GStreamerVideo, and a surface that it draws nothing on. */
#define PLAYER_CLASS GStreamerVideo
#include "gstreamer_player.h"

JNIEXPORT void JNICALL PLAYER(nativeSurfaceInit)(JNIEnv *env, jobject self, jobject surface)
{
}

JNIEXPORT void JNICALL PLAYER(nativeSurfaceFinalize)(JNIEnv *env, jobject self)
{
}
