/*
 * Builds a Group from a gateway zone status reply by looking up each member light in the Devices
 * store. The constructor parses without checking the status byte and reports any errors. Parsing
 * reads the light addresses first; only if at least one is known does it create the Group and fill
 * its id, address, name, lights and an empty scene list. getGroup therefore returns null for a
 * zone with no known lights.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.parser.DeviceParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZoneGetStatusResponse extends BaseResponse {
    private Group group;
    private long networkId;

    public ZoneGetStatusResponse(ByteBuffer buffer, long networkId) {
        super(buffer);
        this.networkId = networkId;
        try {
            parseGroup(buffer.array());
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    public Group getGroup() {
        return group;
    }

    private int parseZoneId(byte[] bArray) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bArray, 9, 11));
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Bytes 9 and 10 as an unsigned little-endian value; 0x05,0x00 gives zone 5.
        return buffer.getChar();
    }

    private String parseName(byte[] bArray) throws Exception {
        byte[] nameByteArr = Arrays.copyOfRange(bArray, 11, 27);
        ByteBuffer buffer2 = ByteBuffer.wrap(nameByteArr);
        buffer2.order(ByteOrder.LITTLE_ENDIAN);
        buffer2.get(nameByteArr);
        // The name is the 16 bytes from 11 to 26; the fallback name uses the group id, so
        // setGroupId must run before this call.
        return decodeName(nameByteArr, MainApplication.getStringResource(R.string.group_name_default) + " " + group.getGroupId());
    }

    private int parseLightCount(byte[] bArray) {
        // Byte 27 counts the lights; as a signed byte, values above 127 read negative and the loop
        // then parses none.
        return bArray[27];
    }

    private List<Light> parseLights(byte[] bArray) throws Exception {
        List<Light> lights = new ArrayList<>();
        int lightCount = parseLightCount(bArray);
        for (int i = 0; i < lightCount; i++) {
            // Each light is an 8-byte address from offset 28; light 1 uses bytes 36 to 43.
            Light light = parseLight(Arrays.copyOfRange(bArray, 8 * i + 28, 8 * i + 28 + 8));
            if (light != null)
                lights.add(light);
            else
                logger.logDebug("light cannot be null for given node id");
        }
        return lights;
    }

    private Light parseLight(byte[] bArray) throws Exception {
        ByteBuffer buffer1 = ByteBuffer.wrap(bArray).order(ByteOrder.LITTLE_ENDIAN);
        Light light = Devices.getInstanceForThread(networkId).findLightByAddress(buffer1.array());
        if (light == null)
            light = Devices.getInstance().findLightByAddress(buffer1.array());
        return light;
    }

    private void parseGroup(byte[] bArray) throws Exception {
        List<Light> lights = parseLights(bArray);
        if (!lights.isEmpty()) {
            group = new Group();
            String zoneIdStr = String.valueOf(parseZoneId(bArray));
            group.setGroupId(zoneIdStr);
            group.setDeviceId(zoneIdStr);
            // Group id, device id and address all come from the same decimal id string.
            group.setAddress(DeviceParser.zoneIdToBytes(zoneIdStr));
            group.setDisplayName(parseName(bArray));
            group.setLights(lights);
            group.setScenes(new ArrayList());
        } else {
            logger.logDebug("could not parse zone, something wrong");
        }
    }
}
