/* Stand-in for the GStreamer audio player (libgstreamer_audio), not the real library: the shared
 * body of gstreamer_player.h for GStreamerAudio. */
#define PLAYER_CLASS GStreamerAudio
#include "gstreamer_player.h"
