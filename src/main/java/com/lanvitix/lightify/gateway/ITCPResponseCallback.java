/*
 * Receives a reply either as text or as a raw byte buffer.
 */
package com.lanvitix.lightify.gateway;

import java.nio.ByteBuffer;

public interface ITCPResponseCallback {
    void onStringResponse(String response);
    void onBufferResponse(ByteBuffer response);
}
