/*
 * Reads a command response byte array in wire order through a shared offset cursor that each
 * readBytes call advances. parseHeader consumes the first eight bytes into a
 * CommandResponseHeaderModel, which reads them again with its own cursor as sequence, command,
 * status and request id. Helpers render four-byte ids as text and decode NUL-terminated UTF-8
 * names with a fallback.
 */
package com.lanvitix.lightify.gateway.response.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseCommandResponseModel {

    private Logger logger = new Logger(BaseCommandResponseModel.class);
    protected byte[] data;
    protected int offset = 0;
    protected CommandResponseHeaderModel header;

    public BaseCommandResponseModel(byte[] data) {
        this.data = data;
    }

    protected byte readByte() {
        return readBytes(1)[0];
    }

    /**
     * Returns a copy of the next numBytes; copyOfRange pads with zeros past the end of data and
     * throws once offset lies beyond it.
     */
    protected byte[] readBytes(int numBytes) {
        int from = offset;
        offset = offset + numBytes;
        return Arrays.copyOfRange(data, from, offset);
    }

    protected void parseHeader() {
        header = new CommandResponseHeaderModel(readBytes(8));
    }

    public CommandResponseHeaderModel getHeader() {
        return header;
    }

    public class CommandResponseHeaderModel extends BaseCommandResponseModel {
        byte[] sequence;
        byte command;
        byte status;
        byte[] requestId;

        public CommandResponseHeaderModel(byte[] data) {
            super(data);

            sequence = readBytes(2);
            command = readByte();
            status = readByte();
            requestId = readBytes(4);
        }
    }

    /**
     * Unsigned bytes in reverse order with no separator, e.g. {1, 2, 3, (byte) 200} gives
     * "200321"; null or any length but four gives defaultValue.
     */
    protected String toReversedIdString(byte[] bytes, String defaultValue) {
        String toReturn = defaultValue;

        if (bytes != null && bytes.length == 4) {
            List<Integer> res = new ArrayList<>();
            for (int i = bytes.length - 1; i >= 0; i--) {
                res.add(bytes[i] & 0xFF);
            }

            toReturn = TextUtils.join("", res);
        }
        return toReturn;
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
     * A name with no NUL makes substring throw, which logs a warning; that case and an empty
     * result both return defaultValue.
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
}
