package com.garsalor.jingyuan.bean;

import java.io.Serializable;

/**
 * Fields every backend answer carries: code ("1" on success) and reason, the text shown on failure.
 */
public class ResultInfo implements Serializable {
    private String code;
    private String reason;

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
