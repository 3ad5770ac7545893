/*
 * Holds the reply to an on/off command with base handling only.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class SetOnOffResponse extends BaseResponse {

    public SetOnOffResponse(ByteBuffer buffer) {
        super(buffer);
    }

}
