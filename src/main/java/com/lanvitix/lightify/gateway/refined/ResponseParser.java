/*
 * Base for typed parsers of gateway replies: it keeps the raw buffer and turns its status and ZCL
 * status bytes into return codes or WellevelError values.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

public abstract class ResponseParser<T> {
    protected final ByteBuffer buffer;
    private Logger logger = new Logger(ResponseParser.class);

    protected ResponseParser(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public abstract T parse();

    public String logBuffer(ByteBuffer buffer, String str) {
        // Dumps the whole backing array, not just the bytes between position and limit; bytes 1
        // and 255 print as "01 FF ".
        byte[] array = buffer.array();
        int i = array.length;
        String s = "";
        for (int j = 0; j < i; j++) {
            s = s + String.format("%02X ", array[j]);
        }
        logger.logInfo(str + ": " + s);
        return s;
    }

    private int getStatusByte() {
        // Absolute get, so index 8 is read whatever the buffer's position.
        return buffer.get(8);
    }

    public ReturnCodeResponse toReturnCodeResponse() {
        return new ReturnCodeResponse(getStatusByte());
    }

    public WellevelError toError() {
        String message = errorMessage(buffer);
        int statusCode = getStatusCode(buffer);
        return new WellevelError(statusCode, message);
    }

    private String errorMessage(ByteBuffer buffer) {
        String result = MainApplication.getStringResource(R.string.error_gateway_command);
        int zclStatus = getZclStatus(buffer);
        if (zclStatus > -1) {
            // With a ZCL status of 3 the message becomes "zclstatus: 3:- " followed by the
            // resource text.
            result = "zclstatus: " + zclStatus + ":- " + result;
        }
        return result;
    }

    private int getStatusCode(ByteBuffer buffer) {
        try {
            return buffer.get(8);
        } catch (Exception e) {
            logger.logError(e);
            // A reply too short to hold index 8 gives status code -1.
            return -1;
        }
    }

    private int getZclStatus(ByteBuffer buffer) {
        // Signed byte, so raw values above 127 come out negative and add no prefix.
        return buffer.limit() > 19 ? buffer.get(19) : -1;
    }
}
