/*
 * Groups one device's fixed identity (id, owner, type name and device name) with its presence
 * state and the list of its attribute details. Only the state and the list can change after
 * construction; the other four fields are final.
 */
package com.wellevel.appengine.database;

import com.wellevel.appengine.device.response.DeviceDetailInfo;

import java.util.ArrayList;

/**
 * One device of the account with its presence state and its attributes.
 */
public class DevicesDetailInfo {

    private final Integer id;
    private final Integer userId;
    private final String typeName;
    private final String name;
    private Integer state;
    /**
     * Starts as an empty list, so the getter returns null only after the setter has been given
     * null.
     */
    private ArrayList<DeviceDetailInfo> deviceDetailInfoList = new ArrayList<>();

    public DevicesDetailInfo(Integer id, Integer userId, String typeName, String name, Integer state) {
        this.id = id;
        this.userId = userId;
        this.typeName = typeName;
        this.name = name;
        this.state = state;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so callers that add to or remove from it change this object.
     */
    public ArrayList<DeviceDetailInfo> getDeviceDetailInfoList() {
        return deviceDetailInfoList;
    }

    public void setDeviceDetailInfoList(ArrayList<DeviceDetailInfo> deviceDetailInfoList) {
        this.deviceDetailInfoList = deviceDetailInfoList;
    }
}
