/*
 * Holds a nest's name and serial number.
 */
package com.lanvitix.lightify.ui.models

class NestInfoModel(val nestName: String, val serialNumber: String) {
}
