/*
 * Parses a gateway reply listing the nodes with their states into Light objects and adds them to
 * the Devices instance of the requesting thread. Like NetworkListNodesResponse it reads a count
 * from bytes 9–10 and splits the bytes after an 11-byte header into equal slices, but it reads
 * each field straight out of its slice at fixed offsets and sends no further commands, so nothing
 * waits. The constructor parses only when the base response reports success and reports any
 * exception instead of throwing it.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class NetworkListNodesStatusResponse extends BaseResponse {

    private ArrayList<Light> lights;
    protected final long threadId;
    protected int nodeCount;
    private Logger statusLogger = new Logger(getClass());

    public NetworkListNodesStatusResponse(ByteBuffer buffer, long threadId) {
        super(buffer);
        this.threadId = threadId;
        try {
            if (isSuccess()) {
                buffer.rewind();
                // array() returns the whole backing array from index 0, independent of the
                // buffer's position.
                parseNodes(buffer.array());
            }
        } catch (Exception e) {
            statusLogger.reportError(e, true);
        }
    }

    protected void parseNodes(byte[] buffer) throws Exception {
        nodeCount = readNodeCount(buffer);
        lights = new ArrayList<>();

        parseNodeList(buffer);

        Devices devices = Devices.getInstanceForThread(threadId);

        // The lights go into both lists together, after every slice has been read.
        devices.getPendingLights().addAll(lights);
        devices.getLights().addAll(lights);

    }

    protected int readNodeCount(byte[] buffer) {
        // Unsigned little-endian count from bytes 9 and 10; for example 0x02 0x00 gives 2.
        return ByteBuffer.wrap(Arrays.copyOfRange(buffer, 9, 11)).
                order(ByteOrder.LITTLE_ENDIAN).getChar();
    }

    private void parseNodeList(byte[] b) throws Exception {
        statusLogger.logInfo("Node list size = " + nodeCount);

        // A count of 0 skips the loop and the division, leaving the list empty.
        if (nodeCount > 0) {
            // Example: a 91-byte reply with count 4 gives 20 bytes per node, starting at 11, 31,
            // 51 and 71.
            int bytesPerNode = (b.length - 11) / nodeCount;

            for (int i = 0; i < nodeCount; i++) {
                int startIndex = i * bytesPerNode + 11;

                try {
                    // A slice of 18 bytes or fewer makes the fixed-offset reads throw; the catch
                    // below logs it and that node is left out.
                    byte[] bytes = Arrays.copyOfRange(b, startIndex, startIndex + bytesPerNode);

                    // Get a ByteBuffer from nodeByte[]
                    ByteBuffer buf = ByteBuffer.allocate(bytesPerNode);
                    // Get little-endian ordering
                    buf.order(ByteOrder.LITTLE_ENDIAN);
                    buf.put(bytes);
                    // Passes i + 1, so default names and node indexes start at 01 and 1.
                    String name = readNodeName(bytes, i + 1);
                    int type = readDeviceType(bytes);
                    int online = readOnlineState(bytes);
                    int isOn = readIsOn(bytes);
                    byte[] id = readNodeId(bytes);

                    Light newLightBulb = new Light();
                    // The device id is the text form of the id bytes, for example "[1, 0, 0, 0, 0,
                    // 0, 0, 0]".
                    newLightBulb.setDeviceId(Arrays.toString(id));
                    newLightBulb.setNodeId(id);
                    newLightBulb.setDeviceType(type);
                    // Online only when the byte equals 2, any other value means offline; on is any
                    // non-zero byte.
                    newLightBulb.setOnline(online == 2);
                    newLightBulb.setOn(isOn != 0);
                    newLightBulb.setNodeIndex(i + 1);
                    newLightBulb.setName(name);

                    statusLogger.logInfo(
                            String.format("Node light type=%d online=%d  isOn=%d name=%s", type,
                                    online, isOn, name));

                    lights.add(newLightBulb);
                } catch (Exception e) {
                    statusLogger.logError(e);
                }
            }
        }
    }

    private int readDeviceType(byte[] bytes) {
        // Java bytes are signed, so these single-byte readers return a value above 0x7F as
        // negative, for example 0xFF as -1.
        return bytes[10];
    }

    private int readOnlineState(byte[] bytes) {
        return bytes[15];
    }

    private int readIsOn(byte[] bytes) {
        return bytes[18];
    }

    private byte[] readNodeId(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // Copies the 8 bytes at slice offsets 2–9 into a new array; the byte order setting affects
        // only multi-byte reads, not the copied bytes.
        buffer.put(bytes, 2, 8).order(ByteOrder.LITTLE_ENDIAN).rewind();
        statusLogger.logInfo(
                "NetworkListNodes: node id = " + buffer.array().toString());
        return buffer.array();
    }

    private String readNodeName(byte[] bytes, int index) {
        // The pattern pads to two digits, so index 3 becomes "03" and index 12 stays "12".
        final DecimalFormat format = new DecimalFormat("00");
        // Takes slice bytes 26–41 as the raw name, with zeros where the slice is shorter.
        byte[] name = Arrays.copyOfRange(bytes, 26, 42);
        String defaultName = MainApplication.getResourceString(R.string.light_name_default) + " "
                + format.format(index);
        // parseName receives both the raw name bytes and the numbered default name.
        return parseName(name, defaultName);
    }

}
