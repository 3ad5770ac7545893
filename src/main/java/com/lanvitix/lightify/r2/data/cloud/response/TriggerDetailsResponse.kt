/*
 * Reads one trigger from a trigList element. It holds five boolean flags, trigger and device ids,
 * action, attribute name, operation and a numeric threshold, plus optional text fields and a
 * nested TargetAttribute.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "trigList", strict = false)
open class TriggerDetailsResponse {

    /**
     * The ten elements from autoDisarm through threshold are required, so a trigList lacking any
     * of them fails to deserialize.
     */
    @get:[Element(name = "autoDisarm")]
    @set:[Element(name = "autoDisarm")]
    var autoDisarm: Boolean = false

    @get:[Element(name = "disarmed")]
    @set:[Element(name = "disarmed")]
    var disarmed: Boolean = false

    @get:[Element(name = "autoDelete")]
    @set:[Element(name = "autoDelete")]
    var autoDelete: Boolean = false

    @get:[Element(name = "autoDisable")]
    @set:[Element(name = "autoDisable")]
    var autoDisable: Boolean = false

    @get:[Element(name = "enable")]
    @set:[Element(name = "enable")]
    var enable: Boolean = false

    @get:[Element(name = "triggerId")]
    @set:[Element(name = "triggerId")]
    var triggerId: Int = 0

    @get:[Element(name = "devId")]
    @set:[Element(name = "devId")]
    var devId: Int = 0

    @get:[Element(name = "action")]
    @set:[Element(name = "action")]
    var action: String = ""

    @get:[Element(name = "attrName")]
    @set:[Element(name = "attrName")]
    var attrName: String = ""

    @get:[Element(name = "operation")]
    @set:[Element(name = "operation")]
    var operation: String = ""

    /**
     * Parsed as a Double, so an integer value such as 5 reads as 5.0.
     */
    @get:[Element(name = "threshold")]
    @set:[Element(name = "threshold")]
    var threshold: Double = 0.0

    /**
     * The optional text elements from here on keep an empty string when absent.
     */
    @get:[Element(name = "stringThreshold", required = false)]
    @set:[Element(name = "stringThreshold", required = false)]
    var stringThreshold: String = ""

    @get:[Element(name = "address", required = false)]
    @set:[Element(name = "address", required = false)]
    var address: String = ""

    @get:[Element(name = "msg", required = false)]
    @set:[Element(name = "msg", required = false)]
    var msg: String = ""

    /**
     * Maps a single element to one TargetAttribute and stays null when the element is missing.
     */
    @get:[Element(name = "targetAttributesList", required = false)]
    @set:[Element(name = "targetAttributesList", required = false)]
    var targetAttributesList: TargetAttribute? = null
}
