/*
 * Turns an ICommand.Id number into a fresh command object and fills it from an argument list.
 * create calls createCommand, which picks the class by id and returns a new instance each time. It
 * then passes the arguments to that instance's setArguments, whose expected order and types differ
 * by class. One shared factory is reached through getInstance.
 */
package com.lanvitix.lightify.gateway.command.impl;

import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.module.logger.Logger;

public class GatewayCommandFactory {

    /**
     * Built when the class loads, so getInstance does not return null.
     */
    private static GatewayCommandFactory _instance = new GatewayCommandFactory();
    private Logger logger;
    private GatewayCommandFactory() {
        logger=new Logger(getClass());
    }

    public static GatewayCommandFactory getInstance() {
        return _instance;
    }

    /**
     * Callers must pass an id that createCommand maps; an unmapped id yields null, and the
     * setArguments call then throws NullPointerException.
     */
    public ICommand create(int commandId, Object... arguments) {
        ICommand command = createCommand(commandId);
        command.setArguments(arguments);

        return command;
    }

    /**
     * Synchronized on the factory instance; each call returns a new command that no other caller
     * holds.
     */
    public synchronized ICommand createCommand(int commandId) {
        ICommand ret = null;

        switch (commandId) {
            case ICommand.Id.GET_WIFI:
                ret = new GetWifiConfigurationCommand();
                break;
            case ICommand.Id.SCAN_WIFI:
                ret = new ScanWifiConfigurationsCommand();
                break;
            case ICommand.Id.SET_WIFI:
                ret = new SetWifiConfigurationCommand();
                break;
            case ICommand.Id.ZONE_GET_STATUS:
                ret = new ZoneGetStatusCommand();
                break;
            case ICommand.Id.NODE_GET_CURRENT_STATUS:
                ret = new NodeGetCurrentStatusCommand();
                break;
            // Ids and wire codes differ: this id 0x0D builds a command sent with code 0x13.
            case ICommand.Id.NETWORK_LIST_NODES:
                ret = new NetworkListNodesCommand();
                break;
            case ICommand.Id.NETWORK_LIST_ZONES:
                ret = new NetworkListZonesCommand();
                break;
            case ICommand.Id.NODE_ZONE_SET_COLOR_RGBW:
                ret = new NodeZoneSetColorRGBWCommand();
                break;
            case ICommand.Id.NODE_ZONE_SET_COLOR_TEMP:
                ret = new NodeZoneSetColorTempCommand();
                break;
            case ICommand.Id.NODE_ZONE_SET_LEVEL:
                ret = new NodeZoneSetLevelCommand();
                break;
            case ICommand.Id.NODE_ZONE_SET_ON_OFF:
                ret = new NodeZoneSetOnOffCommand();
                break;
            case ICommand.Id.NODE_ZONE_SET_COLOR_WHEEL:
                ret = new NodeZoneSetColorWheelCommand();
                break;
            case ICommand.Id.ALL_DEVICES_ON_OFF:
                ret = new AllDevicesOnOffCommand();
                break;
            case ICommand.Id.GO_TO_SCENE:
                ret = new GoToSceneCommand();
                break;
            case ICommand.Id.DYNAMIC_CURVE:
                ret = new DynamicCurveCommand();
                break;

			case ICommand.Id.NODE_ADD_TO_ZONE:
				ret = new NodeAddToZoneCommand();
				break;
			case ICommand.Id.NETWORK_LIST_SCENES:
				ret = new NetworkListScenesCommand();
				break;
			case ICommand.Id.NODE_SET_PHYSICAL_DEFAULT:
				ret = new NodeSetPhysicalDefaultCommand();
				break;
			case ICommand.Id.ZONE_SET_NAME:
				ret = new ZoneSetNameCommand();
				break;
			case ICommand.Id.NODE_REMOVE_FROM_ZONE:
				ret = new NodeRemoveFromZoneCommand();
				break;
			case ICommand.Id.REMOVE_ALL_GROUPS_SCENES_FEATURES:
				ret = new RemoveAllGroupsScenesFeaturesCommand();
				break;
			// Both reset ids build one class. This id passes resetOnly true for payload 01 00,
			// while the next uses the no-argument constructor for 00 01.
			case ICommand.Id.FACTORY_RESET_GW_AND_REBOOT:
				ret = new FactoryResetAndRebootGwCommand(true);
				break;
			case ICommand.Id.FACTORY_RESET_AND_REBOOT_GW:
				ret = new FactoryResetAndRebootGwCommand();
				break;
			// Expects a Boolean, then a ConfigSoftOnOffCloudBuilder.
			case ICommand.Id.CONFIG_SOFT_ON_OFF:
				ret = new ConfigSoftOnOffCommandBuilder();
				break;

            // No case builds NodeSetNameCommand, NodeToggleCommand or NodeZoneSetColorLoopCommand;
            // those take their values through constructors.
            default:
                logger.logDebug("invalid command type, results in NULL command");
                break;
        }

        return ret;
    }
}
