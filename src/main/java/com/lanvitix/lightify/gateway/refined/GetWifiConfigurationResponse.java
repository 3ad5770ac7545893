/*
 * Wraps a gateway reply as a WifiConfigurationModel, keeping whatever the parse yields and
 * tolerating replies that fail to parse.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.gateway.response.impl.WifiConfigurationModel;

import java.nio.ByteBuffer;

public class GetWifiConfigurationResponse extends BaseResponse {

    public static final String DEFAULT_ADDRESS = "0.0.0.0";

    private WifiConfigurationModel wifiConfig;
    private boolean configValid = false;

    public GetWifiConfigurationResponse (ByteBuffer responseByte) {
        super(responseByte);
        // Any exception here, including array() throwing for a buffer without an accessible
        // backing array, is only logged at debug level. That leaves wifiConfig null and
        // configValid false, so getWifiConfig and parse can return null.
        try {
            byte[] response = responseByte.array();
            wifiConfig = new WifiConfigurationModel(response, true);
            configValid = wifiConfig.isSuccess();
        }catch (Exception e){
            logger.logDebug(e.getMessage());
        }
    }

    public WifiConfigurationModel parse() {
        return getWifiConfig();
    }

    public WifiConfigurationModel getWifiConfig() {
        return wifiConfig;
    }

    @Override
    public String toString() {

        if (wifiConfig != null) {
            return wifiConfig.toString();
        } else {
            return super.toString();
        }

    }
}
