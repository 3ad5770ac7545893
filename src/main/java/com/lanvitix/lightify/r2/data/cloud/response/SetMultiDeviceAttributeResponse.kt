/*
 * Reads retCode from a setMultiDeviceAttributes2 element. Extra elements are tolerated because
 * strict is false, but retCode itself is required.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "setMultiDeviceAttributes2",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class SetMultiDeviceAttributeResponse {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
