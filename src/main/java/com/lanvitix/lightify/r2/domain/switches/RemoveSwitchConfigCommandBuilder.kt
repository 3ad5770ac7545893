package com.lanvitix.lightify.r2.domain.switches

/**
 * Create switch config removal device command builder
 * This builder can be used only when MAC address of switch and Endpoint and config operation in base 64 string format are known
 *
 * */
class RemoveSwitchConfigCommandBuilder(val macOfSwitch: String,val endpoint:Int,val base64Config:String) {

    /**
     * Build configuration removal device command
     *
     * @return Device Command for removing switch configuration
     * */
    fun toCommand(): String{
        // Same layout as ConfigureSwitchCommandBuilder,
        // "switchRemoveConfig,<mac>,<endpoint>,<base64>", with the endpoint zero-padded to two
        // digits (5 gives "05").
        var sbBleCommand = StringBuilder()
        sbBleCommand.append("switchRemoveConfig")
                .append(",")
                .append(macOfSwitch)
                .append(",")
                .append(String.format("%02d",endpoint))
                .append(",")
                .append(base64Config)


        return sbBleCommand.toString()
    }
}
