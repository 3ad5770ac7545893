/*
 * Inherits the scan command's code and flag but sends a single 00 payload byte.
 */
package com.lanvitix.lightify.gateway.command.impl;

class GetWifiConfigurationCommand extends ScanWifiConfigurationsCommand {
    @Override
    public byte[] getPayload() {
        return new byte[]{0x00};
    }
}
