/*
 * Reads the addTriggerResponse reply into the integer id of the new trigger; other elements are
 * skipped since strict is false.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "addTriggerResponse", strict = false)
open class AddTriggerResponse {
    @get:Element(name = "triggerId")
    @set:Element(name = "triggerId")
    var triggerId: Int = 0
}
