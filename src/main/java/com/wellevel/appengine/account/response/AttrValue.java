/*
 * Simple XML mapping of one valist entry that pairs an attribute name with its value. Both
 * elements are optional and stay null when absent, and extra elements are ignored.
 */
package com.wellevel.appengine.account.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The value of one user attribute.
 */
@Root(name = "valist", strict = false)
public class AttrValue {

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "value", required = false)
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
