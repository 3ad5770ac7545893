/*
 * Holds a node id set at construction and sends code 0x32 with flag 0; getPayload returns null. No
 * factory case builds it.
 */
package com.lanvitix.lightify.gateway.command.impl;

class NodeToggleCommand extends GatewayCommand {

    protected long nodeId;
    public NodeToggleCommand(long nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public byte getCommandCode() {
        return 0x32;
    }

    @Override
    public byte[] getPayload() {
        return null;
    }

    @Override
    protected byte getFlag() {
        return 0;
    }
}
