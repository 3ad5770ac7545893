/*
 * Carries the cloud's implementation version, parsed by Simple XML from the
 * getServiceBuildTagsResponse element under the ns1 namespace prefix. Any other child elements of
 * that element are ignored.
 */
package com.wellevel.appengine.cloud.response;

import com.wellevel.appengine.WellevelResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The reply with the version of the cloud platform.
 */
@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "getServiceBuildTagsResponse", strict = false)
public class GetServiceBuildTagsResponse extends WellevelResponse {

    /**
     * Optional, so the field stays null when the reply has no implementationVersion element.
     */
    @Element(name = "implementationVersion", required = false)
    private String implementationVersion;

    public String getImplementationVersion() {
        return implementationVersion;
    }

    public void setImplementationVersion(String implementationVersion) {
        this.implementationVersion = implementationVersion;
    }
}
