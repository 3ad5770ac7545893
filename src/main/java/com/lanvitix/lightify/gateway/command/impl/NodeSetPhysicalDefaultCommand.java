/*
 * Sets a device's physical default with code 0x38 and flag 0. The payload is eight address bytes,
 * then one flag byte.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeSetPhysicalDefaultCommand extends GatewayCommand {

    private byte physicalFlag;
    private byte[] deviceAddress;

    public NodeSetPhysicalDefaultCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        deviceAddress = (byte[]) arguments[0];
        // Inverted: false gives 1 and true gives 0.
        physicalFlag = !(boolean) arguments[1] ? (byte) 1 : 0;
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer bb = ByteBuffer.allocate(9);
        bb.put(bytesToBuffer(deviceAddress));
        bb.put(physicalFlag);

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x38;
    }

    @Override
    protected byte getFlag() {
        return 0x00;
    }
}
