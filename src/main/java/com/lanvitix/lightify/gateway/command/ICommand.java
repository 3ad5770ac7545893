/*
 * Describes one gateway command: its wire code, payload, request id and creation time, and the
 * call that queues it for execution. setArguments fills a command's fields before getPayload or
 * toByteBuffer is used. Id holds the numbers the factory switches on, and CommandType classifies a
 * command for the duplicate check.
 */
package com.lanvitix.lightify.gateway.command;

import com.lanvitix.lightify.gateway.refined.ICommandResponse;

import java.nio.ByteBuffer;

public interface ICommand {

    /**
     * Header size in bytes: two length bytes, the flag, the command code and a four-byte request
     * id, as GatewayCommand.toByteBuffer writes them.
     */
    int HEADER_LENGTH = 8;
    byte DEFAULT_FLAG = 0x00;
    byte FLAG_REQUEST = 0x02;
    byte FLAG_RESPONSE = 0x01;

    byte getCommandCode();
    byte[] getPayload();

    void setArguments(Object... arguments);
    ByteBuffer toByteBuffer();

    void setType(CommandType type);
    CommandType getType();

    void setRequestId(int requestId);
    int getRequestId();
    boolean isDuplicateOf(ICommand command);
    long getTimestamp();

    void execute(ICommandResponse response);

    /**
     * The shown duplicate check reads only OPERATION, which lets two commands count as duplicates
     * without equal request ids.
     */
    enum CommandType {
        OPERATION, STATUS, MUST
    }

    /**
     * These are factory keys, not wire codes: NETWORK_LIST_NODES 0x0D builds a command whose
     * getCommandCode is 0x13.
     */
    interface Id {
        int SCAN_WIFI = 0x02;
        int GET_WIFI = 0x01;
        int ZONE_GET_STATUS = 0x04;
        int NODE_GET_CURRENT_STATUS = 0x14;
        int NETWORK_LIST_NODES = 0x0D;
        int NETWORK_LIST_ZONES = 0x0E;
        int NETWORK_LIST_SCENES = 0x1F;
        int SET_WIFI = 0x03;
        int NODE_ZONE_SET_COLOR_RGBW = 0x06;
        int NODE_ZONE_SET_COLOR_TEMP = 0x07;
        int NODE_ZONE_SET_LEVEL = 0x08;
        int NODE_ZONE_SET_ON_OFF = 0x09;
        int NODE_ZONE_SET_COLOR_WHEEL = 0x0A;
        int ALL_DEVICES_ON_OFF = 0x0C;
        int ZONE_SET_NAME = 0x12;
        int NODE_SET_PHYSICAL_DEFAULT = 0x0F;
        int DYNAMIC_CURVE = 0x10;
        int GO_TO_SCENE = 0x0B;
        int CONFIG_SOFT_ON_OFF = 0x05;
        int NODE_ADD_TO_ZONE = 0x11;
        int NODE_REMOVE_FROM_ZONE = 0x13;
        int REMOVE_ALL_GROUPS_SCENES_FEATURES = 0x15;
        /**
         * Both factory reset ids build the same class; this one passes resetOnly true.
         */
        int FACTORY_RESET_GW_AND_REBOOT = 0x16;
        int FACTORY_RESET_AND_REBOOT_GW = 0x17;
    }
}
