package com.lanvitix.lightify.gateway.refined;

import android.text.TextUtils;

import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BaseResponse {

  protected Logger logger = new Logger(this.getClass());
  protected ByteBuffer buffer;

  public BaseResponse(ByteBuffer r) {
    this.buffer = r;
  }

  // reads the single byte at offset 4 of this response
  private int getRequestId() {
    return buffer.get(4);
  }

  protected void validateResponse(ICommand cmd) throws Exception {
    int requestId = buffer.getInt(4);
    if (requestId != cmd.getRequestId()) {
      throw new Exception("request id does not match, expected " + cmd.getRequestId() + " but found " + requestId);
    }
    byte responseValue = buffer.get(8);
    if (responseValue != 0) {
      throw new Exception("request id " + cmd.getRequestId() + " got error response byte : " + responseValue);
    }
  }

  public boolean isSuccess(){
    return buffer.get(8) == 0;
  }

  private void validateBuffer(ByteBuffer buffer) throws Exception {
    int requestId = buffer.getInt(4);
    if (requestId != getRequestId()) {
      throw new Exception("request id does not match, expected " + getRequestId() + " but found " + requestId);
    }
    byte responseValue = buffer.get(8);
    if (responseValue != 0) {
      throw new Exception("request id " + getRequestId() + " got error response byte : " + responseValue);
    }
  }

  protected String decodeName(byte[] buffer, String defaultValue) {
    return parseName(buffer, defaultValue);
  }

  protected String parseName(byte[] buffer, String defaultValue) {
    String name = null;
    try {
      String str = new String(buffer, "UTF-8");
      name = str.substring(0, str.indexOf("\u0000"));
    } catch (StringIndexOutOfBoundsException e) {
      logger.logWarning("failed parsing name: " + e.getMessage());
    } catch (Exception e) {
      logger.logError(e);
    }
    if(TextUtils.isEmpty(name)){
      name = defaultValue;
    }
    return name;
  }

  protected String parseIpAddress(byte[] value, String defaultValue){
    if(value == null || value.length != 4){
      return defaultValue;
    }
    ArrayList<Object> parts = new ArrayList<>();
    for (int i = 0; i < value.length; i++) {
      int unsigned = value[i] & 0xFF;
      parts.add(unsigned);
    }
    return TextUtils.join(".", parts);
  }
}
