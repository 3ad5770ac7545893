/*
 * Parses the removeTriggerResponse element with Simple XML, keeping only retCode and skipping any
 * other children since strict is false.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "removeTriggerResponse",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class RemoveTriggerResponse {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
