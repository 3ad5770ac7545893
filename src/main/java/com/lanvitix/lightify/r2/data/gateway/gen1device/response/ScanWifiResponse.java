/*
 * Parses a Wi-Fi scan result into a WifiInfoModel when the status byte is zero. Byte 9 holds the
 * network count. Fixed 52-byte records start at byte 10, and each becomes a WifiInfo. The list is
 * then sorted by RSSI, highest first, before being stored in the model. Any exception is logged,
 * and the model is left without the new list.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo;
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfoModel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScanWifiResponse extends BaseResponse {

    private static final int INDEX_COUNT = 9;
    private static final int INDEX_SSID = 10;

    private WifiInfoModel wifiInfoModel = new WifiInfoModel();

    public ScanWifiResponse(ByteBuffer packet, ILogger logger) {
        super(packet , logger);
        try {
            if(isResponseSuccess()){
                parseWifiConfigurationsList(packet.array());
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    private void parseWifiConfigurationsList(byte[] rawData) throws Exception {
        int index = 9;
        // The count is a signed byte, so 0x80 and above make the loop skip, and an empty list is
        // stored.
        int count = (int)rawData[index];
        int startIndex = 10; // after response and status byte

        // 52 bytes is the sum of the fields read in getWifiInfoModel: 33 + 6 + 1 + 4 + 4 + 4.
        int durationPerWifi = 52; //bytes

        List<WifiInfo> infoList = new ArrayList<>();

        for(int id = 0; id < count; id++){
            // Example: record 2 starts at 2 * 52 + 10 = 114 and ends before 166; a short packet
            // pads the tail with zeros, or throws if the offset lies past its end.
            int offset = id * durationPerWifi + startIndex;
            WifiInfo profile = getWifiInfoModel(Arrays.copyOfRange(rawData, offset , offset + durationPerWifi));
            infoList.add(profile);
            logger.verbose("wifi info : " + profile.toString());
        }

        // sort by highest signal strength
        Collections.sort(infoList, (profile1, profile2)
                -> Long.compare(profile2.getRssi(), profile1.getRssi()) );
        wifiInfoModel.setWifiList(infoList);
    }

    private WifiInfo getWifiInfoModel(byte[] profile) throws Exception {
        ByteArrayReader reader = new ByteArrayReader(profile);
        ByteArrayConverter converter = new ByteArrayConverter();
        WifiInfo info = new WifiInfo();

        // The SSID is cut at its first NUL, and "UNKNOWN" is used when it is empty or has no
        // terminator.
        info.setSSID(parseName(reader.read(33), "UNKNOWN"));

        info.setBssid(formatBssid(reader.read(6)));
        info.setSecurityType(reader.read());
        info.setChannel(converter.toInt(reader.readAndReverse(4)));
        info.setSignalStrength(converter.toLong(reader.readAndReverse(4)));
        info.setRssi(converter.toLong(reader.readAndReverse(4)));
        return info;
    }

    /**
     * Masking with 0xFF prints each byte unsigned, and colons go only between bytes, e.g. six
     * bytes give "AA:BB:CC:DD:EE:FF".
     */
    private static String formatBssid(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(':');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public WifiInfoModel getWifiModel(){
        return wifiInfoModel;
    }
}
