/*
 * Simple XML mapping of userLoginResponse with a required userId and securityToken, so an
 * incomplete reply fails to parse. AccountMgmtV2 casts the sessions reply to this type and copies
 * both values into the session store.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply to a user login (XML) or to a session request (JSON): the user id and the session token.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "userLoginResponse", strict = false)
public class UserLoginResponse extends WellevelResponse {

    @Element(name = "userId")
    private int userId;
    @Element(name = "securityToken")
    private String securityToken;

    public int getUserId() {
        return userId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
