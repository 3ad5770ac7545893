/*
 * Wraps a raw local-gateway response packet and gives subclasses shared readers over its backing
 * array. The constructor stores the buffer and logger, builds a hex header from bytes 0-7 and logs
 * the whole packet, so this logging always runs before a subclass parses anything. Byte 8 is the
 * status byte and bytes 4-7 the request id. All offsets index the backing array from its start,
 * not from the buffer's position.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import android.text.TextUtils;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;
import java.util.Arrays;

abstract public class BaseResponse {

    private void printByteBuffer(ByteBuffer byteBuffer){
        byte[] packet = byteBuffer.array();

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < packet.length; i++) {
            sb.append(String.format("%02X ", packet[i]));
        }
        logger.debug("Local command response [size=" + byteBuffer.array().length + "} Octets]:: " + sb.toString());
    }

    /**
     * Copies lengthOfRead bytes from the given offset of any buffer's backing array; a range past
     * the end is padded with zeros.
     */
    public byte[] read(ByteBuffer inPacket, int startOfRead, int lengthOfRead) {
        return Arrays.copyOfRange(inPacket.array(), startOfRead, startOfRead + lengthOfRead);
    }

    protected ILogger logger;

    private String header;

    private ByteBuffer byteBuffer;

    /**
     * Both fields must be set before getHeaderValue runs, because it logs getZclStatus, which
     * reads byteBuffer through isResponseSuccess.
     */
    public BaseResponse(ByteBuffer byteBuffer, ILogger logger) {
        this.byteBuffer = byteBuffer;
        this.logger = logger;
        header = getHeaderValue();
        printByteBuffer(byteBuffer);
    }

    public boolean isResponseSuccess(){
        byte status = byteBuffer.get(8);
        return status == 0;
    }

    /**
     * Reads bytes 4-7 as a big-endian unsigned hex string, e.g. 00 00 01 2C gives "0000012c" and
     * 300; values above 7FFFFFFF make parseInt throw.
     */
    public int getRequestId(){
        byte[] requestIDBytes = Arrays.copyOfRange(byteBuffer.array(), 4, 8);
        StringBuilder requestIDBytesStr = new StringBuilder();
        for (byte b : requestIDBytes) {
            requestIDBytesStr.append(String.format("%02x", b & 0xff));
        }
        return Integer.parseInt(requestIDBytesStr.toString(), 16);
    }

    private String getHeaderValue() {
        byte[] headerNew = Arrays.copyOfRange(byteBuffer.array(),0,8);
        StringBuilder headerStr = new StringBuilder();
        for (byte b : headerNew) {
            headerStr.append(String.format("%02x", b & 0xff));
        }
        logger.verbose("local command response header: " + headerStr.toString()+" ; zclStatus="+ getZclStatus());
        return headerStr.toString();
    }

    /**
     * Returns the code for byte 19 only when the status is zero and the packet has at least 20
     * bytes, otherwise the code for 0xFF.
     */
    protected ZclStatusCode getZclStatus() {
        byte zclStatus = (byte) 0xFF;
        if (isResponseSuccess() && byteBuffer.array().length > 19) {
            zclStatus = byteBuffer.array()[19];
        }
        return ZclStatusCode.Companion.forCode(zclStatus);
    }


    public Byte readFromResponse(int startIndex){
        return  readFromResponse(startIndex, 1).get();
    }

    /**
     * The slice keeps the source buffer's byte order, so multi-byte reads on it decode the same
     * way as on the packet.
     */
    public ByteBuffer readFromResponse(int startIndex, int lengthOfRead){
        return ByteBuffer.wrap(Arrays.copyOfRange(byteBuffer.array(), startIndex, startIndex + lengthOfRead)).order(byteBuffer.order());
    }

    /**
     * Decodes UTF-8 and keeps the text before the first NUL; with no NUL, substring(0, -1) throws
     * and is logged. An empty or failed result falls back to defaultName.
     */
    protected String parseName(byte[] rawData, String defaultName) {
        String name = null;
        try {
            String response = new String(rawData, "UTF-8");
            int endIndex = response.indexOf("\0"); // Terminate with NULL byte
            name = response.substring(0, endIndex);
        } catch (StringIndexOutOfBoundsException e) {
            logger.info("failed parsing name: " + e.getMessage());
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
        if (TextUtils.isEmpty(name)) {
            name = defaultName;
        }
        return name;
    }
}
