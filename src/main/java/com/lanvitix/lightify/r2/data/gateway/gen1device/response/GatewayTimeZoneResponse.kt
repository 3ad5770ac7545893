/*
 * Adds no members, so this reply is handled wholly by BaseResponse.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class GatewayTimeZoneResponse(byteBuffer: ByteBuffer, logger: ILogger) : BaseResponse(
    byteBuffer,
    logger
) {
}
