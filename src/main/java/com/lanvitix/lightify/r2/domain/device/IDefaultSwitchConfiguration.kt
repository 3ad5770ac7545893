/*
 * Declares how a switch's default configuration is read. It gives operation ids for short and long
 * presses, the switch operation and command for a given id, and the operations a node supports
 * given its product configuration and moods. It also lists endpoints keyed by switch type and
 * updates them. parseSwitchConfig takes a switch type string, and getNewInstance returns another
 * object with this same contract.
 */
package com.lanvitix.lightify.r2.domain.device

import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.device.config.switchconfig.ConfigCommand
import com.lanvitix.lightify.r2.device.config.switchconfig.DefaultSwitchConfig
import com.lanvitix.lightify.r2.device.config.switchconfig.DefaultSwitchConfigCommand
import com.lanvitix.lightify.r2.device.config.switchconfig.DefaultSwitchConfigOperation
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchOperation
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

interface IDefaultSwitchConfiguration {

    fun getLongPressSceneOperationId(): Int

    fun getShortPressSceneOperationId(): Int

    fun getSwitchMiniDefaultShortPressOperationId(): Int

    fun getSwitchConfigOperation(): DefaultSwitchConfigOperation

    /**
     * The result may be null, so callers must handle a missing command; getDefaultConfiguration
     * and getSwitchName below are nullable in the same way.
     */
    fun getSwitchConfigCommand(): DefaultSwitchConfigCommand?

    fun getDefaultConfiguration(): DefaultSwitchConfig?

    fun getSwitchName(): String?

    fun getSceneStartIndex(): Int

    fun getShortPressSwitchOperation(id: Int): SwitchOperation

    fun getLongPressSwitchOperation(id: Int): SwitchOperation

    fun getShortPressCommand(id: Int): ConfigCommand

    fun getLongPressCommand(id: Int): ConfigCommand

    /**
     * Takes the node's product configuration and its moods and returns the short-press operations;
     * the long-press variant below has the same inputs and result type.
     */
    fun getNodeSupportedShortOperationList(config: ProductConfig, moodList: List<ImmutableMood>): List<SwitchOperation>

    fun getNodeSupportedLongOperationList(config: ProductConfig, moodList: List<ImmutableMood>): List<SwitchOperation>

    fun getEndpointList(switchType: String): List<EndPointConfigModel>

    fun updateEndPoint(endPointConfigModel: EndPointConfigModel)

    fun getNewInstance(): IDefaultSwitchConfiguration

    fun parseSwitchConfig(switchType: String)
}
