package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

/**
 * Class to handle the call to remove curve key value pair frm device
 *
 * @property repo   It contains the LocalDeviceRepoImpl
 *
 * @property request    It contain ScheduleModel
 */
data class RemoveCurveConfigSubscribe(val repo: LocalDeviceRepoImpl, private val request:
ScheduleModel) : ObservableOnSubscribe<Boolean> {

    /**
     * Method set the key value pair to the device for removing the curve
     *
     * @param emitter   It  contains the observable emitted values
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Removal needs a local connection. A null status counts as not local.
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any>()
            params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            // The key is "Curve" plus the index padded to two digits. Index 3 gives "Curve03" and
            // 12 gives "Curve12". Indexes above 99 give three digits.
            params["key"] = String.format("Curve%02d", request.associatedCurveIndex)
            // The key is written with an empty value rather than deleted.
            params["value"] = ""
            val command = repo.commandFactory.getCommand(27)
            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager,
                    RemoveCurveConfigCallback(this@RemoveCurveConfigSubscribe, emitter),
                    repo.currentServiceInfo)
        } else {
            // There is no cloud path. The call fails with a CloudErrorThrowable carrying code
            // -1000.
            if (!emitter.isDisposed) {
                val cloudErrorResponse = ErrorResponseImpl()
                cloudErrorResponse.setCode(-1000)
                emitter.onError(CloudErrorThrowable(cloudErrorResponse))
            }
        }
    }

}
