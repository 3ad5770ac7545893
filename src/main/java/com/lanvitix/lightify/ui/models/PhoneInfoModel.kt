/*
 * Immutable phone details: app version, OS version, connection information and model.
 */
package com.lanvitix.lightify.ui.models

class PhoneInfoModel(val appVersion: String,  val osVersion: String, val connectionInformation: String, val phoneModel: String) {
}
