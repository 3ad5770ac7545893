/*
 * A plain BaseResponse over the reply buffer that adds no fields or checks.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class ConfigureGatewayWifiResponse extends BaseResponse {

  public ConfigureGatewayWifiResponse(ByteBuffer r) {
    super(r);
  }
}
