/*
 * Maps each IssueOptionEnum constant to the string resource used as its label in the issue info
 * option list.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.IssueOptionEnum

/**
 * Holds no state, so creating a new instance on each bind returns the same ids.
 */
class IssueOptionStringMapper {

    /**
     * Returns a string resource id rather than text; the caller resolves it, as the view holder
     * does through TextView.setText.
     */
    fun getStringResId(option: IssueOptionEnum): Int {
        // The when is an expression with no else branch, so the compiler requires every enum
        // constant to have a branch; adding a constant without one fails the build.
        return when (option) {
            IssueOptionEnum.APP_VERSION -> R.string.lbl_report_issue_app_version
            IssueOptionEnum.PHONE_MODEL -> R.string.lbl_phone_model
            IssueOptionEnum.OS_VERSION -> R.string.lbl_report_issue_phone_model
            IssueOptionEnum.CONNECTION_INFORMATION -> R.string.lbl_report_issue_network
            IssueOptionEnum.GATEWAY_VERSION -> R.string.lbl_report_issue_gateway
            IssueOptionEnum.NEST_VERSION -> R.string.lbl_report_issue_nest
            IssueOptionEnum.NO_OF_DEVICES -> R.string.lbl_report_issue_no_devices
            IssueOptionEnum.DEVICE_SR_NUMBER -> R.string.lbl_gateway_serial_no
            IssueOptionEnum.DEVICE_WIFI_VERSION -> R.string.lbl_gateway_wifi_version
            IssueOptionEnum.DEVICE_ZIGBEE_VERSION -> R.string.lbl_gateway_zigbee_version
            IssueOptionEnum.OS_VERSION_NUMBER -> R.string.lbl_os_version
            IssueOptionEnum.DEVICE_ID -> R.string.lbl_device_id
            IssueOptionEnum.USER_EMAIL_ID -> R.string.lbl_account_email
            IssueOptionEnum.REGION -> R.string.lbl_region
            IssueOptionEnum.GATEWAY_PASS_CODE -> R.string.lbl_gateway_passcode
            IssueOptionEnum.GATEWAY_LOCATION -> R.string.lbl_gateway_location
            IssueOptionEnum.GATEWAY_WIFI_SETTINGS -> R.string.lbl_report_issue_wifi_settings
            IssueOptionEnum.GATEWAY_LAN_SETTINGS -> R.string.lbl_report_issue_lan_settings
            IssueOptionEnum.SYSTEM_DETAILS -> R.string.lbl_system_details
        }
    }
}
