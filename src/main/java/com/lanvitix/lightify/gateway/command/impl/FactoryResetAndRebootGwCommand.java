/*
 * Builds the gateway factory-reset command, sent with code -30 (0xE2) and flag 1. Its 23-byte
 * payload starts with 01 00 when resetOnly is set and 00 01 otherwise; the remaining bytes stay
 * zero.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class FactoryResetAndRebootGwCommand extends GatewayCommand {

    private boolean resetOnly;

    FactoryResetAndRebootGwCommand() {
        this.resetOnly = false;
    }

    FactoryResetAndRebootGwCommand(boolean resetOnly) {
        this.resetOnly = resetOnly;
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer bb = ByteBuffer.allocate(23);

        if (resetOnly) {
            bb.put((byte)1)
              .put((byte)0);
        } else {
            bb.put((byte)0)
              .put((byte)1);
        }
        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return -30;
    }

    @Override
    protected byte getFlag() {
        return 1;
    }
}
