/*
 * Wraps a raw ByteBuffer reply and a logger, handing both unchanged to BaseResponse, and adds no
 * members or behavior of its own.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.BaseResponse
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class ApplyLightStatusAfterPowerCycleResponse(responseArray: ByteBuffer, logger: ILogger) : BaseResponse(responseArray, logger)
