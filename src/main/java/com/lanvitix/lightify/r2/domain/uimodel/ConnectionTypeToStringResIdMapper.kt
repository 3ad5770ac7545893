/*
 * Maps each ConnectionTypeEnum value to the Android string resource id of its label.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.device.ConnectionTypeEnum

class ConnectionTypeToStringResIdMapper {
    fun getStringResId(connectionTypeEnum: ConnectionTypeEnum): Int {
        return when (connectionTypeEnum) {
            ConnectionTypeEnum.WIFI_AND_MOBILE_DATA_CONNECTION -> R.string.lbl_wifi_and_mobile_data_connection
            ConnectionTypeEnum.WIFI_CONNECTION -> R.string.lbl_wifi_connection
            ConnectionTypeEnum.MOBILE_DATA_CONNECTION -> R.string.lbl_mobile_data_connection
            else -> R.string.lbl_no_connection
        }
    }
}
