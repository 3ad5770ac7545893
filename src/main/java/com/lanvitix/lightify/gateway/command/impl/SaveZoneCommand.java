/*
 * Encodes a zone record from the three values given to the constructor. The payload holds up to
 * two UTF-8 name bytes, the zone id as a little-endian long, a one-byte data length, and then the
 * UTF-8 data.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class SaveZoneCommand extends GatewayCommand {

    private Long zoneId;
    private String name;
    private String data;

    public SaveZoneCommand(Long zoneId, String name, String data) {
        this.zoneId = zoneId;
        this.name = name;
        this.data = data;
    }

    @Override
    public byte[] getPayload() {
        byte[] d = toUtf8Bytes(data);
        ByteBuffer dataBuffer = ByteBuffer.wrap(d);
        ByteBuffer nameBuffer = ByteBuffer.wrap(toUtf8Bytes(name)).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer zoneBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        // A null zoneId throws NullPointerException here when the Long is unboxed.
        zoneBuffer.putLong(zoneId);
        ((Buffer) zoneBuffer).rewind();
        // The size is 2 name bytes + 8 id bytes + 1 length byte + the data, so data "abc" gives 2
        // + 8 + 1 + 3 = 14 bytes.
        ByteBuffer payload = ByteBuffer.allocate( 2 + 8 + 1 + d.length );
        // At most two name bytes are copied, and a one-byte name leaves the second slot zero. The
        // position is then forced to 2 so the id always starts at the same offset.
        payload.put( nameBuffer.array(), 0, Math.min( 2, nameBuffer.remaining() ) );
        ((Buffer) payload).position( 2 );
        // zoneBuffer was rewound, so all 8 id bytes are copied. The length cast keeps only the low
        // 8 bits, so 300 data bytes are announced as 44.
        payload.put( zoneBuffer ).put( (byte)d.length ).put( dataBuffer );
        return payload.array();
    }

    @Override
    public byte getCommandCode() {
        return 32;
    }

    @Override
    protected byte getFlag() {
        return 2;
    }
}
