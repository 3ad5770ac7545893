/*
 * Sets a target's colour temperature with code 0x33. The 12-byte payload is eight address bytes,
 * then the temperature and the shared transitionTime as two little-endian bytes each.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetColorTempCommand extends GatewayCommand {

	private char temperature;
	private byte flag;
    private byte[] targetAddress;
	public NodeZoneSetColorTempCommand() {
	}

	@Override
	public void setArguments(Object... arguments) {
		targetAddress = (byte[]) arguments[0];
		// 2700 (0x0A8C) is sent as 8C 0A; a null argument throws when it is unboxed.
		temperature = toCharacter(arguments[1]);
		flag = toByte(arguments[2]);
	}
	
	@Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte[] getPayload() {
		
		ByteBuffer bb = ByteBuffer.allocate(12);
        bb.put(bytesToBuffer(targetAddress));
        bb.put(charToBuffer(temperature)).put(charToBuffer(transitionTime));

        return bb.array();
	}

	@Override
	public byte getCommandCode() {
		return 0x33;
	}
}
