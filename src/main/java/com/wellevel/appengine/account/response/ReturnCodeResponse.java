/*
 * Maps a reply made of an optional retCode and retMsg, so a missing retCode reads as 0. Other
 * reply types extend it. Code can also build it directly with a code alone, or with a code and a
 * message.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply of the many cloud calls that answer only with a return code (0 is success); the SDK
 * puts its own message in retMsg.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(strict = false)
public class ReturnCodeResponse extends WellevelResponse {

    @Element(name = "retCode", required = false)
    private int retCode;

    @Element(name = "retMsg", required = false)
    private String retMsg;

    /**
     * Simple XML needs this no-argument constructor to create the object before it fills the
     * fields.
     */
    public ReturnCodeResponse() {
    }

    public ReturnCodeResponse(int retCode) {
        this.retCode = retCode;
    }

    public ReturnCodeResponse(int retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    /**
     * retMsg is the only mutable field, so a caller can replace the message after parsing while
     * the code stays as received.
     */
    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
