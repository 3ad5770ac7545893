/*
 * Renames a device with code 0x28 and flag 0; the name and address come from the constructor, not
 * from setArguments.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

public class NodeSetNameCommand extends GatewayCommand {

    private byte[] deviceAddress;
    private String name;

    public NodeSetNameCommand(String name, byte[] deviceAddress) {
        this.deviceAddress = deviceAddress;
        this.name = name;
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer nameBuffer = ByteBuffer.wrap(toUtf8Bytes(name));
        nameBuffer.rewind();

        // 24 bytes: eight address bytes, then the UTF-8 name zero-padded to 16; a name longer than
        // 16 bytes throws BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(8 + 16);
        bb.put(bytesToBuffer(deviceAddress))
        .put(nameBuffer);

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x28;
    }

    @Override
    protected byte getFlag() {
        return 0x00;
    }
}
