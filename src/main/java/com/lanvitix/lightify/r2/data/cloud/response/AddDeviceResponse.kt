/*
 * Reads the addDeviceToUserResponse reply into one integer return code, ignoring any other
 * elements because the root is not strict.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "addDeviceToUserResponse", strict = false)
open class AddDeviceResponse {
    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0
}
