/*
 * Simple XML mapping of a namespaced getDeviceTypeListResponse reply holding DeviceType entries.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply listing the device types.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceTypeListResponse", strict = false)
public class GetDeviceTypeListResponse extends WellevelResponse {

    /**
     * Inline typeNameList elements; with none present the getter returns null, not an empty list.
     */
    @ElementList(entry = "typeNameList", inline = true, required = false)
    private List<DeviceType> typeNameList;

    public List<DeviceType> getTypeNameList() {
        return typeNameList;
    }
}
