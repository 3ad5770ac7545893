/*
 * Base for parsers that turn one cloud device record into a model object, plus helpers for colour
 * values and hex ids. A subclass calls loadFromCloud to copy four record fields into this parser's
 * own state, then copyFieldsTo to put them on a new device. Loading must come first, or the device
 * gets the previous record's values. parseColor turns a decimal RGBW number into an Android colour
 * through toArgbHex, and the two static helpers turn hex id strings into fixed-size byte arrays.
 */
package com.lanvitix.lightify.model.parser;

import android.graphics.Color;
import android.text.TextUtils;

import com.wellevel.appengine.database.DeviceTypeAttributesInfo;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class DeviceParser {
    /**
     * Lifts a mask stored as a signed 16-bit value back to its unsigned form, e.g. -1 + 65536 =
     * 65535.
     */
    public static final int UNSIGNED_SHORT_RANGE = 65536;

    private static Logger logger = new Logger(DeviceParser.class);

    private int deviceType;
    private boolean enabled;
    private String name;
    private String version;

    protected void copyFieldsTo(AbstractDevice device) {
        device.setDeviceType(deviceType);
        device.setName(name);
        device.setEnabled(enabled);
        device.setVersion(version);
    }

    /**
     * The device counts as enabled only when the state equals 1; any other value, including 0,
     * gives false.
     */
    protected void loadFromCloud(CloudDeviceData cloudDevice) {
        name = cloudDevice.getTypeName();
        enabled = cloudDevice.getState() == 1;
        deviceType = cloudDevice.getDeviceId();
        version = cloudDevice.getDeviceName();
    }

    /**
     * The LinkedHashMap keeps the list order. A repeated attribute name keeps its first position
     * but takes the later value, and a null list gives an empty map.
     */
    protected HashMap<String, String> toAttributeMap(List<DeviceTypeAttributesInfo> attributeList) {
        final HashMap<String, String> attributeMap = new LinkedHashMap<>();
        if (attributeList != null) {
            for (DeviceTypeAttributesInfo attrInfo : attributeList) {
                attributeMap.put(attrInfo.getAttrName(), attrInfo.getAttrValue());
            }
        }
        return attributeMap;
    }

    protected void reset() {
        name = null;
        deviceType = 0;
        version = null;
        enabled = false;
    }

    protected int getDeviceType() {
        return deviceType;
    }

    /**
     * Long.valueOf needs a decimal string and throws NumberFormatException otherwise, outside
     * toArgbHex's try. Example: "4278190208" is hex ff000080, which becomes "#80ff0000".
     */
    public int parseColor(String rgbwDecimal) {
        final Long rgbwValue = Long.valueOf(rgbwDecimal);
        final String hexString = Long.toHexString(rgbwValue);
        return Color.parseColor(toArgbHex(hexString));
    }

    // Turns an RRGGBBAA hex string into "#AARRGGBB"; pure black is shown as white.
    private String toArgbHex(String input) {
        String output = "ffffffff";
        try {
            // Padding to eight digits makes the last two digits the alpha and the first six the
            // colour, e.g. "1a2b" becomes "00001a2b", alpha "2b", rgb "00001a".
            if (input.length() < 8)
                input = StringUtils.leftPad(input, 8, '0');
            String alpha = "ff";
            if (input.length() > 6)
                alpha = input.substring(6);
            String rgb = "000000";
            if (input.length() > 2) {
                rgb = input.substring(0, input.length() - 2);
                int zerosToAdd = rgb.length();
                if (zerosToAdd > 6) {
                    rgb = input.substring(0, 6);
                } else {
                    while (zerosToAdd < 6) {
                        rgb = "0" + rgb;
                        zerosToAdd++;
                    }
                }
            }
            if (rgb.equals("000000")) {
                rgb = "ffffff";
            }
            output = alpha + rgb;
        } catch (Exception ex) {
            // On any failure the output keeps its starting value "ffffffff", opaque white.
            logger.reportError(ex, true);
        }
        String result = "#" + output;
        logger.logVerbose("ARGB color = " + result);
        return result;
    }

    // Parses a hex node id into 8 bytes, stored in reverse order.
    public static byte[] nodeIdToBytes(String nodeId) {
        // Each pair of hex digits is one byte, and the first pair lands at index 7 with later
        // pairs at lower indexes. So "1a2b3" is padded to "01a2b3" and gives 0x01 at 7, 0xa2 at 6
        // and 0xb3 at 5, with the rest zero. At most 16 digits fit.
        byte[] nodeIdByteArray = new byte[8];

        int nodeIdLen;
        if (!TextUtils.isEmpty(nodeId)) {
            nodeIdLen = nodeId.length();

            // An odd-length id gets a leading zero so that every byte is read from a full digit
            // pair.
            if ((nodeIdLen % 2) != 0) {
                nodeId = "0" + nodeId;
                nodeIdLen++;
            }

            for (int c = 0; c < nodeIdLen; c = c + 2) {
                nodeIdByteArray[7 - c / 2] = (byte) ((Character.digit(nodeId.charAt(c), 16) << 4)
                                                     + Character.digit(nodeId.charAt(c + 1), 16));
            }
        }
        else {
            logger.logDebug("DeviceParser: getNodeIdByteArray: Invalid string (nodeId) rec: "
                            + nodeId);
            // A null or empty id yields all-zero bytes.
            return nodeIdByteArray;
        }

        logger.logInfo("DeviceParser: getNodeIdByteArray: Node Id returned as: "
                       + nodeIdByteArray);
        return nodeIdByteArray;
    }


    /**
     * Reads hex digit pairs in order into two bytes, so "0a1b" gives 0x0a, 0x1b and "12" gives
     * 0x12, 0x00; at most four digits fit. A null or empty id returns an eight-byte zero array
     * instead.
     */
    public static byte[] zoneIdToBytes(String zoneId) {
        byte[] zoneIdByteArray = new byte[2];

        int nodeIdLen;
        if (!TextUtils.isEmpty(zoneId)) {
            nodeIdLen = zoneId.length();

            if ((nodeIdLen % 2) != 0) {
                zoneId = "0" + zoneId;
                nodeIdLen++;
            }

            for (int c = 0; c < nodeIdLen; c = c + 2) {
                zoneIdByteArray[c / 2] = (byte) ((Character.digit(zoneId.charAt(c), 16) << 4)
                                                     + Character.digit(zoneId.charAt(c + 1), 16));
            }
        }
        else {
            logger.logDebug("DeviceParser: getZoneIdByteArray: Invalid string (zoneId) rec: "
                            + zoneId);
            return new byte[8];
        }

        logger.logInfo("DeviceParser: getNodeIdByteArray: Node Id returned as: "
                       + zoneIdByteArray);
        return zoneIdByteArray;
    }
}
