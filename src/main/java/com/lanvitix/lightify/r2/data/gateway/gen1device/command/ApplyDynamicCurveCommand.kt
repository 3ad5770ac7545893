/*
 * Turns a predefined dynamic curve model into a curve command payload for one node or group.
 * setParams stores the id, flag, curve model, target and optional overrides. getPayload takes the
 * first curve the factory builds for the model and sets the target, brightness, agility and CCT on
 * its base64Builder. It then writes the byte-reversed id followed by the builder's hex output as
 * bytes. getCommandId also reads the curve, so setParams must run before either method.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import java.nio.ByteBuffer

class ApplyDynamicCurveCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeOrGroup: IControllableItem

    private lateinit var dynamicCurve: DynamicCurveModel

    private lateinit var nodeId: ByteArray

    private var flag: Byte = 0

    private var agility: Int = -1

    private var dimLevel: Int = -1

    private var cct: Int = -1

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"]  as Byte
        dynamicCurve = params["dynamicCurve"] as DynamicCurveModel
        nodeOrGroup = params["nodeORgroupObject"] as IControllableItem

        // CCT, Agility and DimLevel stay -1 when not given, so the curve's defaults are used
        agility = if (params.containsKey("agility")) params["agility"] as Int else -1
        dimLevel = if (params.containsKey("dimLevel")) params["dimLevel"] as Int else -1
        cct = if (params.containsKey("cct")) params["cct"] as Int else -1
    }

    override fun getPayload(): ByteArray {
        val curves = DynamicCurveFactory.getInstance().getCurves(dynamicCurve)
        // This throws ClassCastException if the first curve is not a
        // DynamicCurveDeviceActionBuilder. get(0) also throws on an empty list.
        val entity = curves.get(0) as DynamicCurveDeviceActionBuilder
        // Only ImmutableNode and ImmutableGroup targets are accepted. Any other IControllableItem
        // fails here, before any byte is built.
        if (nodeOrGroup is ImmutableNode) {
            entity.base64Builder.setNode(nodeOrGroup as ImmutableNode)
        } else if (nodeOrGroup is ImmutableGroup) {
            entity.base64Builder.setGroup(nodeOrGroup as ImmutableGroup)
        } else {
            throw IllegalArgumentException("node or group object not provided")
        }

        // An explicit -1 from the caller is treated like an absent key, so a dimLevel of -1 still
        // falls back to defaultBrightness.
        if (dimLevel != -1) {
            entity.base64Builder.setBrightness(dimLevel.toInt())
        }
        else {
            entity.base64Builder.setBrightness(dynamicCurve.curveConfig.defaultBrightness)
        }

        if (agility != -1) {
            entity.base64Builder.setAgility(agility.toInt())
        } else {
            entity.base64Builder.setAgility(dynamicCurve.curveConfig.defaultAgility)
        }

        if (cct != -1) {
            entity.base64Builder.setCCT(cct.toInt())
        } else {
            entity.base64Builder.setCCT(dynamicCurve.curveConfig.defaultCCT)
        }
        val converter = ByteArrayConverter()
        val data = converter.toBytes(entity.base64Builder.toHexString())
        val buffer = ByteBuffer.allocate(data.count() + 8)
        buffer.put(getLongBuffer(nodeId.reversedArray()))
        buffer.put(data)

        return buffer.array()
    }

    override fun getFlag(): Byte = flag

    /**
     * Color curves use 216 and every other curve type uses 217. toByte stores these as -40 and
     * -39, whose bits still read 216 and 217 unsigned.
     */
    override fun getCommandId(): Byte = if (dynamicCurve.curveType == DynamicCurveDeviceActionBuilder.CurveType.COLOR)
        216.toByte()
        else 217.toByte()
}
