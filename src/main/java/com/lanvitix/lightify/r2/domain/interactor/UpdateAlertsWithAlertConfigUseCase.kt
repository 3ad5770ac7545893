/*
 * Adds the current phone's id to the addresses of a device's alert triggers that are mobile
 * notifications on a "DeviceStatus" attribute with the configured contact open or close threshold.
 * It does this only when the sensor is in the request's contact sensor list and has open or close
 * alerts enabled. Matching triggers are changed in place and saved through separate subscriptions,
 * so the result only says whether the triggers were fetched and scanned.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.repository.AccountRepo
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateAlertsForAlertConfigRequest
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

class UpdateAlertsWithAlertConfigUseCase @Inject constructor(val alertRepo: IAlertRepo, val appConfig: IAppConfiguration, val accountRepo: AccountRepo, val logger : ILogger, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase <UpdateAlertsForAlertConfigRequest, Boolean>(executor, postExecutionThread) {
    override fun build(request: UpdateAlertsForAlertConfigRequest): Observable<Boolean> {
        return alertRepo.getTriggerList(request.deviceId).flatMap { triggerList ->
            triggerList.forEach { uiTriggerModel ->
                if (uiTriggerModel.action == AlertActionTypeEnum.MOBILE_NOTIFICATION && uiTriggerModel.attrName.startsWith("DeviceStatus", false)
                        && (uiTriggerModel.stringThreshold == appConfig.contactDoorOpenRegex || uiTriggerModel.stringThreshold == appConfig.contactDoorCloseRegex)) {
                    // Sensors are matched on the last two characters of their ids
                    val sensorId = uiTriggerModel.attrName
                    // If attrName ends in "A3", deviceId is "A3"; entries in request.list are then
                    // compared to this suffix by their whole id.
                    val deviceId = sensorId.substring(sensorId.length - 2)
                    if (request.contactSensorList.any { it.id.substring(it.id.length - 2) == deviceId }) {
                        val openEnabled = request.list.any { it.id == deviceId && it.isOpenEnabled }
                        val closeEnabled = request.list.any { it.id == deviceId && it.isClosedEnabled }
                        if (openEnabled || closeEnabled) {
                            val currentPhoneId = accountRepo.getPhoneId()
                            // Blank pieces are dropped, so an address of "5,,7" with phone id 9
                            // becomes "5,7,9"; a non-numeric piece makes toInt throw, which
                            // onErrorReturn turns into false.
                            val addressList = uiTriggerModel.address.split(",").filter { it.isNotBlank() }.toMutableList()
                            if (!addressList.any { it.toInt() == currentPhoneId}) {
                                addressList.add(currentPhoneId.toString())
                                uiTriggerModel.address = addressList.joinToString(",")
                                // The save result is only logged and never changes the emitted
                                // value; the returned Disposable is discarded, so this save is not
                                // tied to the use case's subscription.
                                alertRepo.updateTrigger(uiTriggerModel).subscribe({ logger.info("Trigger with id ${uiTriggerModel.triggerId} updated.") },
                                        { logger.info("Trigger with id ${uiTriggerModel.triggerId} could not be updated: ${it.message}") })
                            } else logger.info("Trigger with id ${uiTriggerModel.triggerId} already subscribed for the current device.")
                        }
                    }
                }
            }
            // Emitted once the scan ends, whether or not any trigger was saved; errors from
            // getTriggerList or thrown during the scan become false.
            Observable.just(true)
        }.onErrorReturn { false }
    }
}
