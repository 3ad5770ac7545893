/*
 * Reads the activateUserResponse reply into one integer return code; strict = false makes Simple
 * XML skip any other elements present.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "activateUserResponse", strict = false)
open class ActivateUserAccountResponse {
    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0
}
