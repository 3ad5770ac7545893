/*
 * Builds the strings used to configure a switch: a JSON config for the whole list of endpoint
 * settings, a Base64 save or clear action for one endpoint, and a stop action. The methods share
 * no state, and each result comes only from its arguments.
 */
package com.lanvitix.lightify.r2.data.common

import com.lanvitix.lightify.r2.domain.switches.ConfigureEndpoint
import com.lanvitix.lightify.r2.domain.switches.EndpointConfigModelFactory
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class SwitchHelper {

    fun getJSONConfig(endPointConfigModel: EndPointConfigModel,
                      switchCloudConfigList: MutableList<EndPointConfigModel>,
                      nodeType: Int,
                      epochTime: Long): String {
        // Removes every entry with the same endpoint index and then appends the new one. The
        // caller's list is changed in place and ends with one entry for that index, placed last:
        // indices [0, 1, 2] with a new 1 become [0, 2, 1].
        switchCloudConfigList.removeAll { it.getEndPointIndex == endPointConfigModel.getEndPointIndex }
        switchCloudConfigList.add(endPointConfigModel)
        return EndpointConfigModelFactory.toJSONConfig(switchCloudConfigList, nodeType, epochTime)
    }

    fun getSaveClearSwitchConfigAction(node: ImmutableNode,
                                       endPointConfigModel: EndPointConfigModel,
                                       isClear: Boolean): String {
        val endpoint = ConfigureEndpoint(node.macAddress,
                                         endPointConfigModel.getEndPointIndex,
                                         endPointConfigModel.getShortPressConfiguration,
                                         endPointConfigModel.getLongPressConfiguration,
                                         endPointConfigModel.targetDevice)
        endpoint.setSwitchType(node.nodeType)
        var command = ""
        // isClear picks the clear command or the save command; both come from the same endpoint
        // and the switch type set above.
        if (! isClear)
            command = endpoint.toConfigBase64DeviceActionCommand()
        else
            command = endpoint.toClearConfigBase64DeviceActionCommand()
        return command
    }

    fun getStopSwitchConfigAction(switchMAC: String): String{
        // A comma joins the action name and the MAC, with no escaping.
        return "switchStop,"+switchMAC
    }
}
