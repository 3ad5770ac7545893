/*
 * Simple XML mapping of a Reason element in the ns1 namespace. Its optional Text child holds the
 * fault text, and text stays null when that child is missing.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reason text of a SOAP fault.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "Reason", strict = false)
public class Reason extends WellevelResponse {

    @Element(name = "Text", required = false)
    private String text;

    public String getText() {
        return text;
    }
}
