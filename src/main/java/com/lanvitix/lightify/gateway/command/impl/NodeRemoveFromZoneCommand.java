/*
 * Removes a device from a zone with code 0x21 and flag 2. The ten-byte payload uses the add
 * command's layout, two little-endian zone id bytes then eight address bytes, without a name.
 * setArguments takes the address first, then the zone id.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeRemoveFromZoneCommand extends GatewayCommand {

    private char zoneId;
    private byte[] deviceAddress;

    public NodeRemoveFromZoneCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        deviceAddress = (byte[]) arguments[0];
        zoneId = toCharacter(arguments[1]);
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer bb = ByteBuffer.allocate(10);
        bb.put(charToBuffer(zoneId));
        bb.put(bytesToBuffer(deviceAddress));

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x21;
    }

    @Override
    protected byte getFlag() {
        return 0x02;
    }
}
