/*
 * Splits a comma-separated device status line into a mutable list of text fields, then reads or
 * rewrites fields by fixed position. Getters turn fields into Boolean, Int, Long or color text,
 * and return false, 0 or "" when the list is too short or the field is blank. Update methods
 * overwrite fields only where the list already reaches, and toDeviceStatus joins the list back so
 * that edits appear in the rebuilt line.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import java.util.Locale

class LightDeviceStatusParser(deviceStatus: String?) : BaseNodeParser() {

    /**
     * These are the positions the update methods write. They match the literal indices the getters
     * read, so both must change together.
     */
    private var INDEX_ONOFF_STATUS = 3
    private var INDEX_LAST_OPERATION = 12
    private var INDEX_COLOR = 6
    private var INDEX_TEMPERATURE = 5
    private var INDEX_DIM_LEVEL = 4
    private var DEVICE_STATUS_AFTER_OTA = 14
    private var DEVICE_STATUS_AFTER_POWERCYCLE = 13
    private var FADE_ON_OFF = 16

    //Parsed device status array
    var array: ArrayList<String>? = ArrayList(deviceStatus?.split(",") ?: emptyList())

    /**
     * True only when field 1, lowercased with the default locale, equals "online", so "ONLINE"
     * also counts.
     */
    fun isOnline(): Boolean {
        return if (array != null && array!!.size > 1) {
            array!![1].toLowerCase(Locale.getDefault()) == "online"
        } else false
    }

    /**
     * The last operation code at index 12 picks the source: 2 converts the CCT at index 5, and any
     * other value uses the color at index 6. That includes 0 when index 12 is absent.
     */
    fun getLastOperationColor(): String {
        if ((array?.size ?: 0) > 2) {
            return if (getLastOperation() == 2) {
                getCCTAsColor()
            } else {
                getColor()
            }

        } else return ""
    }

    fun isLastOperationCCT(): Boolean = getLastOperation() == 2

    /**
     * Field 3 is parsed as an integer, and any nonzero value means on: "1" gives true, "0" gives
     * false. A non-numeric field makes parseInt throw NumberFormatException, as in every numeric
     * getter.
     */
    fun isNodeOn(): Boolean {
        return if ((array?.size ?: 0) > 3 && array?.get(3).isNullOrBlank().not())
            (if (array?.get(3) != null) Integer.parseInt(array?.get(3)!!) else 0) != 0
        else false
    }

    private fun getColor(): String {
        if ((array?.size ?: 0) > 6 && array?.get(6).isNullOrBlank().not()) {
            return CloudColorStringParser.toHexARGB(array?.get(6) ?: "0")
        } else return ""
    }

    fun getCCT(): Int {
        return if ((array?.size ?: 0) > 5 && array?.get(5).isNullOrBlank().not()) {
            if (array?.get(5) != null) Integer.parseInt(array?.get(5)!!) else 0
        } else 0
    }

    private fun getCCTAsColor(): String {
        return CloudCCTParser.toHexColor(getCCT())
    }

    fun getDimLevel(): Int {
        return if ((array?.size ?: 0) > 4 && array?.get(4).isNullOrBlank().not()) {
            if (array?.get(4) != null) Integer.parseInt(array?.get(4)!!) else 0
        } else 0
    }

    private fun getLastOperation(): Int {
        return if ((array?.size ?: 0) > 12 && array?.get(12).isNullOrBlank().not()) {
            if (array?.get(12) != null) Integer.parseInt(array?.get(12)!!) else 0
        } else 0
    }

    fun getOTAUpdateStatus(): Int {
        return if ((array?.size ?: 0) > 9 && array?.get(9).isNullOrBlank().not()) {
            if (array?.get(9) != null) Integer.parseInt(array?.get(9)!!) else 0
        } else 0
    }

    fun getDownloadedFileSize(): Long {
        return if ((array?.size ?: 0) > 10 && array?.get(10).isNullOrBlank().not()) {
            if (array?.get(10) != null) java.lang.Long.parseLong(array?.get(10)!!) else 0
        } else 0
    }

    fun getTotalFileSize(): Long {
        return if ((array?.size ?: 0) > 11 && array?.get(11).isNullOrBlank().not()) {
            if (array?.get(11) != null) java.lang.Long.parseLong(array?.get(11)!!) else 0
        } else 0
    }

    fun getDeviceStatusAfterOTAUpdate(): Int {
        return if ((array?.size ?: 0) > 14 && array?.get(14).isNullOrBlank().not()) {
            if (array?.get(14) != null) Integer.parseInt(array?.get(14)!!) else 0
        } else 0
    }

    fun getDeviceStatusAfterPowerCycle(): Int {
        return if ((array?.size ?: 0) > 13 && array?.get(13).isNullOrBlank().not()) {
            if (array?.get(13) != null) Integer.parseInt(array?.get(13)!!) else 0
        } else 0
    }

    fun getFadeOnOff(): Int {
        return if ((array?.size ?: 0) > 16 && array?.get(16).isNullOrBlank().not()) {
            if (array?.get(16) != null) Integer.parseInt(array?.get(16)!!) else 0
        } else 0
    }


    /**
     * Writes a local poll into fields 3, 12, 6, 5 and 4, with on/off stored as "1" or "0". The
     * color is stored as decimal Long text, which getColor later passes to the converter. Each
     * write is checked on its own, so a 7-field line updates 3 to 6 but not 12.
     */
    fun updateLocalPollingData(isOn: Boolean, color: Long, temperature: Int, dimLevel: Int, lastOperation: Int) {
        if ((array?.size ?: 0) > INDEX_ONOFF_STATUS)
            array?.set(INDEX_ONOFF_STATUS, if (isOn) "1" else "0")

        if ((array?.size ?: 0) > INDEX_LAST_OPERATION)
            array?.set(INDEX_LAST_OPERATION, lastOperation.toString())

        if ((array?.size ?: 0) > INDEX_COLOR)
            array?.set(INDEX_COLOR, color.toString())

        if ((array?.size ?: 0) > INDEX_TEMPERATURE)
            array?.set(INDEX_TEMPERATURE, temperature.toString())

        if ((array?.size ?: 0) > INDEX_DIM_LEVEL)
            array?.set(INDEX_DIM_LEVEL, dimLevel.toString())
    }

    fun updateDeviceStatusAfterOTA(status: Int) {
        if ((array?.size ?: 0) > DEVICE_STATUS_AFTER_OTA)
            array?.set(DEVICE_STATUS_AFTER_OTA, status.toString())
    }

    fun updateDeviceStatusAfterPowerCycle(status: Int) {
        if ((array?.size ?: 0) > DEVICE_STATUS_AFTER_POWERCYCLE)
            array?.set(DEVICE_STATUS_AFTER_POWERCYCLE, status.toString())
    }

    fun updateFadeOnOff(status: Int) {
        if ((array?.size ?: 0) > FADE_ON_OFF)
            array?.set(FADE_ON_OFF, status.toString())
    }

    /**
     * The field count stays as parsed, so positions stay stable across the round trip.
     */
    fun toDeviceStatus(): String {
        return array?.joinToString(",") ?: ""
    }
}
