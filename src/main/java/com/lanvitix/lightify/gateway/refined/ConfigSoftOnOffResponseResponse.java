/*
 * Wraps a reply buffer and, when built, logs every byte of its backing array as space-separated
 * uppercase hex, for example bytes 1 and 255 give "01 FF "; any logging error is caught.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class ConfigSoftOnOffResponseResponse extends BaseResponse {

  public ConfigSoftOnOffResponseResponse(ByteBuffer r) {
    super(r);
    try {
      dumpBytes(buffer, "Config ON OFF response");
    } catch (Exception e) {
      logger.logError(e);
    }
  }

  public String dumpBytes(ByteBuffer data, String msg) {
    byte[] buf = data.array();
    int bufLen = buf.length;
    String hex = "";
    for (int i = 0; i < bufLen; i++) {
      hex += String.format("%02X ", buf[i]);
    }
    logger.logInfo(msg + ": " + hex);
    return hex;
  }
}
