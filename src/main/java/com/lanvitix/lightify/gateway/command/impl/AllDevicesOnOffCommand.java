/*
 * Builds the command that switches every addressed device on or off, using an all-0xFF eight-byte
 * target and taking the on state and the frame flag from setArguments, in that order.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class AllDevicesOnOffCommand extends GatewayCommand {

    private boolean on;
    private byte[] deviceIds;
    private byte flag;

    public AllDevicesOnOffCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        deviceIds = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1};
        // arguments[0] must be a Boolean; null throws when it is unboxed.
        on = (boolean) arguments[0];
        flag = toByte(arguments[1]);
    }

    @Override
    protected byte getFlag() {
        return flag;
    }

    @Override
    public byte[] getPayload() {
        // Nine bytes: eight target bytes, then 1 for on or 0 for off.
        ByteBuffer bb = ByteBuffer.allocate(9);
        bb.put(bytesToBuffer(deviceIds));
        bb.put(on ? (byte) 1 : 0);

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x32;
    }
}
