/*
 * Sets a target's level with code 0x31, taking the address, level and flag from setArguments in
 * that order. The 11-byte payload is eight address bytes, the level byte, then the shared static
 * transitionTime.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetLevelCommand extends GatewayCommand {

    private byte level, flag;
    private byte[] targetAddress;
	public NodeZoneSetLevelCommand() {

	}

	@Override
	public void setArguments(Object... arguments) {
		targetAddress = (byte[]) arguments[0];
		// Integer levels keep their low 8 bits, so 256 becomes 0.
		level = toByte(arguments[1]);
		flag = toByte(arguments[2]);
	}
	
	@Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte[] getPayload() {
		ByteBuffer bb = ByteBuffer.allocate(11);

        bb.put(bytesToBuffer(targetAddress));
		bb.put(level);
		// The shared transition time is written little-endian, like the other protocol fields.
		bb.put(charToBuffer(transitionTime));

		return bb.array();
	}

	@Override
	public byte getCommandCode() {
		return 0x31;
	}
}
