/*
 * Pairs an int position with a vehicle_id string. The only constructor takes both, so every
 * instance starts with them set, though the setters can change either one later.
 */
package com.garsalor.jingyuan.bean;

//用来post的数据
public class CarListPostBean {

    private int position;

    private String vehicle_id;

    public CarListPostBean(int position, String vehicle_id) {
        this.position = position;
        this.vehicle_id = vehicle_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
