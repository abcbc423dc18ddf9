package com.garsalor.jingyuan.tools;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.garsalor.jingyuan.utils.SPUtils;

import java.util.Locale;

/**
 * Builds the decoding part of the GStreamer video pipeline for an RTP stream:
 * "! rtph264depay ! h264parse ! <decoder>" (or the h265 elements). The decoder is the device's
 * hardware MediaCodec (GStreamer's androidmedia element "amcviddec-<codec name>") when hardware
 * decoding is on in the settings and the device has one, and libav's software decoder otherwise.
 */
public class VideoTool {

    /**
     * @param decode "H265" for HEVC; anything else is treated as H264
     */
    public static String getDecoder(String decode) {
        boolean h265 = "H265".equalsIgnoreCase(decode);
        String codec = h265 ? "h265" : "h264";
        String decoder = null;
        if (SPUtils.getInstance().getIsVideoHardDecoder()) {
            decoder = getHardwareDecoder(h265 ? "video/hevc" : "video/avc");
        }
        if (decoder == null) {
            decoder = "avdec_" + codec;
        }
        return "! rtp" + codec + "depay ! " + codec + "parse ! " + decoder;
    }

    /**
     * Element name of the first hardware decoder for mime, or null. GStreamer names the element
     * after the codec with every character other than a letter or digit dropped, in lower case.
     */
    private static String getHardwareDecoder(String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !isHardware(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return "amcviddec-" + info.getName().replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
                }
            }
        }
        return null;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName().toLowerCase(Locale.ROOT);
        return !name.startsWith("omx.google.") && !name.startsWith("c2.android.") && !name.contains(".sw.");
    }
}
