/*
 * Parses a removeTriggersByDeviceResponse element into its return code.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "removeTriggersByDeviceResponse",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class RemoveTriggerForDeviceResponse {

    /**
     * This element is required, so a reply without retCode makes deserialization fail instead of
     * leaving 0.
     */
    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
