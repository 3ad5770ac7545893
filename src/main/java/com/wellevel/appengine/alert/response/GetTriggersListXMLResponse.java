/*
 * Simple XML mapping of getTriggerDetailListByDeviceResponse that collects every inline trigList
 * element as an XMLTriggerInfo. The field starts as an empty ArrayList, so a reply with no entries
 * yields an empty list rather than null.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply listing triggers (of a user or of a device).
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getTriggerDetailListByDeviceResponse", strict = false)
public class GetTriggersListXMLResponse extends WellevelResponse {

    @ElementList(entry = "trigList", inline = true, required = false)
    private List<XMLTriggerInfo> trigList = new ArrayList<>();

    public List<XMLTriggerInfo> getTrigList() {
        return trigList;
    }
}
