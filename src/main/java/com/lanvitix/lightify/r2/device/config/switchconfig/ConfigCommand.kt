/*
 * Holds one switch command as Gson reads it from JSON: a numeric id plus hex strings for the
 * command code, four parameters and a stop value. The getters turn these strings into Ints on each
 * call, so the fields keep the raw text that the setters write and that equals compares.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.utils.HexUtil

data class ConfigCommand(@SerializedName("id") val id: Int = 0, @SerializedName("comm") private var command: String?, @SerializedName("p1") private var parameterOne: String?,
                         @SerializedName("p2") private var parameterTwo: String?, @SerializedName("p3") private var parameterThree: String?,
                         @SerializedName("p4") private var parameterFour: String?, @SerializedName("stop") private var stopCommand: String?) {

    /**
     * Exposes the id as a property, which DefaultSwitchConfigCommand uses to find entries to
     * replace.
     */
    val getId: Int
        get() = id

    /**
     * Prefixing 00 lets a null or empty code parse as 0. For example, "1A" becomes "001A", which
     * is 26. A code that is not hex throws NumberFormatException.
     */
    fun getCommand(): Int {
        val hex = "00${command.orEmpty()}"
        return hex.toInt(16)
    }

    // A missing or blank parameter is sent as FFFF
    fun getParam1(): Int {
        var param1 = "FFFF"

        // A non-blank value is parsed as hex and passed through HexUtil.intToHexString with width
        // 4. That result is then parsed as hex again.
        parameterOne?.let { if (it.isNotBlank()) param1 = HexUtil.intToHexString(parameterOne!!.toInt(16), 4) }

        return param1.toInt(16)
    }

    /**
     * Unlike getParam1, a null parameter gives HexUtil.hexToDecimal of "0" rather than FFFF, and a
     * blank one is passed on unchanged.
     */
    fun getIntParam1(): Int {
        return HexUtil.hexToDecimal(parameterOne ?: "0")
    }

    /**
     * Stores the raw string, which must be hex for the getters to parse it. Parameters three and
     * four have no setters.
     */
    fun setParam1(value: String) {
        parameterOne = value
    }

    fun getParam2(): Int {
        var param2 = "FFFF"
        parameterTwo?.let { if (it.isNotBlank()) param2 = HexUtil.intToHexString(parameterTwo!!.toInt(16), 4) }

        return param2.toInt(16)
    }

    fun setParam2(value: String) {
        parameterTwo = value
    }

    fun getParam3(): Int {
        var param3 = "FFFF"
        parameterThree?.let { if (it.isNotBlank()) param3 = HexUtil.intToHexString(parameterThree!!.toInt(16), 4) }
        return param3.toInt(16)
    }


    fun getParam4(): Int {
        var param4 = "FFFF"
        // The let runs even when parameterFour is null, and the it?.isNotBlank() == true check
        // gives the same FFFF default as the other getters.
        parameterFour.let { if (it?.isNotBlank() == true) param4 = HexUtil.intToHexString(parameterFour!!.toInt(16), 4) }

        return param4.toInt(16)
    }

    /**
     * Compares id, command, the four parameters and stopCommand in that order, and returns false
     * at the first difference. The data-class hashCode is built from these same seven properties.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other != null) {
            val command = other as ConfigCommand
            if (id != command.id) return false
            if (this.command == null && command.command != null) return false
            if (this.command != null && command.command == null) return false
            if (this.command != command.command) return false
            if (parameterOne == null && command.parameterOne != null) return false
            if (parameterOne != null && command.parameterOne == null) return false
            if (parameterOne != command.parameterOne) return false
            if (parameterTwo == null && command.parameterTwo != null) return false
            if (parameterTwo != null && command.parameterTwo == null) return false
            if (parameterTwo != command.parameterTwo) return false
            if (parameterThree == null && command.parameterThree != null) return false
            if (parameterThree != null && command.parameterThree == null) return false
            if (parameterThree != command.parameterThree) return false
            if (parameterFour == null && command.parameterFour != null) return false
            if (parameterFour != null && command.parameterFour == null) return false
            if (parameterFour != command.parameterFour) return false
            if (stopCommand == null && command.stopCommand != null) return false
            if (stopCommand != null && command.stopCommand == null) return false
            if (stopCommand != command.stopCommand) return false
        }
        return true
    }

}
