/*
 * Requests the scene list with code 0x1F, flag 2 and the fixed payload byte 01; the inherited
 * setArguments ignores its input.
 */
package com.lanvitix.lightify.gateway.command.impl;

public class NetworkListScenesCommand extends GatewayCommand {

    public NetworkListScenesCommand() {

    }

    @Override
    public byte[] getPayload() {
        return new byte[]{1};
    }

    @Override
    public byte getCommandCode() {
        return 0x1F;
    }

    @Override
    protected byte getFlag() {
        return 0x02;
    }
}
