package com.garsalor.jingyuan.bean;

/**
 * Answer of an endpoint that no screen reads yet; only the common code and reason are mapped.
 */
public class AppointmentListInfo extends ResultInfo {
}
