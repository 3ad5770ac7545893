/*
 * Pre-flight gateway check for single- and multi-attribute device writes. Each method reads the
 * active device synchronously. If that device reports its gateway as not ready, the method fails
 * the caller's emitter with a CloudErrorThrowable carrying code -200. If there is no active device
 * or the gateway is ready, the emitter is left untouched and the caller continues.
 */
package com.lanvitix.lightify.r2.data.utils

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter

class DeviceUtil {

    fun checkGWReady(
        db: IDBService,
        emitter: ObservableEmitter<SetDeviceAttributeResponse>
    ) {
        // This is a blocking database read, so it runs on whatever thread the calling Observable
        // subscribes on.
        val device = db.getActiveDeviceBlocking()
        if (device != null && !device.gatewayReady) {
            val error = ErrorResponseImpl()
            error.code = -200
            error.msg = "Gateway is busy."
            // Skips signalling when the subscriber has already disposed, so a disposed emitter
            // gets no error.
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(error))
                emitter.onComplete()
            }
        }
    }

    /**
     * Identical to checkGWReady except for the emitter's response type.
     */
    fun checkGWReadyForMultipleAttribute(
        db: IDBService,
        emitter: ObservableEmitter<SetMultiDeviceAttributeResponse>
    ) {
        val device = db.getActiveDeviceBlocking()
        if (device != null && !device.gatewayReady) {
            val error = ErrorResponseImpl()
            error.code = -200
            error.msg = "Gateway is busy."
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(error))
                emitter.onComplete()
            }
        }
    }
}
