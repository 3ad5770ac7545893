/*
 * Read-only details of a device: id, name, type, current version and new version.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableDeviceUpdateDetails(
    val id: Int,
    val deviceName: String,
    val typeId: Int,
    val typeName: String,
    val currentVersion: String,
    val newVersion: String
) {

}
