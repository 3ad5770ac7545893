/*
 * Handles a wifi configuration reply: parse() and getStatusByte() both wrap the same buffer in a
 * new ConfigureGatewayWifiResponse without reading any bytes.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class ConfigureGatewayWifiParser extends ResponseParser{

  @Override public Object parse() {
    return getStatusByte();
  }

  public ConfigureGatewayWifiParser(ByteBuffer r) {
    super(r);
  }

  public ConfigureGatewayWifiResponse getStatusByte() {
    return new ConfigureGatewayWifiResponse(buffer);
  }
}
