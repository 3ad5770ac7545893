/*
 * Parses the Wi-Fi profiles stored on the gateway when the status byte is zero. Byte 9 holds the
 * profile count. The bytes after it are split into equal slices, and toProfile turns each slice
 * into a GatewayWifiProfile, walking fixed-width fields with a ByteArrayReader. Any exception
 * aborts the whole parse and is logged. The list is only assigned after a full parse, so after an
 * error getProfiles returns the initial empty list.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GetWifiConfigurationResponse extends BaseResponse {

    private List<GatewayWifiProfile> profiles = new ArrayList<>();

    public GetWifiConfigurationResponse(ByteBuffer packet, ILogger logger) {
        super(packet , logger);

        try {
            if(isResponseSuccess()){
                profiles = parseWifiConfigurationsList(packet.array());
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    private List<GatewayWifiProfile> parseWifiConfigurationsList(byte[] rawData) throws Exception {
        int index = 9;
        // The count is a signed byte, so 0x80 and above give a negative count, and no profile is
        // read.
        int count = (int)rawData[index];
        logger.info("wifi profile count = " + count);
        int startIndex = 10; // after response and status byte
        int totalLength = rawData.length - startIndex;
        byte[] wifiConfigurations = Arrays.copyOfRange(rawData, startIndex, rawData.length);
        List<GatewayWifiProfile> wifiProfiles = new ArrayList<>();

        if(count > 0) {
            // Example: 194 payload bytes with a count of 2 give 97 bytes each, which is exactly
            // what toProfile consumes.
            int lenOfWifi = totalLength / count;

            for (int id = 0; id < count; id++) {
                int offset = id * lenOfWifi;
                GatewayWifiProfile profile = toProfile(Arrays.copyOfRange(wifiConfigurations, offset, offset + lenOfWifi));
                logger.debug("wifi profile : " + profile.toString());
                wifiProfiles.add(profile);
            }
        }
        return wifiProfiles;
    }

    /**
     * Field layout by offset: name 0-31, SSID 32-64, BSSID 65-70, channel 71-74, security type 75,
     * IP type 76, then five 4-byte addresses at 77-96. A slice shorter than 71 bytes throws at
     * profile[i].
     */
    private GatewayWifiProfile toProfile(byte[] profile) {
        ByteArrayReader reader = new ByteArrayReader(profile);
        ByteArrayConverter converter = new ByteArrayConverter();

        GatewayWifiProfile gatewayWifiProfile = new GatewayWifiProfile();

        gatewayWifiProfile.setName(converter.asStringWithNullTerminator(reader.read(32)));
        gatewayWifiProfile.setSsid(converter.asStringWithNullTerminator(reader.read(33)));

        String bssid = "";
        logger.info("BSSID byte array is - ");
        // The BSSID is read straight from the slice rather than through the reader, so
        // reader.skip(6) below is needed to keep the reader aligned at offset 71.
        for (int i = 65; i < 65 + 6; i++) {
            byte b = profile[i];
            bssid += String.format("%02X:", b);
            logger.info(String.format("BSSID - %02X ", b));
        }
        logger.info(String.format("BSSID String is %s", bssid.substring(0, bssid.length() - 1)));
        // Each byte is printed as two hex digits plus a colon, and the final colon is cut off,
        // e.g. "AA:BB:CC:DD:EE:FF".
        gatewayWifiProfile.setBssid(bssid.substring(0, bssid.length() - 1));

        reader.skip(6);

        gatewayWifiProfile.setChannel(converter.toInt(reader.readAndReverse(4)));
        // requireNonNull throws when valueFor finds no match; that failure aborts the whole list
        // parse.
        gatewayWifiProfile.setType(Objects.requireNonNull(GatewayWifiSecurityType.Companion.valueFor(reader.read())));
        gatewayWifiProfile.setIpType(Objects.requireNonNull(WifiIpType.Companion.valueFor(reader.read())));
        // Gateway, netmask and both DNS entries follow the IP in this order, each as a 4-byte
        // HostIp.
        gatewayWifiProfile.setIp(new HostIp(reader.read(4)));
        gatewayWifiProfile.setGateway(new HostIp(reader.read(4)));
        gatewayWifiProfile.setNetmask(new HostIp(reader.read(4)));
        gatewayWifiProfile.setDns1(new HostIp(reader.read(4)));
        gatewayWifiProfile.setDns2(new HostIp(reader.read(4)));

        return gatewayWifiProfile;
    }


    public List<GatewayWifiProfile> getProfiles() {
        return profiles;
    }
}
