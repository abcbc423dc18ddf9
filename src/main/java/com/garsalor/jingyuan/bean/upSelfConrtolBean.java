/*
 * Write-only request body: a phone, a vehicle id and one SelfDefinedControlInfo.ControlConfigDTO.
 * Values go in only through the setters. The fields are private, so the subclass sets them through
 * these same methods.
 */
package com.garsalor.jingyuan.bean;

/**
 * Body posted to save a vehicle's self-defined control layout.
 */
public class upSelfConrtolBean {
    private String phone;
    private String vehicle_id;
    private SelfDefinedControlInfo.ControlConfigDTO selfdefined;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    /**
     * Keeps a reference to the given object, so edits made to it before the body is sent go into
     * the body.
     */
    public void setSelfdefined(SelfDefinedControlInfo.ControlConfigDTO selfdefined) {
        this.selfdefined = selfdefined;
    }
}
