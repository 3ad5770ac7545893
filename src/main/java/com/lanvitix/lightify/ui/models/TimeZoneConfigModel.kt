/*
 * Time zone entry with a numeric id, hour and minute values, daylight-saving flag and offset, plus
 * a mutable checked state, city and zone text.
 */
package com.lanvitix.lightify.ui.models

class TimeZoneConfigModel(val timeZoneId: Int,
                          val timeHours: Long,
                          val timeMinutes: Long,
                          val isUsesDaylightSavingTime: Boolean,
                          val timeZoneOffset: Int,
                          var isChecked: Boolean,
                          var city: String?,
                          var timeZone: String?) {
    /**
     * The text is headed TimeZoneModel and leaves out timeZoneOffset, city and timeZone; the
     * leading newline puts each entry on its own line when a list is printed.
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
