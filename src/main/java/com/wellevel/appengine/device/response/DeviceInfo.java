/*
 * Simple XML mapping of one devList element with id, type and name, read as a list by
 * GetDeviceListResponse.
 */
package com.wellevel.appengine.device.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One device in the cloud's device list.
 */
@Root(name = "devList", strict = false)
public class DeviceInfo {

    /**
     * Required, so an entry without devId fails to parse; typeId is optional and reads as 0 when
     * missing.
     */
    @Element(name = "devId")
    private int devId;

    @Element(name = "typeId", required = false)
    private int typeId;

    @Element(name = "devName", required = false)
    private String devName;

    public int getDevId() {
        return devId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getDevName() {
        return devName;
    }
}
