/*
 * Simple XML mapping of a namespaced deviceAuthResponse reply that carries only the device id.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply to authenticating a device: its id.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "deviceAuthResponse", strict = false)
public class DeviceAuthResponse extends WellevelResponse {

    /**
     * Not marked optional, so under Simple's default a reply without devId fails to parse instead
     * of yielding 0.
     */
    @Element(name = "devId")
    private int devId;

    public int getDevId() {
        return devId;
    }
}
