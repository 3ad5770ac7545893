/*
 * Asks for one device's status with code 0x68 and flag 0. The payload is the address set by
 * setArguments, zero-padded to eight bytes.
 */
package com.lanvitix.lightify.gateway.command.impl;

class NodeGetCurrentStatusCommand extends GatewayCommand {

    protected byte[] deviceAddress;

	public NodeGetCurrentStatusCommand() {
	}

	@Override
	public void setArguments(Object... arguments) {
		deviceAddress = (byte[]) arguments[0];
	}

	@Override
	public byte[] getPayload() {
        // array() returns the full eight-byte backing array for any address of up to eight bytes.
        return bytesToBuffer(deviceAddress).array();
	}

	@Override
	public byte getCommandCode() {
		return 0x68;
	}

	@Override
	protected byte getFlag() {
		return 0x00;
	}
}
