/*
 * Sets a colour loop on a target with code 0x37, taking its values and flag from the constructor.
 * The 11-byte payload is eight address bytes, the action byte, then the time as two little-endian
 * bytes.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetColorLoopCommand extends GatewayCommand {

    private byte action;
    private char time;
    private byte flag;
    private byte[] targetAddress;

	public NodeZoneSetColorLoopCommand(byte[] targetAddress, int action, int time, byte flag) {
        this.targetAddress = targetAddress;

		this.action = (byte) action;
		// The (char) cast keeps the low 16 bits, so 70000 becomes 4464.
		this.time = (char) time;
		this.flag = flag;
	}
	
	@Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte[] getPayload() {

		ByteBuffer bb = ByteBuffer.allocate(11);

        bb.put(bytesToBuffer(targetAddress));
		bb.put(action);
		bb.put(charToBuffer(time));

		return bb.array();
	}

	@Override
	public byte getCommandCode() {
		return 0x37;
	}
}
