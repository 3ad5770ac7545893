/*
 * Parses one key/value pair from a response, reading only when the status byte is zero. After the
 * 9-byte header, a cursor walks the backing array through a 64-byte key and then a 3072-byte
 * value. Each field is decoded as UTF-8 and cut at its first NUL. Any parse failure is logged, and
 * key and value stay at their empty defaults.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * KV Pair Response :
 * Response has a status byte along with the key and value pair
 * <p>
 * Response Structure is,
 * Status : 1 byte
 * Key : 64 Bytes String
 * Value : 3072 Bytes String
 */
public class GetKVPairResponse extends BaseResponse {
    /**
     * Stays -1 when the two-argument constructor is used, so the log lines then report index -1.
     */
    private int index = -1;
    /**
     * Cursor for read(int); parseKVPairData sets it to 9, and each read moves it forward by the
     * bytes taken.
     */
    private int startIndexForRead = 0;

    private String key = "";
    private String value = "";
    private byte[] responseArray;

    public GetKVPairResponse(ByteBuffer packet, ILogger logger) {
        super(packet, logger);

        responseArray = packet.array();

        try {
            if (isResponseSuccess()) {
                parseKVPairData();
            } else {
                logger.debug("KV Pair is empty for index " + index);
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    public GetKVPairResponse(ByteBuffer packet, ILogger logger, int index) {
        super(packet, logger);
        this.index = index;
        responseArray = packet.array();

        try {
            if (isResponseSuccess()) {
                parseKVPairData();
            } else {
                logger.debug("KV Pair is empty for index " + index);
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * The cursor goes from 9 to 73 after the key and to 3145 after the value. A shorter packet
     * gets its missing bytes as zero padding, which supplies a NUL terminator.
     */
    private void parseKVPairData() {
        logger.debug("Local command Parsing KV Pair for index: " + index);

        // KV Pair data as mentioned in the description starts after the status byte
        startIndexForRead = 9;

        // Key is of 64 bytes
        byte[] keyBytes = read(64);

        try {
            String response = new String(keyBytes, "UTF-8");
            int endIndex = response.indexOf("\0"); // Terminate with NULL byte
            // With no NUL, substring(0, -1) throws here, and the catch leaves key empty.
            key = response.substring(0, endIndex);
        } catch (Exception e) {
            logger.error(e);
        }
        logger.debug("Local command Parsing KV Pair - Key: " + key);

        // Value is of 3072 bytes
        byte[] valueBytes = read(3072);

        try {
            String response = new String(valueBytes, "UTF-8");
            int endIndex = response.indexOf("\0"); // Terminate with NULL byte
            // An index exception here is not caught locally; it reaches the constructor's catch,
            // and value stays empty.
            value = response.substring(0, endIndex);
        } catch (UnsupportedEncodingException e) {
            logger.error(e);
        }
        logger.debug("Local command Parsing KV Pair - Value: " + value);

    }

    /**
     * A start beyond the array's length makes copyOfRange throw, and the constructor catches it.
     */
    private byte[] read(int bufferSize) {
        byte[] array = Arrays.copyOfRange(responseArray, startIndexForRead, startIndexForRead + bufferSize);
        startIndexForRead = startIndexForRead + bufferSize;
        return array;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Compares the raw status byte at index 8 with 0x18, independently of whether parsing ran.
     */
    public boolean isKeyMissing() {
        final int KEY_NOT_EXIST = 0x18;
        return (responseArray[8] == KEY_NOT_EXIST);
    }
}
