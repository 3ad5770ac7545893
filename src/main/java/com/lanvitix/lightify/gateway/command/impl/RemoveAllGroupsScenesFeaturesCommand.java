/*
 * Encodes command -35 with flag 2, whose payload is a char id followed by a byte array, both
 * supplied through setArguments.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class RemoveAllGroupsScenesFeaturesCommand extends GatewayCommand {

    private byte[] ids;
    private char id;

    public RemoveAllGroupsScenesFeaturesCommand() {
    }

    @Override
    public void setArguments(Object... args) {
        ids = (byte[]) args[0];
        id = toCharacter(args[1]);
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer buffer = ByteBuffer.allocate(10);
        // The id is written before the byte array, although setArguments takes them in the
        // opposite order. Unused bytes of the 10-byte buffer stay zero, and content longer than 10
        // bytes throws BufferOverflowException.
        buffer.put( charToBuffer( id ) ).put( bytesToBuffer( ids ) );
        return buffer.array();
    }

    @Override
    public byte getCommandCode() {
        return -35;
    }

    @Override
    protected byte getFlag() {
        return 2;
    }
}
