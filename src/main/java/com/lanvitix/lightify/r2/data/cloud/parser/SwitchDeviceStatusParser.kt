/*
 * Splits a switch device's comma-separated status once and reads single fields by position. Index
 * 1 holds the online text, 3 config mode, 4 battery, 5 a hex endpoint config and 6 the OTA update
 * status, while 7 and 8 hold the downloaded and total file sizes. Each getter returns false or 0
 * when the list is null, too short, or the field is blank, and otherwise parses the field
 * directly.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import java.util.Locale

class SwitchDeviceStatusParser(nodeStatus: String?) : BaseNodeParser() {

    var array: List<String>? = nodeStatus?.split(",")

    fun isOnline(): Boolean = array.isNullOrEmpty().not() && (array?.size ?: 0) > 1 && array?.get(1).isNullOrBlank().not() && array?.get(1)?.lowercase(Locale.ENGLISH) == "online"

    fun getConfigMode(): Int = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 3 && array?.get(3).isNullOrBlank().not()) array?.get(3)?.toInt() ?: 0 else 0

    fun getBatteryStatus(): Int = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 4 && array?.get(4).isNullOrBlank().not()) array?.get(4)?.toInt() ?: 0 else 0

    fun getEndPointConfig(): Int = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 5 && array?.get(5).isNullOrBlank().not()) array?.get(5)?.toInt(16) ?: 0 else 0

    /**
     * The field is parsed as a Long and then narrowed to Int, so a value beyond Int range keeps
     * only its low 32 bits.
     */
    fun getOTAUpdateStatus(): Int = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 6 && array?.get(6).isNullOrBlank().not()) array?.get(6)?.toLong()?.toInt() ?: 0 else 0

    fun getDownloadedFileSize(): Long = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 7 && array?.get(7).isNullOrBlank().not()) array?.get(7)?.toLong() ?: 0 else 0

    fun getTotalFileSize(): Long = if (array.isNullOrEmpty().not() && (array?.size ?: 0) > 8 && array?.get(8).isNullOrBlank().not()) array?.get(8)?.toLong() ?: 0 else 0
}
