/*
 * Holds a preset's mutable id and name plus a fixed icon name.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class DynamicSystemPreset (
    var id: Int,
    var name: String,
    val  iconName: String
) {

}
