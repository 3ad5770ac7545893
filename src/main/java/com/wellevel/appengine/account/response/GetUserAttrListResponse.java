/*
 * Simple XML mapping of getUserAttrListResponse, in which each inline attrList element becomes an
 * AttrName. The list is optional and has no initial value, so a reply with no entries leaves
 * attrList null rather than empty.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply listing the user attributes that the cloud defines.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getUserAttrListResponse", strict = false)
public class GetUserAttrListResponse extends WellevelResponse {

    @ElementList(entry = "attrList", inline = true, required = false)
    private List<AttrName> attrList;

    public List<AttrName> getAttrList() {
        return attrList;
    }
}
