/*
 * Decodes one fixed-layout node record from a gateway node list and converts it into a Light. The
 * private constructor, reached through parse(), reads every field in order with a cursor and logs
 * rather than throws on failure, leaving later fields unset. Accessors derive an address and an id
 * from the eight node id bytes, a name with a numbered default, and a version string; toLight()
 * gathers these onto a new Light.
 */
package com.lanvitix.lightify.gateway.response.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.ByteUtil;
import com.lanvitix.lightify.utils.StringUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

public class NodeModel {
    private Logger logger = new Logger(getClass());
    private byte[] data;
    /**
     * parseFields resets this to 0, so the record is always read from its first byte.
     */
    private int cursor = 0;
    /**
     * Zero-based position of the record in the list; the default name and the Light index both use
     * index + 1.
     */
    private int index;


    private byte[] header; // 2bytes
    private byte[] nodeId; // 8bytes
    private byte type; // 1byte
    private byte versionMajor; // 1byte
    private byte versionMinor; // 1byte
    private byte versionPatch; // 1byte

    private byte versionBuild; // 1byte
    private byte lightType; // 1byte
    private byte[] groupIds; // 2byte
    private byte online;
    private byte flags; // 1byte
    private byte[] zoneIds; // 2byte
    private byte brightness; // 1byte
    private byte colorMode; // 1byte
    private byte hue; // 1byte
    private byte saturation; // 1byte
    private byte[] nameBytes; // 16byte
    private byte[] reservedA; // 4bytes
    private byte[] reservedB; // 4bytes

    private byte readByte() {
        return readBytes(1)[0];
    }

    /**
     * Copies the next numBytes and advances cursor; copyOfRange fills with zeros past the end of
     * data and throws once the start lies beyond it.
     */
    private byte[] readBytes(int numBytes) throws ArrayIndexOutOfBoundsException {
        int from = cursor;
        cursor = cursor + numBytes;
        return Arrays.copyOfRange(data, from, cursor);
    }

    /**
     * The layout totals 50 bytes, with the name at offsets 26 to 41; changing any read size shifts
     * every later field.
     */
    private void parseFields() throws Exception {
        cursor = 0;

        header = readBytes(2);
        nodeId = readBytes(8);
        type = readByte();
        versionMajor = readByte();
        versionMinor = readByte();
        versionPatch = readByte();

        versionBuild = readByte();
        lightType = readByte();
        groupIds = readBytes(2);
        online = readByte();
        flags = readByte();
        zoneIds = readBytes(2);

        brightness = readByte();
        colorMode = readByte();
        hue = readByte();
        saturation = readByte();
        nameBytes = readBytes(16);
        reservedA = readBytes(4);
        reservedB = readBytes(4);
    }

    public static NodeModel parse(byte[] data, int index) {
        return new NodeModel(data, index);
    }

    private NodeModel(byte[] data, int index) {
        this.data = data;
        this.index = index;
        try {
            parseFields();
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    public  byte getReachable(){
        return online;
    }

    public byte getLightType(){
        return lightType;
    }

    public byte getDeviceType() {
        return type;
    }

    /**
     * Returns a new copy of the eight id bytes in the order they appear in the record.
     */
    public byte[] getNodeIdBytes() {
        ByteBuffer b = ByteBuffer.allocate(8);
        b.put(nodeId)
                .order(ByteOrder.LITTLE_ENDIAN)
                .rewind();
        logger.logInfo("NetworkListNodes: node id = " + Arrays.toString(b.array()));
        return b.array();
    }

    public String getMacAddress() {
        ByteBuffer b = ByteBuffer.allocate(8);
        b.put(nodeId)
                .order(ByteOrder.LITTLE_ENDIAN)
                .rewind();
        // Locale.ENGLISH keeps the upper-casing of hex letters independent of the device locale.
        String address = ByteUtil.reverseHexPairs(ByteUtil.bytesToHex(b.array()))
                .toUpperCase(Locale.ENGLISH);
        logger.logInfo("NetworkListNodes: Mac Address = " + address);
        return address;
    }

    public String getName() {
        DecimalFormat idFormat = new DecimalFormat("00");
        // The default is the resource text plus the one-based index in at least two digits, e.g.
        // index 4 gives "05" and index 99 gives "100".
        String defaultName =
                MainApplication.getResourceString(R.string.light_name_default) + " " + idFormat.format(index + 1);
        String name = null;
        try {
            name = new String(nameBytes, "UTF-8");
            // A name with no NUL keeps all 16 decoded bytes rather than falling back to the
            // default.
            int end = name.indexOf("\0");
            if (end >= 0) {
                name = name.substring(0, end);
            }
        } catch (StringIndexOutOfBoundsException sioobe) {
            logger.logWarning("failed parsing node name: " + sioobe.getMessage());
            name = null;
        } catch (Exception e) {
            logger.logError(e);
            name = null;
        }
        if (TextUtils.isEmpty(name)) {
            name = defaultName;
        }
        return name;
    }

    public String getVersion() {
        // Each of the four version bytes becomes hex text run through StringUtil.padWithZeros with
        // width 2, joined with no separator.
        String toReturn = String.format(Locale.US, "%s%s%s%s",
                StringUtil.padWithZeros(Integer.toHexString(versionMajor), 2),
                StringUtil.padWithZeros(Integer.toHexString(versionMinor), 2),
                StringUtil.padWithZeros(Integer.toHexString(versionPatch), 2),
                StringUtil.padWithZeros(Integer.toHexString(versionBuild), 2));

        return toReturn;
    }

    public Light toLight() {
        Light light = new Light();
        light.setMacAddress(getMacAddress());
        light.setDeviceType(type);
        // Light type 0x02 marks a color light, and any non-zero online byte marks it reachable.
        light.setColorLight(lightType == 0x02);
        light.setReachable(online != 0);
        light.setName(getName());
        light.setIndex(index + 1);
        light.setNodeId(getNodeIdBytes());
        light.setFirmwareVersion(getVersion());
        light.setId(ByteUtil.bytesToHex(getNodeIdBytes()));
        return light;
    }
}
