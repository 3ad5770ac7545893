/*
 * Reuses NodeToggleCommand's construction from a device id and overrides only the payload and the
 * flag, which is fixed at 2.
 */
package com.lanvitix.lightify.gateway.command.impl;

class ZoneToggleCommand extends NodeToggleCommand {
    public ZoneToggleCommand(long deviceId) {
        super(deviceId);
    }

    @Override
    public byte[] getPayload() {
        return null;
    }

    @Override
    protected byte getFlag() {
        return 2;
    }
}
