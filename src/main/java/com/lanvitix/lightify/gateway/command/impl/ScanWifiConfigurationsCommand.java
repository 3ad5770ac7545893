/*
 * Sends a fixed one-byte payload, 0x03, under command code -29 and flag 0. These are the same code
 * and flag as SetWifiConfigurationCommand, whose payload starts with 0x01 instead.
 */
package com.lanvitix.lightify.gateway.command.impl;

class ScanWifiConfigurationsCommand extends GatewayCommand {

    @Override
    public byte[] getPayload() {
        return new byte[] {0x03};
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
