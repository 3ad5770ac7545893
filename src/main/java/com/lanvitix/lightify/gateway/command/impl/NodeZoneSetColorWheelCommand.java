/*
 * Sets a target's hue with code 0xd5. Unlike the level and temperature commands, it sends its own
 * transitionTime2 from setArguments instead of the shared static value.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetColorWheelCommand extends GatewayCommand {
    private byte flag;
    private byte hue;
    private char transitionTime2;

    private byte[] targetAddress;

    public NodeZoneSetColorWheelCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        targetAddress = (byte[]) arguments[0];
        hue = toByte(arguments[1]);
        transitionTime2 = toCharacter(arguments[2]);
        flag = toByte(arguments[3]);
    }

	@Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte[] getPayload() {
		// 11 bytes: eight address bytes, the hue byte, then transitionTime2 little-endian.
		ByteBuffer bb = ByteBuffer.allocate(11);

        bb.put(bytesToBuffer(targetAddress ));
		bb.put(hue);
		bb.put(charToBuffer(transitionTime2));

		return bb.array();
	}

	@Override
	public byte getCommandCode() {
		return (byte) 0xd5;
	}
}
