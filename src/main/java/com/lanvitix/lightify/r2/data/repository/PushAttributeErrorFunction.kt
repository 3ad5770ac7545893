package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.LocalErrorThrowable

import io.reactivex.functions.Function
import com.lanvitix.lightify.r2.domain.AppErrorCode

/**
 * Function to map any exception/error in the processing flow internally to Local/Cloud
 *
 * @property parent     It contains the PushDeviceAttributeSubscribe which contains the LocalDeviceRepo
 */
data class PushAttributeErrorFunction(val parent: PushDeviceAttributeSubscribe) : Function<Throwable,
        String> {

    /**
     * Method to map the error of fetching the attribute key to a fetch result.
     *
     * @param error    It contains the error when fetching the attribute value failed.
     * @return  Returns an empty string if the error code is -1001 or the local connection is active,
     * else the String value "false".
     */
    override fun apply(error: Throwable): String {
        // The error is logged before it is mapped, because it never reaches the subscriber as an
        // error.
        parent.repo.logger.error(error)
        parent.repo.logger.info("Local attribute store: Error - $error")
        // The empty string is blank, so PushAttributeFetchConsumer emits the attribute for
        // pushing. "false" is not blank, so that consumer ends with "No processing required". A
        // null localConnection value counts as not local.
        return if ((error is LocalErrorThrowable && error.errorCode == AppErrorCode.KEY_MISSING_ON_GATEWAY_ERROR)
                || ConnectionModeStatus.localConnection.value == true) {
            ""
        } else {
            "false"
        }
    }

}
