/*
 * Assigns a number to each gateway command. getCommandId in ICommand returns it as a byte. The
 * values run from 0x01 to 0x39 with no gaps or repeats, so every code fits in one unsigned byte,
 * and a lookup by code can use the value minus one as an index.
 */
package com.lanvitix.lightify.r2.data.gateway;

public interface CommandId {

    /**
     * Read-only queries to the gateway start the table at 0x01.
     */
    int GET_SCAN_WIFI = 0x01;
    int GET_WIFI_CONFIGURATION = 0x02;
    int GET_ZONE_STATUS = 0x03;

    int GET_NODE_CURRENT_STATUS = 0x04;
    int GET_NETWORK_LIST_NODES = 0x05;
    int GET_NETWORK_ZONE_LIST = 0x06;
    int GET_NETWORK_SCENE_LIST = 0x07;

    /**
     * Setter commands follow, each with its own code even where names suggest related actions on
     * nodes and zones.
     */
    int SET_WIFI = 0x08;
    int SET_COLOR_RGBW_NODE_ZONE = 0x09;
    int SET_COLOR_TEMP_NODE_ZONE = 0x0A;
    int SET_LEVEL_NODE_ZONE = 0x0B;
    int SET_ON_OFF_NODE_ZONE = 0x0C;
    int SET_COLOR_WHEEL_NODE_ZONE = 0x0D;
    int SET_ALL_ON_OFF = 0x0E;
    int SET_ZONE_NAME = 0x0F;

    int SET_PHYSICAL_DEFAULT_NODE = 0x10;
    int SET_DYNAMIC_CURVE = 0x11;
    int STOP_DYNAMIC_CURVE = 0x12;
    int SET_APPLY_SCENE = 0x13;
    int SET_FADE_ON_OFF = 0x14;

    int ADD_NODE_TO_ZONE = 0x15;
    int REMOVE_NODE_FROM_ZONE = 0x16;
    int REMOVE_ALL_GROUPS_SCENES_FEATURES = 0x17;
    int FACTORY_RESET = 0x18;
    int REBOOT_GW = 0x19;

    /**
     * These node-list variants use codes separate from GET_NETWORK_LIST_NODES, so each one is a
     * distinct command.
     */
    int GET_NETWORK_LIST_NODES_TYPE_2 = 0x1A;
    int SET_KEY_VALUE_PAIR = 0x1B;
    int DELETE_KEY_VALUE_PAIR = 0x1C;
    int GET_KEY_VALUE_PAIR = 0x1D;
    int SET_CUSTOM_DYNAMIC_CURVE = 0x1E;
    int GET_KEY_VALUE_PAIR_BY_POS = 0x1F;

    int GET_NETWORK_LIST_NODES_TYPE_4 = 0x20;
    int GET_NETWORK_LIST_NODES_TYPE_5 = 0x21;

    int REMOVE_ZONE = 0x22;
    int GET_GATEWAY_VERSION = 0x23;
    int SET_GET_DST = 0x24;

    int GET_SET_GATEWAY_TIMEZONE = 0x25;
    int SET_NODE_AFTER_OTA_UPDATE_POWERCYCLE = 0x26;
    int GET_GATEWAY_LOCATION = 0x27;
    int SET_GATEWAY_LOCATION = 0x28;

    int GET_GATEWAY_SUNRISE_SUNSET_TIME = 0x29;

    int REMOVE_SCENE = 0x2A;
    int RENAME_SCENE = 0x2B;

    int CREATE_SCENE = 0x2C;

    int SAVE_SCENE = 0x2D;
    int GET_SCHEDULES = 0x2E;

    int SET_DEVICE_ACTION = 0x2F;
    int RENAME_DEVICE = 0x30;

    int GET_KEY_VALUE_PAIR_BY_KEY = 0x31;

    int SET_PAIRING = 0x32;

    int GET_GATEWAY_TIME = 0x33;
    int GET_GATEWAY_NAME = 0x34;

    int PROCESS_OTA = 0x35;
    int GET_OTA_STATUS = 0x36;
    int DELETE_KV_PAIR_BY_PREFIX = 0x37;
    int GET_GATEWAY_MEMORY_MAP = 0x38;
    /**
     * 0x39 is currently the highest code; a new entry taking 0x3A keeps the range contiguous.
     */
    int GET_ZIGBEE_PARAM = 0x39;
}
