/*
 * Simple XML mapping of a namespaced getDeviceValueListResponse reply holding DeviceAttr entries.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply with the attribute values of a device.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceValueListResponse", strict = false)
public class GetDeviceValueListResponse extends WellevelResponse {

    /**
     * Inline attrList elements; with none present the getter returns null, not an empty list.
     */
    @ElementList(entry = "attrList", inline = true, required = false)
    private List<DeviceAttr> attrList;

    public List<DeviceAttr> getAttrList() {
        return attrList;
    }
}
