/*
 * Simple XML mapping of createNewUserResponse in the ns1 namespace. userId is a required element,
 * so a reply without it fails to deserialize instead of yielding 0.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply to an account creation: the new user id.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "createNewUserResponse", strict = false)
public class CreateAccountResponse extends WellevelResponse {

    @Element(name = "userId")
    private int userId;

    public int getUserId() {
        return userId;
    }
}
