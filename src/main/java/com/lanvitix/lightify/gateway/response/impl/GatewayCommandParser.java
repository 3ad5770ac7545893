/*
 * Base for parsers of gateway command replies that are tied to the request id given at
 * construction. validate() requires the four bytes at index 4 to equal that id and the status byte
 * at index 8 to be zero, logging and returning false on a mismatch or read error, while
 * isSuccess() looks only at the status byte. Subclasses share helpers that decode NUL-terminated
 * UTF-8 names and four-byte dotted strings.
 */
package com.lanvitix.lightify.gateway.response.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.gateway.response.ISocketResponseParser;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class GatewayCommandParser implements ISocketResponseParser {

    private int requestId;
    protected Logger logger = new Logger(getClass());

    public GatewayCommandParser(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    @Override
    public boolean isSuccess(ByteBuffer buffer) {
        return buffer.get(8) == 0;
    }

    /**
     * Both reads are absolute, so the buffer position is untouched; the id uses the buffer's byte
     * order, and a buffer under nine bytes throws IndexOutOfBoundsException, which validate logs
     * before returning false.
     */
    private void checkResponse(ByteBuffer buffer) throws Exception {
        int responseRequestId = buffer.getInt(4);
        if (responseRequestId != getRequestId()) {
            throw new Exception(
                    "request id does not match, expected " + getRequestId() + " but found " + responseRequestId);
        }
        byte error = buffer.get(8);
        if (error != 0) {
            throw new Exception("request id " + getRequestId() + " got error response byte : " + error);
        }
    }

    /**
     * Text after the first NUL is dropped; a missing NUL or an empty name yields defaultValue.
     */
    protected String decodeName(byte[] nameByteArray, String defaultValue) {
        String name = null;
        try {
            name = new String(nameByteArray, "UTF-8");
            name = name.substring(0, name.indexOf("\0"));
        } catch (StringIndexOutOfBoundsException sioobe) {
            logger.logWarning("failed parsing name: " + sioobe.getMessage());
            name = null;
        } catch (Exception e) {
            logger.logError(e);
            name = null;
        }
        if (TextUtils.isEmpty(name)) {
            name = defaultValue;
        }
        return name;
    }

    protected String toDottedString(byte[] bytes, String defaultValue) {
        String toReturn = defaultValue;

        if (bytes != null && bytes.length == 4) {
            List<Integer> res = new ArrayList<>();
            for (int i = 0; i < bytes.length; i++) {
                res.add(bytes[i] & 0xFF);
            }

            toReturn = TextUtils.join(".", res);
        }
        return toReturn;
    }

    /**
     * Returns true only when checkResponse passes; any exception it raises is logged and gives
     * false.
     */
    @Override
    public boolean validate(ByteBuffer buffer) {
        try {
            checkResponse(buffer);
            // See if device status is OK
            byte mspStatus = buffer.get(8);
            if (mspStatus != 0) {
                String mspStatusHex = String.format("%02X ", mspStatus);
                logger.logDebug("Gateway Command failed. " + "requestId: " + getRequestId() + ", " + "mzsp_status: " + mspStatusHex);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            logger.logError(e);
            return false;
        }
    }
}
