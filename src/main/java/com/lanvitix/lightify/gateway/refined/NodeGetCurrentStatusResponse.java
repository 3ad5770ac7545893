/*
 * Decodes a gateway reply about one node's current state into a Light, filling the Light passed
 * in, or a new one when that is null. The status byte at index 8 decides the path. A nonzero
 * status is only logged. A zero status reads the 8-byte address and, for replies longer than 20
 * bytes, power, reachability, level, temperature and color from fixed offsets. Parse errors are
 * logged and leave the Light with whatever was set before the throw.
 */
package com.lanvitix.lightify.gateway.refined;

import android.graphics.Color;

import com.lanvitix.lightify.model.impl.Light;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class NodeGetCurrentStatusResponse extends BaseResponse {
    private Light light;

    public NodeGetCurrentStatusResponse(ByteBuffer buffer, Light light) {
        super(buffer);
        this.light = light;
        try {
            // Rewound, though the parse works on the backing array by absolute index.
            buffer.rewind();
            parseStatus(buffer.array());
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    public Light parse() {
        return getLight();
    }

    public Light getLight() {
        return light;
    }

    private void parseStatus(byte[] statusBuffer) throws Exception {
        logger.logInfo("parsing current Node status ...");
        if (light == null)
            light = new Light();
        byte statusByte = statusBuffer[8];
        if (statusByte != 0) {
            int zclStatus = getZclStatus(statusBuffer);
            // On failure the Light keeps its earlier values; only the log records the status.
            logger.logDebug("expected 32 bytes here, but found: " + statusBuffer.length + "; command failed, status is " + statusByte + "; zcl.status=" + zclStatus);
        } else {
            byte[] address = extractAddress(statusBuffer);
            // The device id is the address bytes in Arrays.toString form, such as "[1, 2, 3, 4, 5,
            // 6, 7, 8]".
            light.setDeviceId(Arrays.toString(address));
            light.setAddress(address);
            // a 20 byte reply carries no on/off, level, temperature or color data
            if (statusBuffer.length == 20) {
                light.setOnOff(false);
                light.setReachable(false);
            } else {
                light.setOnOff(readOnOff(statusBuffer));
                light.setReachable(readReachable(statusBuffer));
                light.setLevel(readLevel(statusBuffer));
                light.setTemperature(readTemperature(statusBuffer));
                light.setColor(readColor(statusBuffer));
            }
        }
    }

    private byte[] extractNodeId(byte[] buffer) throws Exception {
        ByteBuffer buffer2 = ByteBuffer.allocate(8);
        // Copies bytes 9 and 10 into the first two slots of an 8-byte array; the other six stay
        // zero.
        buffer2.put(buffer, 9, 2).order(ByteOrder.LITTLE_ENDIAN).rewind();
        return buffer2.array();
    }

    private byte[] extractAddress(byte[] buffer) throws Exception {
        ByteBuffer buffer2 = ByteBuffer.allocate(8);
        // Bytes 11 to 18; the order and rewind calls do not change the returned backing array.
        buffer2.put(buffer, 11, 8).order(ByteOrder.LITTLE_ENDIAN).rewind();
        return buffer2.array();
    }

    private int getZclStatus(byte[] buffer) throws Exception {
        return buffer.length > 19 ? buffer[19] : -1;
    }

    private boolean readOnOff(byte[] buffer) throws Exception {
        // On only when byte 20 equals 2; any other value, or a shorter reply, reads as off.
        return buffer.length > 20 && buffer[20] == 2;
    }

    private boolean readReachable(byte[] buffer) throws Exception {
        return buffer.length > 21 && buffer[21] != 0;
    }

    private int readLevel(byte[] buffer) throws Exception {
        // Signed byte, so a raw 0xC8 returns -56.
        return buffer.length > 22 ? buffer[22] : 0;
    }

    private int readTemperature(byte[] buffer) throws Exception {
        ByteBuffer buffer2 = ByteBuffer.allocate(2);
        buffer2.put(buffer, 23, 2).order(ByteOrder.LITTLE_ENDIAN).rewind();
        // Bytes 23 and 24, little-endian and signed; a reply shorter than 25 bytes throws, and the
        // constructor logs it.
        return buffer2.getShort();
    }

    private int readColor(byte[] buffer) throws Exception {
        String[] chunks = new String[3];
        for (int i = 0; i < 3; i++) {
            String hex;
            for (hex = Integer.toHexString(buffer[i + 25]); hex.length() < 2; hex = "0" + hex) {
            }
            // toHexString of a negative byte gives eight digits, so only the last two are kept,
            // and 0x05 is padded to "05"; bytes 0xFF, 0x80, 0x05 build "#ff8005".
            chunks[i] = hex.substring(hex.length() - 2);
        }
        String hexString = "#" + chunks[0] + chunks[1] + chunks[2];
        // A six-digit string parses to an opaque ARGB int.
        return Color.parseColor(hexString);
    }
}
