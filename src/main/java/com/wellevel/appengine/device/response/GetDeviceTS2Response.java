/*
 * Simple XML mapping of a namespaced getDeviceTS2Response reply: a device id and its TimeSeries2
 * entries.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply with the recorded values of one attribute of a device.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceTS2Response", strict = false)
public class GetDeviceTS2Response extends WellevelResponse {

    /**
     * Optional primitive, so a reply without devId reads as 0.
     */
    @Element(name = "devId", required = false)
    private int devId;
    /**
     * Inline tsData elements; with none present the getter returns null.
     */
    @ElementList(entry = "tsData", inline = true, required = false)
    private List<TimeSeries2> tsData;

    public int getDevId() {
        return devId;
    }

    public List<TimeSeries2> getTsData() {
        return tsData;
    }
}
