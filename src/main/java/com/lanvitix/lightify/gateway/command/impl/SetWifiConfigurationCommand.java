/*
 * Packs Wi-Fi credentials into a 125-byte payload: a leading 0x01 byte, fixed-width SSID and
 * password fields, a big-endian security int, the encryption byte, another 0x01 byte, and 20 zero
 * bytes. setArguments must run first.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class SetWifiConfigurationCommand extends GatewayCommand {

    private String ssid;
    private String password;
    private int security;
    private byte encryption;

    @Override
    public void setArguments(Object... args) {
        ssid = (String) args[0];
        password = (String) args[1];
        // The cast unboxes, so args[2] must be an Integer. A Long throws ClassCastException, and a
        // null throws NullPointerException.
        security = (int) args[2];
        encryption = toByte(args[3]);
    }

    @Override
    public byte[] getPayload() {
        // If toFixedBytes returns the widths it is given, the fields sum to 1 + 33 + 65 + 4 + 1 +
        // 1 + 20 = 125 and fill the buffer exactly. Any longer field throws
        // BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(125);
        buffer.put(generateRequestId());
        buffer.put(getSsidBytes());
        buffer.put(getPasswordBytes());
        // No byte order is set on this buffer, so putInt writes big-endian: security 4 becomes 00
        // 00 00 04.
        buffer.putInt(getSecurity());
        buffer.put(encryption);
        buffer.put((byte) 0x01);
        buffer.put(getPadding());
        return buffer.array();
    }

    private byte[] getSsidBytes() {
        return toFixedBytes(ssid, 33);
    }

    private byte[] getPasswordBytes() {
        return toFixedBytes(password, 65);
    }

    private int getSecurity() {
        return security;
    }

    private byte[] getPadding() {
        // ByteBuffer.allocate zero-fills, so this is 20 zero bytes.
        return ByteBuffer.allocate(20).array();
    }

    private byte generateRequestId() {
        return 0x01;
    }

    @Override
    public byte getCommandCode() {
        return -29;
    }

    @Override
    protected byte getFlag() {
        return 0;
    }
}
