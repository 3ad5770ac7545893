/*
 * Maps the namespaced getDeviceListResponse XML element to a list of device entries with Simple
 * XML, ignoring any elements that are not mapped.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply listing the devices of the user's account.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceListResponse", strict = false)
public class GetDeviceListResponse extends WellevelResponse {

    /**
     * Each inline devList element becomes one DeviceInfo; the field starts as an empty list, so a
     * reply with no entries need not leave it null.
     */
    @ElementList(entry = "devList", inline = true, required = false)
    private List<DeviceInfo> devList = new ArrayList<>();

    /**
     * Returns the field itself, not a copy.
     */
    public List<DeviceInfo> getDevList() {
        return devList;
    }
}
