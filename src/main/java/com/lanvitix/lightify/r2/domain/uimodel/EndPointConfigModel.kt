/*
 * Holds one switch endpoint's short-press and long-press commands along with the UI selection made
 * for it: chosen device, press ids, image names and a save state that starts as PENDING. The
 * endpoint index and the two commands sit in private constructor properties. The index is only
 * readable through getEndPointIndex. The commands are read through getter properties and replaced
 * through setShortConfig and setLongConfig. Equality and hashing use only the selected device id,
 * the two press ids and the two commands, so models for different endpoints or with different
 * display names compare equal when those five match.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.device.config.switchconfig.ConfigCommand
import com.lanvitix.lightify.r2.domain.switches.SwitchConfigTarget
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ConfigState

data class EndPointConfigModel(
    private var endPointIndex: Int,
    private var shortPressConfig: ConfigCommand,
    private var longPressConfig: ConfigCommand
) {

    var endPointConfigState: ConfigState = ConfigState.PENDING
    var targetDevice = SwitchConfigTarget(null, null)
    var selectedDeviceName: String = ""
    var shortOperationImageName: String = ""
    var longOperationImageName: String = ""
    var selectedShortPressId: Int = -1
    var selectedLongPressId: Int = -1
    var selectedEndPointDeviceId: String = ""

    val getLongPressConfiguration: ConfigCommand
        get() = longPressConfig

    val getShortPressConfiguration: ConfigCommand
        get() = shortPressConfig

    val getEndPointIndex: Int
        get() = endPointIndex

    fun setShortConfig(shortConfig: ConfigCommand) {
        this.shortPressConfig = shortConfig
    }

    fun setLongConfig(longConfig: ConfigCommand) {
        this.longPressConfig = longConfig
    }

    /**
     * Checks the five fields in turn and returns false at the first mismatch; hashCode folds the
     * same five, so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        other?.run {
            if (selectedEndPointDeviceId != (other as EndPointConfigModel).selectedEndPointDeviceId) {
                return false
            }
            if (selectedShortPressId != (other as EndPointConfigModel).selectedShortPressId) {
                return false
            }
            if (shortPressConfig != (other as EndPointConfigModel).shortPressConfig) {
                return false
            }
            if (selectedLongPressId != (other as EndPointConfigModel).selectedLongPressId) {
                return false
            }
            if (longPressConfig != (other as EndPointConfigModel).longPressConfig) {
                return false
            }
        }
        return true
    }

    /**
     * Folds the fields that equals compares in with the usual multiply-by-31 scheme.
     */
    override fun hashCode(): Int {
        var result = selectedEndPointDeviceId.hashCode()
        result = 31 * result + shortPressConfig.hashCode()
        result = 31 * result + longPressConfig.hashCode()
        result = 31 * result + selectedShortPressId
        result = 31 * result + selectedLongPressId
        return result
    }
}
