/*
 * Simple XML mapping of one typeNameList element, read as a list by GetDeviceTypeListResponse.
 */
package com.wellevel.appengine.device.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One device type: id, name and display name.
 */
@Root(name = "typeNameList", strict = false)
public class DeviceType {

    /**
     * Required, so an entry without id fails to parse; name and displayName may stay null.
     */
    @Element(name = "id")
    private int id;

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "displayName", required = false)
    private String displayName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
