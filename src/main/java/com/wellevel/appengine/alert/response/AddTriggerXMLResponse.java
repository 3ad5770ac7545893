/*
 * Simple XML mapping of addTriggerResponse, whose required triggerId is read as text. This differs
 * from AddTriggerResponse, which holds the id as an Integer.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply to adding a trigger: its id.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "addTriggerResponse", strict = false)
public class AddTriggerXMLResponse extends WellevelResponse {

    @Element(name = "triggerId")
    private String triggerId;

    public String getTriggerId() {
        return triggerId;
    }
}
