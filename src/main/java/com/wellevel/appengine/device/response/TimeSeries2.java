/*
 * Maps one tsData element of an XML history reply to a time and an optional string value.
 */
package com.wellevel.appengine.device.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One recorded value of a device attribute: the time and the value.
 */
@Root(name = "tsData", strict = false)
public class TimeSeries2 {

    /**
     * Required, so a tsData element without time fails the read. A missing strValue simply stays
     * null.
     */
    @Element(name = "time")
    private Long time;

    @Element(name = "strValue", required = false)
    private String strValue;

    public Long getTime() {
        return time;
    }

    public String getStrValue() {
        return strValue;
    }
}
