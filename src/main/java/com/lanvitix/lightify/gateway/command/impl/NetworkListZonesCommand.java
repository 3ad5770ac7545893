/*
 * Requests the zone list with code 0x1E, flag 2 and an empty payload, so the frame is just the
 * eight header bytes.
 */
package com.lanvitix.lightify.gateway.command.impl;

class NetworkListZonesCommand extends GatewayCommand {

    public NetworkListZonesCommand() {

    }

    @Override
    public byte[] getPayload() {
        return new byte[]{};
    }

    @Override
    public byte getCommandCode() {
        return 0x1E;
    }

    @Override
    protected byte getFlag() {
        return 0x02;
    }
}
