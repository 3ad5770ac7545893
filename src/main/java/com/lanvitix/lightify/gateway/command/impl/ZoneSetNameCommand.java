/*
 * Encodes command 39 with flag 2 to rename a zone. setArguments supplies the zone id and then the
 * name; getPayload writes the id through charToBuffer followed by the UTF-8 name.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class ZoneSetNameCommand extends GatewayCommand {

    private char zoneId;
    private String name;

    public ZoneSetNameCommand() {
    }

    @Override
    public void setArguments(Object... args) {
        zoneId = toCharacter(args[0]);
        name = (String) args[1];
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer nameBuffer = ByteBuffer.wrap(toUtf8Bytes(name));
        ((Buffer) nameBuffer).rewind();
        // The payload is a fixed 18 bytes. Bytes not written by the id and name stay zero, and if
        // the two together exceed 18 bytes put throws BufferOverflowException.
        ByteBuffer payload = ByteBuffer.allocate(18);
        payload.put( charToBuffer( zoneId ) ).put( nameBuffer );
        return payload.array();
    }

    @Override
    public byte getCommandCode() {
        return 39;
    }

    @Override
    protected byte getFlag() {
        return 2;
    }
}
