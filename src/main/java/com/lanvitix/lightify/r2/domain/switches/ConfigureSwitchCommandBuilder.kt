package com.lanvitix.lightify.r2.domain.switches

/**
 * Switch "switchConfig" device command builder
 * This builder can be used only when MAC address of switch and Endpoint and config operation in base 64 string format are known
 *
 * */
class ConfigureSwitchCommandBuilder(val macOfSwitch: String, val endpoint: Int, val base64Config: String) {

    /**
     * Build execute device Switch command
     *
     * @return device command switch command
     * */
    fun toDeviceActionCommand(): String {

        // Produces "switchConfig,<mac>,<endpoint>,<base64>". The endpoint is zero-padded to two
        // digits, so 3 becomes "03"; 100 or more uses more digits.
        val sbBleCommand = StringBuilder()
        sbBleCommand.append("switchConfig")
                .append(",")
                .append(macOfSwitch)
                .append(",")
                .append(String.format("%02d", endpoint))
                .append(",")
                .append(base64Config)

        return sbBleCommand.toString()
    }

}
