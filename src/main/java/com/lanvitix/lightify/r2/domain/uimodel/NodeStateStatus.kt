/*
 * Mutable view of a node's power, color, CCT and dim state with extra status codes; update
 * overwrites it in place.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.converter.CCTConverter

class NodeStateStatus (var isOn: Boolean, var colorValue: Int, var cct: Int, var dim: Int, var isLastOperationCCT: Boolean) {

    /**
     * Property holds node status after ota update
     */
      var deviceStatusAfterOTA = 0

    /**
     * Property holds node status after power cycle
     */
      var deviceStatusAfterPowerCycle = 0

    /**
     * Property holds fade onoff status
     */
      var fadeOnoff = 0

      var lastUpdatedTimestamp: Long = 0

    /**
     * Returns this for chaining and leaves lastUpdatedTimestamp untouched, so callers set it
     * themselves for notExpired.
     */
    fun update(on: Boolean, color: Int, cct: Int, dim: Int, isLastOperationCCT: Boolean, deviceStatusAfterOTA: Int, deviceStatusAfterPowerCycle: Int, fadeOnoff: Int): NodeStateStatus {
        this.isOn = on
        this.colorValue = color
        this.cct = cct
        this.dim = dim
        this.isLastOperationCCT = isLastOperationCCT
        this.deviceStatusAfterOTA = deviceStatusAfterOTA
        this.deviceStatusAfterPowerCycle = deviceStatusAfterPowerCycle
        this.fadeOnoff = fadeOnoff
        return this
    }

    fun notExpired(): Boolean {
        // A timestamp set 4,000 ms ago gives true; the default 0 gives false.
        return System.currentTimeMillis() - lastUpdatedTimestamp < 10000 // 10 seconds in milliseconds
    }

    fun getColor(): Int {
        return if (isLastOperationCCT) {
            CCTConverter().toColor(cct)
        } else {
            colorValue
        }
    }

    fun clone(): NodeStateStatus {
        // Only constructor fields and the timestamp are copied; the OTA, power-cycle and fade
        // values restart at 0.
        return NodeStateStatus(isOn, colorValue, cct, dim, isLastOperationCCT).also {
            it.lastUpdatedTimestamp = lastUpdatedTimestamp
        }
    }
}
