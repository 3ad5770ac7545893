/*
 * Turns a gateway zone-list reply into Group objects and adds them to the per-network Devices
 * store. The constructor parses only when the base response reports success. parse reads the zone
 * count, seeds the gateway's list of free group names, then walks the zone records, sending one
 * status command per zone and blocking for up to a second for each reply. Each reply handler swaps
 * the placeholder Group for the fully parsed one, strikes that zone's two-digit id from the
 * free-name list, and wakes the waiting loop through the shared lock.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.response.impl.ZoneGetStatusParser;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.parser.GroupParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkListZonesResponse extends BaseResponse {

    /**
     * Monitor shared by waitFor and notifyLock; the reply callback notifies it to end a per-zone
     * wait early.
     */
    private final Object lock = new Object();

    /**
     * Zones in record order; reply handlers replace entries in place, so the placeholders must
     * stay in this list while requests are outstanding.
     */
    private final List<Group> zones = new ArrayList<>();
    protected int zoneCount = 0;
    private final long networkId;
    /**
     * Formats zone ids as two digits to match the free-name entries; it is set in addZoneGroups,
     * which must run before any status reply is handled.
     */
    private DecimalFormat idFormat;

    public NetworkListZonesResponse(ByteBuffer buffer, long networkId) {
        super(buffer);
        this.networkId = networkId;
        try {
            if (isSuccess())
                parse(buffer.array());
        } catch (Exception e) {
            // A throw anywhere in parse also skips the final additions to the Devices store.
            this.logger.reportError(e, true);
        }
    }

    protected void parse(byte[] data) throws Exception {
        zoneCount = readZoneCount(data);
        logger.logInfo("NetworkListZonesParser: Zones count = " + this.zoneCount);
        addZoneGroups();
        // requests the status of each zone in turn, waiting for each reply
        readZones(data);
        final Devices devices = Devices.getInstanceForThread(this.networkId);
        // The same Group objects go into both the group list and the light list.
        devices.getGroups().addAll(zones);
        devices.getLights().addAll(zones);
    }

    protected int readZoneCount(byte[] buffer) throws Exception {
        // Bytes 9 and 10 are read as an unsigned little-endian char; for example 0x03,0x00 gives 3
        // zones.
        return ByteBuffer.wrap(Arrays.copyOfRange(buffer, 9, 11)).order(ByteOrder.LITTLE_ENDIAN).getChar();
    }

    private void addZoneGroups() throws Exception {
        // Every slot from 01 to 16 starts out free; status replies remove the ids that are in use.
        String[] groupArr = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16".split(",");
        Devices devices = Devices.getInstanceForThread(networkId);
        List<String> list = Arrays.asList(groupArr);
        // Stored under the key Group.counter, which the reply handler uses to find this list
        // again.
        devices.getGroupNamesByGateway().append(Group.counter, new ArrayList<>(list));
        idFormat = new DecimalFormat("00");
    }

    private void readZones(byte[] buffer) throws Exception {
        logger.logInfo("zone list size : " + zoneCount);
        zones.clear();
        for (int i = 0; i < zoneCount; i++) {
            try {
                logger.logInfo("---------------- parsing zone ----------------");
                // Zone records are 18 bytes long and start at offset 11; only their first two
                // bytes, the zone id, are read here, so for i = 2 that is bytes 47 and 48.
                byte[] arr = Arrays.copyOfRange(buffer, 11 + i * 18, 11 + i * 18 + 2);
                ByteBuffer buffer2 = ByteBuffer.allocate(2);
                buffer2.order(ByteOrder.LITTLE_ENDIAN);
                buffer2.put(arr);
                buffer2.rewind();
                Group group = new Group();
                char nodeId = buffer2.getChar();
                logger.logVerbose("node id is: " + nodeId);
                // The placeholder carries only the id as its name until a status reply replaces
                // it.
                group.setName(String.valueOf(nodeId));
                zones.add(group);
                requestZoneStatus(group, nodeId);
                // Waits at most one second; the reply handler's notifyLock ends the wait sooner.
                waitFor(1000L);
            } catch (Exception e) {
                // A failure on one zone is logged and the loop goes on to the next.
                logger.logError(e);
            }
        }
        logger.logInfo("Zone : done reading all the zones");
        for (Group zone : zones) {
            // Runs after every request has been answered or timed out, so zones whose reply
            // arrived are typed from their parsed data.
            GroupParser.getInstance().updateGroupType(zone);
        }
    }

    private void requestZoneStatus(final Group zoneGroup, char zoneId) throws Exception {
        ICommand command = GatewayCommandFactory.getInstance().create(4, Character.valueOf(zoneId));
        command.setType(ICommand.CommandType.STATUS);
        command.execute(new ICommandResponse() {
            @Override
            public void handleResponse(Object result) {
                handleStatus((ZoneGetStatusParser) result);
            }

            @Override
            public Object parse(ByteBuffer buffer) {
                return parseBuffer(buffer);
            }

            public void handleStatus(ZoneGetStatusParser parser) {
                if (parser.getStatusByte().isSuccess()) {
                    Group group = parser.getStatusByte().getGroup();
                    if (group != null) {
                        synchronized (zones) {
                            // The placeholder is found by list lookup, and the parsed Group takes
                            // its slot.
                            int index = zones.indexOf(zoneGroup);
                            zones.set(index, group);
                        }
                        try {
                            char zoneId = group.getZoneId();
                            Devices devices = Devices.getInstanceForThread(networkId);
                            List<String> list = (List) devices.getGroupNamesByGateway().get(Group.counter);
                            // For zone id 5 the entry "05" is removed; ids outside 1 to 16 match
                            // no entry and leave the list unchanged.
                            if (list != null && list.contains(idFormat.format((long) zoneId))) {
                                list.remove(idFormat.format((long) zoneId));
                            }
                        } catch (Exception e) {
                            logger.logError(e);
                        }
                    } else {
                        logger.logDebug("failed to parse group? something wrong");
                    }
                } else {
                    String message = MainApplication.getStringResource(R.string.error_gateway_command);
                    logger.logDebug(message);
                }
                // Reached after success, a failure status or a missing group, ending the waitFor
                // in readZones early.
                notifyLock();
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                logger.logDebug(wellevelError.getMessage());
                // Command errors also wake the waiting loop.
                notifyLock();
            }

            public ZoneGetStatusParser parseBuffer(ByteBuffer buffer) {
                return new ZoneGetStatusParser(buffer, networkId);
            }
        });
    }

    protected void waitFor(long millis) {
        // wait must hold the monitor it waits on; an interrupt is logged and ends the wait.
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (InterruptedException e) {
                logger.logError(e);
            }
        }
    }

    protected void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
