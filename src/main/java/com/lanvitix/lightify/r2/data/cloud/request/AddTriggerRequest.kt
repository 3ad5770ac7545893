/*
 * Turns a TriggerConfigModel into the ordered parameter map for creating a trigger. The trigger's
 * fields are copied into properties when the object is built, and toMap reads those properties.
 * toMap also rereads the trigger's operation and action to decide which optional keys to include.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.core.EncodeURLParam
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.AlertOperationEnum
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

class AddTriggerRequest(private val trigger: TriggerConfigModel) : BaseRequest {

    var secToken: String? = null
    /**
     * These copies are taken once at construction, so later edits to the trigger are not seen
     * here.
     */
    var deviceId: Int = trigger.deviceId
    var action: String = trigger.action.value
    var attrName: String = trigger.attrName
    var operation: String = trigger.operation.value
    var threshold: Double = trigger.threshold
    var address: String = trigger.address
    var msg: String = trigger.msg
    var autoDisarm: Boolean = trigger.autoDisarm
    var autoDelete: Boolean = trigger.autoDelete
    var autoDisable: Boolean = trigger.autoDisable
    var enable: Boolean = trigger.enable

    // Formatted as deviceId,attributeKey:"attributeValue"
    private var targetDeviceAttribute: String =
        if (trigger.targetDeviceAttribute != null) {
            // With deviceId 5, attributeKey "state" and attributeValue "on", the result is
            // 5,state:"on".
            val quotedValue = "\"" + trigger.targetDeviceAttribute?.attributeValue + "\""
            "" + trigger.targetDeviceAttribute?.deviceId + ',' + trigger.targetDeviceAttribute?.attributeKey + ':' + quotedValue
        } else ""
    var stringThreshold: String = trigger.stringThreshold

    override fun toMap(): Map<String, Any?> {
        // LinkedHashMap keeps the parameters in insertion order.
        val map = LinkedHashMap<String, Any?>()
        map["secToken"] = secToken
        map["devId"] = deviceId
        // Only the free-text fields attrName, address, msg and stringThreshold are URL-encoded.
        map["attrName"] = EncodeURLParam(attrName).encode()
        map["address"] = EncodeURLParam(address).encode()
        map["msg"] = EncodeURLParam(msg).encode()
        map["operation"] = operation
        when (trigger.operation) {
            // String and regex comparisons send only stringThreshold, and every other operation
            // sends only the numeric threshold.
            AlertOperationEnum.STRING_EQUALS, AlertOperationEnum.REGEX -> map["stringThreshold"] = EncodeURLParam(stringThreshold).encode()
            else -> map["threshold"] = threshold

        }
        map["action"] = action
        when (trigger.action) {
            // Sent only for ATTRIBUTE actions. An absent target yields an empty string here.
            AlertActionTypeEnum.ATTRIBUTE -> map["targetDeviceAttributes"] = targetDeviceAttribute
            else -> {}
        }
        map["autoDisarm"] = autoDisarm
        map["autoDelete"] = autoDelete
        map["autoDisable"] = autoDisable
        map["enable"] = enable
        return map
    }
}
