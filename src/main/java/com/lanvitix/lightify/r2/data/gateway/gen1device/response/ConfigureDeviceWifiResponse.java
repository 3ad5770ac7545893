/*
 * Wraps the response to a gateway Wi-Fi configuration command and logs at info level when the
 * status byte reports success.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;

public class ConfigureDeviceWifiResponse extends BaseResponse {

    private static ConfigureDeviceWifiResponse configureDeviceWifiResponse;

    public ConfigureDeviceWifiResponse(ByteBuffer packet, ILogger logger) {
        super(packet , logger);

        // Only a zero status byte gets the extra log line; a failed status adds nothing beyond the
        // base logging.
        if(isResponseSuccess()){
            logger.info("command to configure gateway wifi sent!");
        }
    }
}
