/*
 * Holds a gateway reboot reply with only the base response handling.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class RebootGwResponse extends BaseResponse {

    public RebootGwResponse(ByteBuffer buffer) {
        super(buffer);
    }

}
