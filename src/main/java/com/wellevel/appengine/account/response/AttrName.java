/*
 * Simple XML mapping of one attrList entry: the attribute's name and its display name. Both
 * elements are optional, so an absent one leaves its field null. Since strict is false, unknown
 * elements are ignored.
 */
package com.wellevel.appengine.account.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One user attribute that the cloud defines: its name and display name.
 */
@Root(name = "attrList", strict = false)
public class AttrName {

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "displayName", required = false)
    private String displayName;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
