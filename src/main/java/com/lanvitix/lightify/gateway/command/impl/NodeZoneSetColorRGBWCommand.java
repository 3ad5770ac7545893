/*
 * Sets a target's RGBW colour with code 0x36. setArguments takes the address, red, green, blue,
 * white and flag in that order, and each colour must be an Integer or a Byte.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetColorRGBWCommand extends GatewayCommand {

    private byte[] targetAddress;
    private byte flag, red, green, blue, white;
    public NodeZoneSetColorRGBWCommand() {
    }

    @Override
    public void setArguments(Object... arguments) {
        targetAddress = (byte[]) arguments[0];
        // Integers keep their low 8 bits, so 255 is stored as -1 and sent as FF.
        red = toByte(arguments[1]);
        green = toByte(arguments[2]);
        blue = toByte(arguments[3]);
        white = toByte(arguments[4]);
        flag = toByte(arguments[5]);
    }

    @Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte[] getPayload() {
		// 14 bytes: eight address bytes, four colour bytes, then the shared static transitionTime.
		ByteBuffer bb = ByteBuffer.allocate(14);

        bb.put(bytesToBuffer(targetAddress));
        // charToBuffer writes the shared transition time little-endian, like the other fields.
        bb.put(red).put(green).put(blue).put(white).put(charToBuffer(transitionTime));

		return bb.array();
	}

	@Override
	public byte getCommandCode() {
		return 0x36;
	}
}
