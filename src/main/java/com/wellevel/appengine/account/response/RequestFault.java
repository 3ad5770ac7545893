/*
 * Simple XML mapping of requestFault in the ns1 namespace. errorCode is required, so a fault
 * without it fails to parse. errorMsg is optional and may be null, and both values are read-only
 * once parsed.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A fault the cloud answers instead of a reply: its code and message.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "requestFault", strict = false)
public class RequestFault extends WellevelResponse {

    @Element(name = "errorCode")
    private int errorCode;
    @Element(name = "errorMsg", required = false)
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
