/*
 * Recalls a scene by id with code 0x52, flag 0 and a one-byte payload that holds the scene id from
 * setArguments.
 */
package com.lanvitix.lightify.gateway.command.impl;

import java.nio.ByteBuffer;

class GoToSceneCommand extends GatewayCommand {

    private byte sceneId;

    public GoToSceneCommand() {

    }

    @Override
    public void setArguments(Object... arguments) {
        // An Integer keeps its low 8 bits, so 256 becomes scene 0; null also gives 0.
        sceneId = toByte(arguments[0]);
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer bb = ByteBuffer.allocate(1);
        bb.put(sceneId);

        return bb.array();
    }

    @Override
    public byte getCommandCode() {
        return 0x52;
    }

    @Override
    protected byte getFlag() {
        return 0x00;
    }
}
