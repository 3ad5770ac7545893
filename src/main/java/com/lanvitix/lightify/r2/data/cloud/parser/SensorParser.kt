/*
 * Splits a sensor node's comma-separated status into a list once, at construction, and reads
 * single fields by position. Index 1 holds the online text, 2 the alarm flag, 3 config mode, 4
 * battery, 5 a hex endpoint mask, 6 a hex activity value, 10 the on state and 11 temperature or
 * ambient level. Each getter checks that the list is long enough and parses its field. On a null
 * list, a short list or a NumberFormatException it prints the stack trace where one was thrown and
 * returns false or 0. isOn depends on isOnline, and isTemperatureSupported also depends on
 * nodeType.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import java.util.Locale

/**
 * Parses the comma-separated status string of a sensor node.
 */
class SensorParser(nodeStatus: String?, val nodeType: Int) : BaseNodeParser() {
    /**
     * Null when the status string is null, so every getter treats that case like a list that is
     * too short.
     */
    var array: List<String>? = nodeStatus?.split(",")

    fun isOnline(): Boolean {
        var status = false
        if ((array?.size ?: 0) >= 2) {
            // Matching ignores case, so "Online" and "ONLINE" both count; the lowercasing uses the
            // device's default locale.
            if (array?.get(1)?.lowercase(Locale.getDefault()) == "online") {
                status = true
            }
        }
        return status
    }

    fun isOn(): Boolean {
        var status = false
        // An offline node always reports off, whatever field 10 holds.
        if (isOnline()) {
            if ((array?.size ?: 0) >= 11)
                try {
                    status = array?.get(10)?.toInt() == 1
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
        }
        return status
    }

    fun getBatteryStatus(): Int {
        var value = 0
        if ((array?.size ?: 0) >= 5)
            try {
                value = array?.get(4)?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return value
    }

    fun lastAlarm(): Boolean {
        var status = false
        if ((array?.size ?: 0) >= 3)
            try {
                status = array?.get(2)?.toInt() == 1
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return status
    }

    fun isSensorInConfigMode(): Boolean {
        var mode = false
        if ((array?.size ?: 0) >= 4)
            try {
                mode = array?.get(3)?.toInt() == 1
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return mode
    }

    fun getSensorEndpointMaskValue(): Int {
        var value = 0
        if ((array?.size ?: 0) >= 6) {
            var charactersValue = array!![5]
            if (charactersValue.length >= 4)
                // Four or more characters drop the first two: "00A3" becomes "A3", which parses as
                // 163. Shorter values such as "A3" are parsed whole.
                charactersValue = charactersValue.substring(2)
            try {
                value = charactersValue.toInt(16)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return value
    }

    fun getSensorEndpointInvalidMaskValue(): Int {
        var value = 0
        if ((array?.size ?: 0) >= 6) {
            var charactersValue = array!![5]
            if (charactersValue.length >= 4)
                // Keeps only the first character: "80A3" gives "8", so the result is 8. Values
                // under four characters are parsed whole.
                charactersValue = charactersValue.substring(0, 1)
            try {
                value = charactersValue.toInt(16)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return value
    }

    fun getSensorEndpointActivityBitValue(): Int {
        var value = 0
        if ((array?.size ?: 0) >= 7)
            try {
                value = array?.get(6)?.toInt(16) ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return value
    }

    /**
     * @return false for node type 13; otherwise true if the temperature field is present and not 0xFFFF
     */
    fun isTemperatureSupported(): Boolean {
        if (nodeType == 13) {
            return false
        }
        var result = false
        if ((array?.size ?: 0) >= 12) {
            try {
                // The field is decimal and is converted to hex. 65535 becomes "ffff", which the
                // case-insensitive compare treats as unsupported, while 2150 becomes "866" and
                // counts as supported.
                val tempStatus = Integer.toHexString(array!![11].toInt())
                result = tempStatus.isNotBlank() && !tempStatus.equals("FFFF", ignoreCase = true)

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun getTemperatureValue(): Double {
        var temperature = 0.0
        if ((array?.size ?: 0) >= 12)
            try {
                // The field is in hundredths of a degree: "2150" gives 21.5.
                temperature = array?.get(11)?.toInt()?.div(100.0) ?: 0.0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return temperature
    }

    fun getAmbientLevel(): Int {
        var value = 0
        if ((array?.size ?: 0) >= 12)
            try {
                // Reads the same field 11 as getTemperatureValue, but returns it as a raw integer.
                value = array?.get(11)?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        return value
    }

}
