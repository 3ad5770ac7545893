/*
 * Simple XML mapping of getUserValueListResponse: the user id, plus each inline valist element as
 * an AttrValue. Both parts are optional. A missing userId leaves 0, and missing entries leave
 * valist null rather than an empty list.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply with the values of a user's attributes.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getUserValueListResponse", strict = false)
public class GetUserValueListResponse extends WellevelResponse {

    @Element(name = "userId", required = false)
    private int userId;
    @ElementList(entry = "valist", inline = true, required = false)
    private List<AttrValue> valist;

    public int getUserId() {
        return userId;
    }

    public List<AttrValue> getValist() {
        return valist;
    }
}
