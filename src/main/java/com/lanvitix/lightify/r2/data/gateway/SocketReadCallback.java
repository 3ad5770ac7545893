/*
 * Receives a command's reply bytes on success, or the failure, from a socket read.
 */
package com.lanvitix.lightify.r2.data.gateway;

import java.nio.ByteBuffer;

public interface SocketReadCallback {
    void onSuccessResponse(ByteBuffer object) throws Exception;

    void onErrorResponse(Throwable value);
}
