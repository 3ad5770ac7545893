/*
 * Adds a device to a zone with code 0x20 and flag 2. The payload is built from the address, the
 * zone id and the name, which setArguments takes in that order.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeAddToZoneCommand extends GatewayCommand {

    private char zoneId;
    private String zoneName;
    private byte[] deviceAddress;

    public NodeAddToZoneCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        deviceAddress = (byte[]) arguments[0];
        // zoneId is a char, so a null argument throws when it is unboxed.
        zoneId = toCharacter(arguments[1]);
        zoneName = (String) arguments[2];
    }

    @Override
    public byte[] getPayload() {
        byte[] nameBytes = toUtf8Bytes(zoneName);
        ByteBuffer nameBuffer = ByteBuffer.wrap(nameBytes);

        // Eleven fixed bytes: two little-endian zone id bytes, eight address bytes and one
        // name-length byte, then the UTF-8 name; a 4-byte name gives 15.
        ByteBuffer bb = ByteBuffer.allocate(nameBytes.length + 11);
        bb.put(charToBuffer(zoneId)).put(bytesToBuffer(deviceAddress))
                .put((byte) nameBytes.length)
                .put(nameBuffer);

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x20;
    }

    @Override
    protected byte getFlag() {
        return 0x02;
    }
}
