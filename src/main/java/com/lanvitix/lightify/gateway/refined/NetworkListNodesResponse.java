/*
 * Parses a gateway reply listing the nodes of the network into Light objects and adds them to the
 * Devices instance of the requesting thread. The constructor parses at once when the base response
 * reports success: it reads a node count from the header, splits the rest evenly into one slice
 * per node and turns each slice into a Light through NodeModel. After each node it sends a status
 * command for that node and waits on a shared lock for up to one second, until the status or error
 * callback calls notifyNodeWaiter. Construction can therefore block about one second per node.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.response.impl.NodeGetCurrentStatusParser;
import com.lanvitix.lightify.gateway.response.impl.NodeModel;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NetworkListNodesResponse extends BaseResponse {

    /**
     * Shared between the parsing thread, which waits on it, and the status callbacks, which notify
     * it.
     */
    private final Object lock = new Object();
    private List<Light> nodes;
    protected int nodeCount;

    /**
     * Selects which Devices instance receives the parsed lights.
     */
    private long threadId;

    public NetworkListNodesResponse(ByteBuffer buffer, long threadId) {
        super(buffer);
        this.threadId = threadId;
        try {
            if (isSuccess()) {
                buffer.rewind();
                // array() exposes the whole backing array regardless of position, so parsing
                // indexes from the start of the reply; a buffer without an accessible array throws
                // and ends in the catch below.
                parseNodes(buffer.array());
            }
        } catch (Exception e) {
            // Parse errors are reported here and not rethrown, so the response object is still
            // built.
            logger.reportError(e, true);
        }
    }

    protected void parseNodes(byte[] buffer) throws Exception {
        nodeCount = readNodeCount(buffer);
        nodes = new ArrayList<>();
        parseNodeList(buffer);

        logger.logInfo("Number of Nodes: " + nodes.size() + "; Thread: " + threadId);

        // Lights are added to both lists only after the whole loop, so status answers that arrive
        // after their one-second wait change Light objects already held in Devices.
        Devices devices = Devices.getInstanceForThread(threadId);
        devices.getPendingLights().addAll(nodes);
        devices.getLights().addAll(nodes);

    }

    protected int readNodeCount(byte[] buffer) {
        // Bytes 9 and 10 read little-endian as an unsigned 16-bit value; for example 0x05 0x00
        // gives 5 and 0x00 0x01 gives 256.
        return ByteBuffer.wrap(Arrays.copyOfRange(buffer, 9, 11)).
                order(ByteOrder.LITTLE_ENDIAN).getChar();
    }

    private void parseNodeList(byte[] b) throws Exception {
        logger.logInfo("Node list size = " + nodeCount);
        // The payload after the 11-byte header is divided evenly; a divisor of 1 for a count of 0
        // only avoids division by zero, as the loop then does not run. Example: a 111-byte reply
        // with count 2 gives 50 bytes per node, slices 11–60 and 61–110, and bytes left over by
        // the integer division are ignored.
        int bytesPerNode = (b.length - 11) / (nodeCount == 0 ? 1 : nodeCount);
        for (int i = 0; i < nodeCount; i++) {
            try {
                logger.logInfo("---------------- parsing node ----------------");
                int startIndex = i * bytesPerNode + 11;
                // copyOfRange fills with zeros where a slice runs past the end of the reply.
                byte[] bytes = Arrays.copyOfRange(b, startIndex, startIndex + bytesPerNode);
                NodeModel model = NodeModel.parse(bytes, i);
                logger.logInfo("Node byte[] = " + new String(bytes));
                String name = model.getName();
                int type = model.getDeviceType();
                int online = model.getLightType();
                int isOn = model.getReachable();
                String version = model.getVersion();
                logger.logInfo(String.format(Locale.ENGLISH,
                        "Node size=%d, name=%s, type=%d, online=%d, isOn=%d, version=%s",
                        bytesPerNode, name, type, online, isOn, version));
                // The Light is added before its status is requested, so the status callback
                // updates the very object held in nodes.
                Light newLightBulb = model.toLight();
                nodes.add(newLightBulb);
                // Enqueue get status call immediately
                requestNodeStatus(newLightBulb);
                // Holds the loop until that node's answer arrives or one second passes, so status
                // commands go out one at a time.
                waitForNode(1000);
            } catch (Exception e) {
                // Caught per node, so one bad slice is logged and the remaining nodes are still
                // parsed.
                logger.logError(e);
            }
        }
        logger.logInfo("Node : done reading all the nodes");
    }

    protected void waitForNode(long timeoutMillis) {
        synchronized (lock) {
            try {
                // wait releases the lock while waiting and returns on notify or timeout; an
                // interrupt is logged and the loop moves on to the next node.
                lock.wait(timeoutMillis);
            } catch (InterruptedException e) {
                logger.logError(e);
            }
        }
    }

    protected void notifyNodeWaiter() {
        synchronized (lock) {
            // notifyAll wakes the parsing thread that waits in waitForNode.
            lock.notifyAll();
        }
    }

    private void requestNodeStatus(final Light node) {
        logger.logInfo("Get Node status. thread: " + Thread.currentThread().getId());
        final ICommand nodeGetStatusCommand = GatewayCommandFactory.getInstance().
                create(20, node.getNodeId(), node.getName());
        // Marks the command as a status request before it is executed.
        nodeGetStatusCommand.setType(ICommand.CommandType.STATUS);
        nodeGetStatusCommand.execute(new ICommandResponse() {

            @Override
            public void handleResponse(Object response) {
                // The cast holds because parse hands back the object built by createParser.
                handleStatus((NodeGetCurrentStatusParser) response);
            }

            @Override
            public Object parse(ByteBuffer b) {
                return createParser(b);
            }

            public void handleStatus(NodeGetCurrentStatusParser response) {
                if (response.getStatusByte().isSuccess()) {
                    // On success the name, online flag and on state parsed from the answer
                    // overwrite those of the listed node.
                    Light light = response.getStatusByte().parse();
                    node.setName(light.getName());
                    node.setOnline(light.isOnline());
                    node.setOn(light.isOn());
                    logger.logInfo("NodeGetStatusResponse: success, " + node.toString());
                } else {
                    String error = MainApplication.getResourceString(R.string.error_gateway_command);
                    logger.logDebug("NodeGetStatusResponseFailed: " + error);
                }
                // Notifies on both success and failure, so the parser does not wait out the full
                // second.
                notifyNodeWaiter();
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                logger.logDebug("NetworkListNodesParser: error in NodeGetStatusResponse" +
                        wellevelError.getMessage());
                // The error path notifies as well, for the same reason.
                notifyNodeWaiter();
            }

            public NodeGetCurrentStatusParser createParser(ByteBuffer b) {
                return new NodeGetCurrentStatusParser(b, node);
            }
        });
    }
}
