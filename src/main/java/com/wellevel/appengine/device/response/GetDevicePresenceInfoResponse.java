/*
 * Simple XML mapping of a namespaced getDevicePresenceInfoResponse reply holding one optional
 * state.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply with the presence state of a device.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDevicePresenceInfoResponse", strict = false)
public class GetDevicePresenceInfoResponse extends WellevelResponse {

    /**
     * Integer rather than int, so a missing state stays null instead of reading as 0.
     */
    @Element(name = "state", required = false)
    private Integer state;

    public Integer getState() {
        return state;
    }
}
