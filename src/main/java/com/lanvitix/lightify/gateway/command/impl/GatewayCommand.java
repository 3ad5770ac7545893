/*
 * Supplies the framing and helpers the command classes share. Subclasses give a code, a flag and a
 * payload, and toByteBuffer wraps them in an eight-byte header of length, flag, code and request
 * id. Each instance gets a random request id and a creation time at construction, and
 * isDuplicateOf compares both. The protected helpers pad addresses to eight bytes, write chars
 * little-endian and coerce the loosely typed values given to setArguments. execute hands the
 * command to the shared CommandExecutor queue.
 */
package com.lanvitix.lightify.gateway.command.impl;

import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.CommandQueueItem;
import com.lanvitix.lightify.gateway.refined.ICommandResponse;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.HexUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.lang3.RandomUtils;

abstract class GatewayCommand implements ICommand {

    /**
     * Set when the object is built; the duplicate check uses it to measure how far apart two
     * commands were created.
     */
    private final long timestamp = System.currentTimeMillis();
    private CommandType type;
    private int requestId;
    /**
     * Static, so one value is shared by every command instance, and it defaults to 0; the level,
     * temperature and RGBW payloads read it.
     */
    static char transitionTime;

    protected Logger logger =new Logger(getClass());

    public GatewayCommand() {
        // setRequestId can replace this id later; equal ids make isDuplicateOf true whatever the
        // type.
        this.requestId = generateRequestId();

    }

    private int generateRequestId() {
        // The upper bound is exclusive, so ids run from 1 to 9999, and two commands can draw the
        // same id.
        return RandomUtils.nextInt(1, 10000);
    }

    @Override
    public void setType(CommandType type) {
        this.type = type;
    }

    @Override
    public CommandType getType() {
        return type;
    }

    @Override
    public ByteBuffer toByteBuffer() {
        byte[] payload = getPayload();

        // Whole frame size: a 9-byte payload gives 17.
        int all = HEADER_LENGTH + payload.length;

        ByteBuffer bb = ByteBuffer.allocate(HEADER_LENGTH + payload.length);
        ByteBuffer bbLength = ByteBuffer.allocate(2);
        bbLength.order(ByteOrder.LITTLE_ENDIAN);
        // The length field counts everything after itself: 17 - 2 = 15, written as 0F 00.
        bbLength.putChar((char)(all - 2)); // -2 to exclude 2 length bytes
        // Rewound so the bulk put below copies both bytes; at position 2 nothing would remain to
        // copy.
        bbLength.rewind();
        dumpBuffer(bbLength,"LengthBuffer");
        bb.put(bbLength);
        dumpBuffer(bb,"LengthBuffer");
        bb.put(getFlag());
        dumpBuffer(bb,"Flag::");
        bb.put(getCommandCode());

        // The request id uses the buffer's default big-endian order, unlike the little-endian
        // length field.
        bb.putInt(requestId);
        dumpBuffer(bb,"RequestID");

        bb.put(payload);


        dumpBuffer(bb, "Gateway Command-ByteBuffer Final");

        // Returned with its position at the end, so a reader needs flip or rewind to see the
        // bytes.
        return bb;
    }

    public static String dumpBuffer(ByteBuffer b, String msg){
        // array() covers the whole backing array and ignores position, so unwritten trailing zeros
        // are logged too.
        byte[] bytes = b.array();
        int len = bytes.length;
        String res = "";
        for(int i=0; i < len; i++){
            res = res + String.format("%02X ", bytes[i]);
        }
        Logger l=new Logger(GatewayCommand.class);
        l.logInfo(msg+": "+res);
        return res;
    }


    @Override
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    protected byte[] toUtf8Bytes(String s){
        // Null input gives the single byte 00, not an empty array.
        byte[] bytes = {0x00};
        if (s != null) {
            try {
                bytes = s.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.logError(e);
            }
        }

        return bytes;
    }

    protected byte[] toFixedBytes(String s, int length) {
        byte[] bytes = toUtf8Bytes(s);

        // Truncates or zero-pads to exactly length bytes; truncation can split a multi-byte UTF-8
        // character.
        return Arrays.copyOf(bytes, length);
    }

    protected ByteBuffer bytesToBuffer(byte[] bytes) {
        // Always eight bytes: shorter input is zero-padded at the end and longer input throws
        // BufferOverflowException. Byte order does not change a bulk byte put.
        ByteBuffer bbTarget = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        bbTarget.put(bytes);
        bbTarget.rewind();

        return bbTarget;
    }

    protected ByteBuffer charToBuffer(char value) {
        ByteBuffer bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian, so 0x0102 becomes 02 01.
        bb.putChar(value);
        bb.rewind();

        return bb;
    }

    protected Character toCharacter(Object value) {
        if (value != null) {
            if (value instanceof Integer) {
                // Integers keep only their low 16 bits. Other non-null values must be a Character
                // or the cast throws. A null result throws when it is unboxed into a char field.
                return (char)(int) value;
            } else {
                return (Character)value;
            }
        } else {
            return null;
        }
    }

    @Override
    public void setArguments(Object... arguments) {}

    protected byte toByte(Object value) {
        if (value != null) {
            if (value instanceof Integer) {
                // Integers keep their low 8 bits, so 300 becomes 44; other non-null values must be
                // a Byte.
                return ((Integer) value).byteValue();
            } else {
                return (Byte) value;
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A matching request id always counts as a duplicate. Otherwise only OPERATION commands
     * qualify: same code and payload bytes, and the two created less than 150 ms apart
     * in either order.
     */
    @Override
    public boolean isDuplicateOf(ICommand command) {
        return this.getRequestId() == command.getRequestId() || (Math.abs(this.getTimestamp() - command.getTimestamp()) < 150 &&
            this.getCommandCode() == command.getCommandCode() &&
            Arrays.equals(this.getPayload(), command.getPayload()) &&
            this.getType() == CommandType.OPERATION);
    }

    @Override
    public void execute(ICommandResponse future) {
        CommandExecutor.getInstance().enqueue(new CommandQueueItem(this, future));
    }

    @Override
    public String toString() {
        String commandCode = HexUtil.toPaddedHex(this.getCommandCode(), 2);
        // Keeps only the last two characters when the helper returns more.
        commandCode = commandCode.length() > 2 ? commandCode.substring(commandCode.length() - 2) : commandCode;

        return String.format(Locale.ENGLISH, "[cmd=%s; requestId=%d; payload.length=%d; flag=%d]",
                commandCode,
                this.getRequestId(),
                this.getPayload().length,
                this.getFlag());
    }

    /**
     * The byte placed right after the two length bytes in the frame.
     */
    protected abstract byte getFlag();
}
