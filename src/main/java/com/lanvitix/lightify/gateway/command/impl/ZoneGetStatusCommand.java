/*
 * Encodes command 38 with flag 2, whose whole payload is the zone id as a two-byte little-endian
 * char. setArguments must supply the id first.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class ZoneGetStatusCommand extends GatewayCommand {

    private char zoneId;

    public ZoneGetStatusCommand() {
    }

    @Override
    public void setArguments(Object... args) {
        zoneId = toCharacter(args[0]);
    }

    @Override
    public byte[] getPayload() {
        // Little-endian order puts the low byte first, so zone id 0x0102 becomes the bytes 02 01.
        ByteBuffer b = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        b.putChar(zoneId);
        return b.array();
    }

    @Override
    public byte getCommandCode() {
        return 38;
    }

    @Override
    protected byte getFlag() {
        return 2;
    }
}
