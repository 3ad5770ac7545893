/*
 * Holds one trigger's target attribute, nested inside TriggerDetailsResponse.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element

class TargetAttribute {

    /**
     * Every element here is optional, so any missing one keeps its default: 0 for IDs and an empty
     * string for text.
     */
    @get:[Element(name = "deviceTriggerID", required = false)]
    @set:[Element(name = "deviceTriggerID", required = false)]
    var deviceTriggerId: Int = 0

    @get:[Element(name = "deviceID", required = false)]
    @set:[Element(name = "deviceID", required = false)]
    var deviceId: Int = 0

    @get:[Element(name = "attributeName", required = false)]
    @set:[Element(name = "attributeName", required = false)]
    var attriButeName: String = ""

    @get:[Element(name = "value", required = false)]
    @set:[Element(name = "value", required = false)]
    var value: String = ""
}
