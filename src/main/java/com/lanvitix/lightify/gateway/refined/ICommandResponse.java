/*
 * Handler passed to a gateway command: parse turns the raw reply bytes into a T, handleResponse
 * receives that T, and errors arrive through the inherited WellevelErrorCallback.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.callback.WellevelErrorCallback;

import java.nio.ByteBuffer;

public interface ICommandResponse<T extends Object> extends WellevelErrorCallback {

    T parse(ByteBuffer byteBuffer);
    void handleResponse(T parserObj);
}
