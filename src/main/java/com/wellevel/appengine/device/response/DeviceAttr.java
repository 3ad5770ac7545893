/*
 * Simple XML mapping of one attrList element, shared by GetDeviceAttrListResponse,
 * GetDeviceValueListResponse and GetDeviceAttributesWithValuesResponse. With strict set to false
 * unknown elements are skipped, and every element is optional, so a missing one leaves a wrapper
 * field null and a boolean false.
 */
package com.wellevel.appengine.device.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One attribute of a device or a device type, with its value and the time it was set.
 */
@Root(name = "attrList", strict = false)
public class DeviceAttr {

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "displayName", required = false)
    private String displayName;

    /**
     * Both value and attrValue are mapped and kept apart; which one is filled depends on the
     * reply, so readers must check both.
     */
    @Element(name = "value", required = false)
    private String value;

    @Element(name = "attrValue", required = false)
    private String attrValue;

    /**
     * Wrapper types here and below let an absent element be told apart from 0 by staying null.
     */
    @Element(name = "tsValueType", required = false)
    private Integer tsValueType;

    @Element(name = "enumeratedAlias", required = false)
    private Integer enumeratedAlias;

    @Element(name = "updTime", required = false)
    private Long updTime;

    /**
     * Primitive booleans cannot be null, so an absent element reads as false, the same as an
     * explicit false.
     */
    @Element(name = "device", required = false)
    private boolean device;

    @Element(name = "presistent", required = false)
    private boolean presistent;

    @Element(name = "ts", required = false)
    private boolean ts;

    @Element(name = "global", required = false)
    private boolean global;

    public String getName() {
        return name;
    }

    /**
     * Only name and displayName have setters; the other fields are set by parsing alone.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public Integer getTsValueType() {
        return tsValueType;
    }

    public Integer getEnumeratedAlias() {
        return enumeratedAlias;
    }

    public Long getUpdTime() {
        return updTime;
    }

    public boolean isDevice() {
        return device;
    }

    public boolean isPresistent() {
        return presistent;
    }

    public boolean isTs() {
        return ts;
    }

    public boolean isGlobal() {
        return global;
    }
}
