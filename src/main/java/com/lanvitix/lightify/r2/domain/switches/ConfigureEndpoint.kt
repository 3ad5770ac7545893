/*
 * Turns one switch endpoint's short-press and long-press operations and its target into device
 * command strings. A SwitchConfigBase64Builder encodes the payload, which is then wrapped as
 * either a configure command or a remove command for the switch's MAC.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.lanvitix.lightify.r2.device.config.switchconfig.ConfigCommand
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum

class ConfigureEndpoint(private val macOfSwitch: String,
                        private val endpoint: Int,
                        private val shortPressOperation: ConfigCommand,
                        private val longPressOperation: ConfigCommand,
                        private val target: SwitchConfigTarget) {
    /**
     * Defaults to the four-button type. setSwitchType must run before either command method,
     * because the type is only read when getBuilder makes a new builder.
     */
    private var type = NodeTypeEnum.FOUR_BUTTON_SWITCH

    fun setSwitchType(type: NodeTypeEnum) {
        this.type = type
    }

    private fun getBuilder(): SwitchConfigBase64Builder {
        val builder = SwitchConfigBase64Builder()
        builder.setEndpoint(endpoint)
        builder.setTargets(mutableListOf(target))

        // A target with neither a group nor a MAC is still put in the target list, but the target
        // count is forced to 0.
        if (target.groupId == null && target.mac == null)
            builder.setNumberOfTargets(0)

        builder.setShortPress(shortPressOperation)
        builder.setLongPress(longPressOperation)
        builder.setType(type)

        return builder
    }

    fun toConfigBase64DeviceActionCommand(): String {
        val base64Config = getBuilder().toCommandInBase64()
        // For example, endpoint 3 gives "switchConfig,<mac>,03,<base64>", since the endpoint is
        // zero-padded to two digits.
        return ConfigureSwitchCommandBuilder(macOfSwitch, endpoint, base64Config).toDeviceActionCommand()
    }

    fun toClearConfigBase64DeviceActionCommand(): String {
        val base64Config = getBuilder().toCommandInBase64()
        // This builds the same payload as the configure command; only the prefix
        // "switchRemoveConfig" differs.
        return RemoveSwitchConfigCommandBuilder(macOfSwitch, endpoint, base64Config).toCommand()
    }
}
