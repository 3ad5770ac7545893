package com.lanvitix.lightify.r2.domain.switches

/**
 * Builder to stop switch action.
 *
 * */
class StopSwitchConfigCommandBuilder(val macOfSwitch:String){

    /**
     * Build stop switch device command
     *
     * @return Device Command for stopping switch action
     * */
    fun toCommand(): String{
        // Produces "switchStop,<mac>"; unlike the other builders, it carries no endpoint or
        // payload.
        var sbBleCommand = StringBuilder()
        sbBleCommand.append("switchStop")
                .append(",")
                .append(macOfSwitch)

        return sbBleCommand.toString()
    }
}
