/*
 * Request body for saving the mixed-control channels of one vehicle: a phone, a vehicle id and the
 * channel list. It is write-only, with setters and no getters.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * Body posted to save the mixed-control channels.
 */
public class saveMix {
    private String phone;
    private String vehicle_id;
    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * up in the body.
     */
    private List<MixedChannel.MixedControlBean> mixed_control;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setMixed_control(List<MixedChannel.MixedControlBean> mixed_control) {
        this.mixed_control = mixed_control;
    }
}
