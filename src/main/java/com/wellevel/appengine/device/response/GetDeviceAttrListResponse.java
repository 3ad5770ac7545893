/*
 * Simple XML mapping of a namespaced getDeviceAttrListResponse reply that lists the attributes of
 * a device type as DeviceAttr entries.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply listing the attributes of a device type.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceAttrListResponse", strict = false)
public class GetDeviceAttrListResponse extends WellevelResponse {

    /**
     * Inline, so the attrList elements sit straight under the root; with none present the field
     * keeps no list and the getter returns null.
     */
    @ElementList(entry = "attrList", inline = true, required = false)
    private List<DeviceAttr> attrList;

    public List<DeviceAttr> getAttrList() {
        return attrList;
    }
}
