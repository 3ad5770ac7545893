/*
 * Simple XML mapping of a namespaced reply that carries a device's attribute values and an
 * optional presence value. The presence arrives as text and is turned into an Integer only when
 * getPresenceInfo is called.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply with the attribute values of one device and its presence.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getDeviceAttributesWithValuesResponse", strict = false)
public class GetDeviceAttributesWithValuesResponse extends WellevelResponse {

    @Element(name = "presenceInfo", required = false)
    private String presenceInfo;

    /**
     * Starts as an empty list, so a reply without attrList elements gives an empty list rather
     * than null.
     */
    @ElementList(entry = "attrList", inline = true, required = false)
    private List<DeviceAttr> attrList = new ArrayList<>();

    /**
     * The presence state: 1 online, 0 offline (the cloud writes it as true/false or as a number),
     * null when the reply has none.
     */
    public Integer getPresenceInfo() {
        if (presenceInfo == null) {
            return null;
        }
        // Either word is accepted in any case. Example: "TRUE" gives 1 and "false" gives 0.
        if ("true".equalsIgnoreCase(presenceInfo) || "false".equalsIgnoreCase(presenceInfo)) {
            return Boolean.parseBoolean(presenceInfo) ? 1 : 0;
        }
        // Any other text is read as a number after trimming, so " 2 " gives 2; text that is
        // neither a boolean word nor a number makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(presenceInfo.trim());
    }

    public List<DeviceAttr> getAttrList() {
        return attrList;
    }
}
