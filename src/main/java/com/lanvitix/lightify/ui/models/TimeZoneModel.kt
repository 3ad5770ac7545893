/*
 * Like TimeZoneConfigModel, but with a string id and no city or zone text; only isChecked can
 * change.
 */
package com.lanvitix.lightify.ui.models

class TimeZoneModel(val timeZoneId: String,
                    val timeHours: Long,
                    val timeMinutes: Long,
                    val isUsesDaylightSavingTime: Boolean,
                    val timeZoneOffset: Int,
                    var isChecked: Boolean) {
    /**
     * Leaves out timeZoneOffset; the leading newline keeps entries on separate lines when a list
     * is printed.
     */
    override fun toString(): String {
        return "\nTimeZoneModel{" +
                "timeZoneId='" + timeZoneId + '\'' +
                ", timeHours=" + timeHours +
                ", timeMinutes=" + timeMinutes +
                ", isUsesDaylightSavingTime=" + isUsesDaylightSavingTime +
                ", isChecked=" + isChecked +
                '}'
    }
}
