/*
 * Contract for checking a raw socket response buffer for validity and for success.
 */
package com.lanvitix.lightify.gateway.response;

import java.nio.ByteBuffer;

public interface ISocketResponseParser {
    boolean validate(ByteBuffer byteBuffer);
    boolean isSuccess(ByteBuffer byteBuffer);
}
