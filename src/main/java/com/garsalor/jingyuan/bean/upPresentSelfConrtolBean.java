/*
 * Adds model name, type and comment to the phone, vehicle id and layout fields it inherits. All of
 * them are set through setters, and none can be read back here.
 */
package com.garsalor.jingyuan.bean;

/**
 * Same body saved as a named preset.
 */
public class upPresentSelfConrtolBean extends upSelfConrtolBean {
    private String model_name;
    private String model_type;
    private String preset_comment;

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public void setPreset_comment(String preset_comment) {
        this.preset_comment = preset_comment;
    }
}
