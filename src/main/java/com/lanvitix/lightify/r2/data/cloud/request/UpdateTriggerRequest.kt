/*
 * Turns a TriggerConfigModel into the parameter map for updating an alert trigger. The constructor
 * reads the model's fields into mutable properties and precomputes the target-attribute string.
 * toMap then assembles the common keys, adds one form of threshold chosen by the operation, adds
 * the target attribute only for attribute actions, and appends the four flags last. Address,
 * message, string threshold and target attribute are URL-encoded, while numbers and flags are sent
 * as they are.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.core.EncodeURLParam
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.AlertOperationEnum
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

class UpdateTriggerRequest(private val trigger: TriggerConfigModel) : BaseRequest {
    var secToken: String? = null

    /**
     * These are read from trigger once, at construction, and toMap sends their current values.
     */
    var triggerId: Int = trigger.triggerId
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
    private var targetDeviceAttribute: String = run {
        // A null attribute yields an empty string; deviceId 7, key level and value 50 give
        // 7,level:"50".
        val attr = trigger.targetDeviceAttribute
        when {
            attr != null -> {
                val attrValue = "\"${attr.attributeValue}\""
                "${attr.deviceId},${attr.attributeKey}:${attrValue}"
            }
            else -> ""
        }
    }

    var stringThreshold: String = trigger.stringThreshold

    override fun toMap(): Map<String, Any?> {
        val resultMap = mutableMapOf<String, Any?>(
            "triggerId" to this.triggerId,
            "secToken" to this.secToken,
            "devId" to this.deviceId,
            "attrName" to this.attrName,
            "operation" to this.operation,
            "address" to EncodeURLParam(this.address).encode(),
            "msg" to EncodeURLParam(this.msg).encode()
        )

        // The branch is chosen from trigger.operation, not from the operation property, so
        // reassigning that property changes only the sent string; REGEX and STRING_EQUALS send
        // only the encoded stringThreshold, and every other operation sends only the numeric
        // threshold.
        when (trigger.operation) {
            AlertOperationEnum.REGEX,
            AlertOperationEnum.STRING_EQUALS
            -> resultMap["stringThreshold"] = EncodeURLParam(this.stringThreshold).encode()

            else
            -> resultMap["threshold"] = this.threshold
        }

        resultMap["action"] = this.action

        // Only ATTRIBUTE actions, judged from trigger.action, carry targetDeviceAttributes; other
        // actions omit the key entirely.
        when (trigger.action) {
            AlertActionTypeEnum.ATTRIBUTE -> resultMap["targetDeviceAttributes"] = EncodeURLParam(targetDeviceAttribute).encode()
            else -> {}
        }

        // mutableMapOf gives an insertion-ordered map, so the flags come after every earlier key.
        resultMap += mapOf(
            "autoDisarm" to this.autoDisarm,
            "autoDelete" to this.autoDelete,
            "autoDisable" to this.autoDisable,
            "enable" to this.enable
        )

        return resultMap
    }
}
