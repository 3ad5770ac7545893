/*
 * Read-only light state: color, dim, temperature, on/off and version.
 */
package com.lanvitix.lightify.ui.customviews.lightifyview

interface INodeInfo {
    fun getColor(): Int
    fun getDimLevel(): Int
    fun getTemperature(): Int
    fun isOn(): Boolean
    fun getVersion():String
}
