/*
 * Declares the switch repository contract: saving or clearing a switch's endpoint configuration,
 * stopping configuration, starting an over-the-air update and waiting on an endpoint mask, each
 * reported as a reactive Boolean result. It also supplies progress and result codes as interface
 * properties.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateSwitchOTARequest
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.Single

interface ISwitchRepo {

    fun saveSwitchJsonConfig(
        switchId: String,
        endPointConfigModel: EndPointConfigModel,
        switchCloudConfigList: List<EndPointConfigModel>
    ): Observable<Boolean>

    /**
     * Unlike the other members, this returns the node directly rather than through a reactive
     * type, so the caller has it as soon as the call returns.
     */
    fun getNodeByIdBlocking(deviceId: String): ImmutableNode

    fun clearOldSaveNewSwitchConfig(node: ImmutableNode, endPointConfigModel: EndPointConfigModel, isClear: Boolean): Observable<Boolean>

    fun stopSwitchConfiguration( switchMAC:String): Observable<Boolean>

    fun updateSwitchOTA(params: UpdateSwitchOTARequest): Observable<Boolean>

    fun waitForMask(switchId: String, set: Boolean, endpoint: Int): Single<Boolean>

    //configuration state constants
    val SWITCH_CONFIG_MODE_RESET: Int get() = 0
    val SAVE_CONFIG_COMMAND_SUCCESS: Int get() = 1
    val SAVE_NEW_CONFIG_SUCCESS: Int get() = 2
    val UPDATE_SWITCH_CONFIG_JSON_SUCCESS: Int get() = 3
    val SAVING: Int get() = 4
    val CLEAR_OLD_CONFIG_COMMAND_SUCCESS: Int get() = 5
    val CLEAR_OLD_CONFIG_SUCCESS: Int get() = 6
    val CLEARING_OLD_CONFIG: Int get() = 7

    /**
     * Failure codes run from -1 to -5, while 0 to 7 above cover reset, progress and success
     * states; each is a getter with a default body that an implementer may override.
     */
    val SAVE_CONFIG_COMMAND_FAILED: Int get() = -1
    val SAVE_NEW_CONFIG_FAILED: Int get() = -2
    val UPDATE_SWITCH_CONFIG_JSON_FAILED: Int get() = -3
    val CLEAR_OLD_CONFIG_COMMAND_FAILED: Int get() = -4
    val CLEAR_OLD_CONFIG_FAILED: Int get() = -5

}
