/*
 * Builds a payload that switches a set of addressed nodes on or off. setArguments must run before
 * getPayload or getFlag, because both read the fields it fills.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class NodeZoneSetOnOffCommand extends GatewayCommand {

    private byte[] addresses;
    private boolean on;
    private byte operation;

    public NodeZoneSetOnOffCommand() {
    }

    @Override
    public void setArguments(Object... args) {
        // Arguments are taken by position: address bytes, then the on flag, then the value passed
        // to toByte. A wrong type throws ClassCastException, and a null on flag throws
        // NullPointerException on unboxing.
        this.addresses = (byte[]) args[0];
        this.on = (boolean) args[1];
        this.operation = toByte(args[2]);
    }

    @Override
    protected byte getFlag() {
        // Unlike the fixed flags of the sibling commands, this flag is whatever the caller passed
        // as the third argument.
        return operation;
    }

    @Override
    public byte[] getPayload() {
        // The buffer is a fixed 9 bytes: the address bytes, then one state byte (1 for on, 0 for
        // off). Bytes left unwritten stay zero, and more than 9 bytes in total makes put throw
        // BufferOverflowException.
        ByteBuffer b = ByteBuffer.allocate( 9 );
        int state = on ? 1 : 0;
        b.put( bytesToBuffer( addresses ) );
        b.put( (byte)state );
        return b.array();
    }

    @Override
    public byte getCommandCode() {
        return 50;
    }
}
