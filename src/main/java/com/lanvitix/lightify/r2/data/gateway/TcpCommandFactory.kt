/*
 * Turns a numeric command id into a new gateway command object. Each getCommand call builds a
 * fresh instance and gives it a random id from 1 up to, but not including, 999999, plus the shared
 * logger. Some command classes also take a second integer, so one class can serve several ids. The
 * two-argument overload builds the command first and then hands it the string parameters through
 * setParams, so callers get back a command that already holds its parameters.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.data.gateway.gen1device.command.AddNodeToZoneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.AddSceneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ApplyCustomDynamicCurveCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ApplyDynamicCurveCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.FactoryResetAndRebootGatewayCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GatewayRebootCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetGatewayMemoryMapCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetGatewayTimeCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetGatewayVersionCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetNodeCurrentStatusCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetNodesListCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetOTAStatusCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetOTAUpdatedCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetScenesListCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetSetGatewayTimeZoneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetSunriseSunsetTimeCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetWifiConfigurationCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetZigbeeParamCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetZoneListCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetZoneStatusCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ProcessGatewayLocationCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ProcessKeyValuePairCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ProcessScheduleCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RemoveAllGroupScenesFeaturesCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RemoveNodeFromZoneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RemoveSceneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RemoveZoneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RenameDeviceCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.RenameSceneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SaveSceneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ScanWifiConfigurationCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetAllDeviceOnOffCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetApplySceneCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetDeviceActionCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetDeviceStateCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetDeviceWifiConfigurationCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetFadeOnOffCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetGetDSTCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetNodeZoneLevelCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetNodeZoneOnOffCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetNodeZoneRGWBCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetNodeZoneTempCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetNodeZoneWheelCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetPairingCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetPhysicalNodeDefaultCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetZoneNameCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.StopDynamicCurveCommand
import com.lanvitix.lightify.r2.domain.device.ILogger
import javax.inject.Inject
import org.apache.commons.lang3.RandomUtils

/**
 * Holds the logger that every created command receives. The factory keeps no other state besides
 * the random bound.
 */
class TcpCommandFactory @Inject constructor(val logger: ILogger) {
    /**
     * Exclusive upper bound for RandomUtils.nextInt, so generated ids run from 1 to 999998.
     * Nothing here checks them for uniqueness, so two commands may draw the same id.
     */
    private val maxRandomValue = 999999

    /**
     * Parameters are applied only after construction. An unknown cmdId fails in the one-argument
     * overload before setParams is reached.
     */
    fun getCommand(cmdId: Int, params: Map<String, String>): ICommand {
        // Delegates to the one-argument overload, so the id lookup and the random id are handled
        // in one place.
        val command = getCommand(cmdId)
        // Each call configures its own newly built instance, so parameters given to an earlier
        // call are not seen by this command.
        command.setParams(params)
        return command
    }

    /**
     * Returns a new command for ids 1 to 57. cmdId is used only as the lookup key and is not
     * passed to the command itself.
     */
    fun getCommand(cmdId: Int): ICommand {
        // Starts as null, so an id that no branch matches is caught by the non-null assertion at
        // the end.
        var command: ICommand? = null
        // Every branch draws its own random number, so two calls with the same cmdId yield two
        // commands with independent ids.
        when (cmdId) {
            1 -> command = ScanWifiConfigurationCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            2 -> command = GetWifiConfigurationCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            3 -> command = GetZoneStatusCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            4 -> command = GetNodeCurrentStatusCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // GetNodesListCommand is reused for ids 5, 26, 32 and 33, with second arguments 1, 2,
            // 4 and 5; what that number changes is decided inside the command class.
            5 -> command = GetNodesListCommand(RandomUtils.nextInt(1, maxRandomValue), 1, logger)
            6 -> command = GetZoneListCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            7 -> command = GetScenesListCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // Ids 1, 2 and 8 each build a different Wifi configuration class, so they are not
            // interchangeable.
            8 -> command = SetDeviceWifiConfigurationCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            9 -> command = SetNodeZoneRGWBCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            10 -> command = SetNodeZoneTempCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            11 -> command = SetNodeZoneLevelCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            12 -> command = SetNodeZoneOnOffCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            13 -> command = SetNodeZoneWheelCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            14 -> command = SetAllDeviceOnOffCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            15 -> command = SetZoneNameCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            16 -> command = SetPhysicalNodeDefaultCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            17 -> command = ApplyDynamicCurveCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            18 -> command = StopDynamicCurveCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            19 -> command = SetApplySceneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            20 -> command = SetFadeOnOffCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            21 -> command = AddNodeToZoneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            22 -> command = RemoveNodeFromZoneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            23 -> command = RemoveAllGroupScenesFeaturesCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            24 -> command = FactoryResetAndRebootGatewayCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            25 -> command = GatewayRebootCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            26 -> command = GetNodesListCommand(RandomUtils.nextInt(1, maxRandomValue), 2, logger)
            // ProcessKeyValuePairCommand serves ids 27, 28, 29, 31, 49 and 55, with second
            // arguments 3, 4, 2, 0, 2 and 5.
            27 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 3, logger)
            28 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 4, logger)
            29 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 2, logger)
            30 -> command = ApplyCustomDynamicCurveCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            31 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 0, logger)
            32 -> command = GetNodesListCommand(RandomUtils.nextInt(1, maxRandomValue), 4, logger)
            33 -> command = GetNodesListCommand(RandomUtils.nextInt(1, maxRandomValue), 5, logger)
            34 -> command = RemoveZoneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            35 -> command = GetGatewayVersionCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            36 -> command = SetGetDSTCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            37 -> command = GetSetGatewayTimeZoneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            38 -> command = SetDeviceStateCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // ProcessGatewayLocationCommand serves ids 39, 40 and 52, with second arguments 0, 1
            // and 2.
            39 -> command = ProcessGatewayLocationCommand(RandomUtils.nextInt(1, maxRandomValue), 0, logger)
            40 -> command = ProcessGatewayLocationCommand(RandomUtils.nextInt(1, maxRandomValue), 1, logger)
            41 -> command = GetSunriseSunsetTimeCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            42 -> command = RemoveSceneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            43 -> command = RenameSceneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            44 -> command = AddSceneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            45 -> command = SaveSceneCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // ProcessScheduleCommand is built only for this id, with second argument 0.
            46 -> command = ProcessScheduleCommand(RandomUtils.nextInt(1, maxRandomValue), 0, logger)
            47 -> command = SetDeviceActionCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            48 -> command = RenameDeviceCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // Id 49 builds the same class with the same second argument as id 29, so the two ids
            // produce matching commands except for their random ids.
            49 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 2, logger)
            50 -> command = SetPairingCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // GetGatewayTimeCommand also takes a second argument, fixed at 0 for this single id.
            51 -> command = GetGatewayTimeCommand(RandomUtils.nextInt(1, maxRandomValue), 0, logger)
            52 -> command = ProcessGatewayLocationCommand(RandomUtils.nextInt(1, maxRandomValue), 2, logger)
            53 -> command = GetOTAUpdatedCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            54 -> command = GetOTAStatusCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            55 -> command = ProcessKeyValuePairCommand(RandomUtils.nextInt(1, maxRandomValue), 5, logger)
            56 -> command = GetGatewayMemoryMapCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
            // 57 is the highest id handled. Zero, negative ids and ids above 57 match no branch
            // and leave command null.
            57 -> command = GetZigbeeParamCommand(RandomUtils.nextInt(1, maxRandomValue), logger)
        }
        // The non-null assertion throws a NullPointerException for any cmdId that matched no
        // branch, so the error reaches the caller of either overload.
        return command!!
    }
}
