/*
 * Simple XML mapping of systemLoginResponse, carrying the application id and a security token.
 * Both elements are required, so a reply missing either one fails to deserialize. Neither value
 * can change after parsing.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply to a system login: the application id and the system session token.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "systemLoginResponse", strict = false)
public class SystemLoginResponse extends WellevelResponse {

    @Element(name = "appId")
    private int appId;
    @Element(name = "securityToken")
    private String securityToken;

    public int getAppId() {
        return appId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
