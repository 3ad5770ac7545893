/*
 * Parses a node-list response into a NodeInfoModel when the status byte is zero, using
 * Node.parseResponse for each node. A little-endian 16-bit count sits at bytes 9-10. The payload
 * after byte 10 is split into equal slices, one per node. A node that fails to parse is logged and
 * skipped, so the list can end up shorter than the count.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.domain.model.Node;
import com.lanvitix.lightify.domain.model.NodeInfoModel;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetNodeListResponseType_2 extends BaseResponse {
    private NodeInfoModel nodeInfoModel = new NodeInfoModel();
    private int devicesCount;

    public GetNodeListResponseType_2(ByteBuffer byteBuffer, ILogger logger) {
        super(byteBuffer, logger);
        try {
            // After the base constructor, the buffer is rewound to position zero. Any exception
            // while parsing is caught and logged at debug level.
            if (isResponseSuccess()) {
                ((Buffer) byteBuffer).rewind();
                parseDevicesList(byteBuffer.array());
            }
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

    /**
     * getChar reads the two bytes as unsigned, e.g. 0A 00 gives 10; a packet of exactly 10 bytes
     * gets byte 10 as zero padding.
     */
    private int getDeviceCount(byte[] b) {
        byte[] nodeCount = Arrays.copyOfRange(b,9,11);
        return ByteBuffer.wrap(nodeCount).order(ByteOrder.LITTLE_ENDIAN).getChar();
    }

    private void parseDevicesList(byte[] raw) {
        int startIndex = 11; // after response and device count byte
        List<Node> nodeList = new ArrayList<>();

        // total no. of nodes
        devicesCount = getDeviceCount(raw);
        logger.debug("Node list size = " + devicesCount);

        int totalLength = raw.length - startIndex;

        // Example: a 211-byte packet has a 200-byte payload, so a count of 4 gives 50 bytes per
        // node. A count of 0 divides by 1, and no node is read.
        int nodeLength = totalLength / (devicesCount == 0 ? 1 : devicesCount);

        for (int i = 0; i < devicesCount; i++) {
            // Fetch the node specific bytes from the bytes array
            int seperatedStartIndex = i * nodeLength + startIndex;
            int newBufferSize = seperatedStartIndex + nodeLength;
            try {
                byte[] nodeBytes = Arrays.copyOfRange(raw, seperatedStartIndex, newBufferSize);
                ByteBuffer byteBuffer = ByteBuffer.allocate(nodeLength);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                byteBuffer.put(nodeBytes);
                // Get the node type from the node bytes for parsing
                Node node = Node.parseResponse(logger, nodeBytes, nodeLength);
                nodeList.add(node);
            } catch (Exception e) {
                logger.debug(e.getLocalizedMessage());
            }
        }
        nodeInfoModel.setNodeList(nodeList);
        logger.debug("Node : Done reading all the nodes");
    }

    public NodeInfoModel getNodeInfo() {
        return nodeInfoModel;
    }

    public int getDevicesCount() {
        return devicesCount;
    }
}
