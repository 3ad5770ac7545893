/*
 * Requests the node list with code 0x13, flag 0 and the fixed payload byte 01; it takes no
 * arguments.
 */
package com.lanvitix.lightify.gateway.command.impl;

class NetworkListNodesCommand extends GatewayCommand {

    public NetworkListNodesCommand() {
    }

    @Override
    public byte getCommandCode() {
        return 0x13;
    }

    @Override
    public byte[] getPayload() {
        return new byte[]{ 0x01 };
    }

    @Override
    protected byte getFlag() {
        return 0x00;
    }
}
