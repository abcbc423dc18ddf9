package com.garsalor.jingyuan.bean;

import com.garsalor.jingyuan.media.mqtt.MQTTInfo;

/**
 * Position/status message from the vehicle channel; the same JSON as MQTTInfo, read under this
 * name.
 */
public class GPSInfo extends MQTTInfo {
}
