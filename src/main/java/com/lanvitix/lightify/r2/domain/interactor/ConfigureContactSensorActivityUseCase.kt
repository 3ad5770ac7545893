/*
 * Configures a contact sensor's activity and its door open and close phone alerts as one Rx chain
 * that emits a Boolean. The chain gets a request from sensorRepo and creates activity entries 1
 * and 2 on it. It then reads the gateway's epoch time, saves the config with that time, waits for
 * the config to apply and stops config mode. Each device step tries localRepo first and falls back
 * to the matching remote repo on error. It then reads the current device id, loads that device's
 * triggers, and adds, updates or removes the open trigger and then the close trigger, so this
 * phone's id is listed only where that alert is wanted. The locals id, triggerOpen and
 * triggerClose are shared by the nested lambdas, so the steps rely on running in this order.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.AlertOperationEnum
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case from SensorActivityModel to Boolean; the two thread parameters are only handed to
 * BaseUseCase, and this class adds nothing but build.
 */
class ConfigureContactSensorActivityUseCase @Inject constructor(
    private val sensorRepo: ISensorRepo,
    private val alertRepo: IAlertRepo,
    private val appStateRepo: IAppRepo,
    private val localRepo: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    private val appConfig: IAppConfiguration,
    IThreadExecutor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<SensorActivityModel, Boolean>(IThreadExecutor, postExecutionThread) {

    /**
     * Emits false if either activity creation reports false; otherwise it emits the close-alert
     * step's result. Several steps call blockingSingle or blockingGet, so the thread running the
     * chain waits inside those lambdas.
     */
    override fun build(model: SensorActivityModel): Observable<Boolean> {
        // Every item setupActivity emits runs the whole sequence below, and that one request
        // object is reused and mutated by every later device step.
        return sensorRepo.setupActivity(model).flatMap  { request ->
            // Setup sensor activity item 1
            request.id = 1
            // Creates activity 1 through localRepo and switches to sensorRepo if the local
            // observable errors; the fallback observable is built here, before the local call has
            // run. On false, the operation success count is reset and the chain emits false,
            // skipping everything after.
            if (!localRepo.createSensorActivity(request).onErrorResumeNext(sensorRepo.createSensorActivity(request)).blockingSingle()) { return@flatMap sensorRepo.resetOperationSuccessCount().flatMap { Observable.just(false) } }

            // Setup sensor activity item 2
            request.id = 2
            // Same as item 1 with id 2. Because request is mutated, not copied, the save, wait and
            // stop steps that follow receive it with id 2. After this, the fetched gateway time is
            // discarded and the epoch value passed on comes from deviceRepo.getGatewayEpochTime.
            if (!localRepo.createSensorActivity(request).onErrorResumeNext(sensorRepo.createSensorActivity(request)).blockingSingle()) { return@flatMap sensorRepo.resetOperationSuccessCount().flatMap { Observable.just(false) } }

            // Get Current time from device
            return@flatMap localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap { return@flatMap deviceRepo.getGatewayEpochTime() }
                .flatMap { epochTime ->

                    // Send Sensor config to device
                    return@flatMap localRepo.saveSensorActivityConfig(request, true, epochTime)
                        .onErrorResumeNext(sensorRepo.saveSensorActivityConfig(request, true, epochTime))
                        .flatMap {
                            // Wraps the blocking waitForSensorActivityConfig so the wait starts
                            // only after the save has emitted; the Boolean it emits is ignored by
                            // the stop step.
                            return@flatMap Observable.create<Boolean> { emitter ->
                                emitter.onNext(
                                    sensorRepo.waitForSensorActivityConfig(request, true).blockingGet()
                                )
                                // Completing after the single value closes this inner observable,
                                // so the outer flatMap is not left waiting on it.
                                emitter.onComplete()
                            }
                        }
                        .flatMap {
                            // Stop Sensor Config
                            return@flatMap localRepo.stopSensorConfig(request)
                                .onErrorResumeNext(sensorRepo.stopSensorConfig(request))
                                .flatMap flatStopConfig@{ _ ->

                                    var id = 0
                                    // Set in the trigger-list step and read again in the close
                                    // step, so it lives outside both lambdas.
                                    var triggerOpen: TriggerConfigModel? = null
                                    // Found together with triggerOpen from the same list, but
                                    // handled only in the later close step.
                                    var triggerClose: TriggerConfigModel? = null
                                    // Copies currentDeviceId into id for the trigger lookup and
                                    // for deviceId on new triggers; this step always emits true.
                                    return@flatStopConfig appStateRepo.getAppState()
                                        .flatMap { id = it.currentDeviceId; Observable.just(true) }
                                        .flatMap { response ->
                                            if (!response) {
                                                return@flatMap Observable.just(response)
                                            }
                                            // Loads the device's triggers once; the first flatMap
                                            // below picks out both triggers but handles only the
                                            // open one.
                                            return@flatMap alertRepo.getTriggerList(id)
                                                .flatMap {
                                                    // A trigger counts as the open trigger when its
                                                    // threshold equals the open regex and its attrName
                                                    // equals the sensor id with nodeIdPrefix replaced,
                                                    // case-sensitively, by deviceStatusPrefix; find
                                                    // gives the first such trigger or null.
                                                    triggerOpen = it.find { it.stringThreshold == appConfig.contactDoorOpenRegex && it.attrName == model.sensor.id.replace(appConfig.nodeIdPrefix, appConfig.deviceStatusPrefix, false) }
                                                    triggerClose = it.find { it.stringThreshold == appConfig.contactDoorCloseRegex && it.attrName == model.sensor.id.replace(appConfig.nodeIdPrefix, appConfig.deviceStatusPrefix, false) }
                                                    // If the model carries any other info type, this
                                                    // cast throws and the chain ends with that error.
                                                    val additionalInfo = model.additionalInfo as ContactSensorAdditionalInfo
                                                    // Open configured with its alert on means this phone
                                                    // must be listed. Open configured with its alert off
                                                    // means this phone is taken off the list. Open not
                                                    // configured means the whole trigger is deleted.
                                                    if (additionalInfo.isDoorOpenConfigured) {
                                                        // If Open action available
                                                        if (additionalInfo.isDoorOpenAlertConfigured) {
                                                            // A new trigger's attrName is DeviceStatus plus the
                                                            // sensor id's last two characters, so an id ending
                                                            // in 3F gives DeviceStatus3F. Ids shorter than two
                                                            // characters make substring throw. The address
                                                            // starts as this phone alone, and the message fills
                                                            // the sensor name into contactDoorOpenMessage.
                                                            if (triggerOpen == null) {
                                                                // Trigger not available - Create new
                                                                val trigger = TriggerConfigModel(
                                                                    attrName = String.format("DeviceStatus${model.sensor.id.substring(model.sensor.id.length - 2)}"),
                                                                    action = AlertActionTypeEnum.MOBILE_NOTIFICATION,
                                                                    deviceId = id.toInt(),
                                                                    operation = AlertOperationEnum.REGEX,
                                                                    stringThreshold = appConfig.contactDoorOpenRegex,
                                                                    address = (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString(),
                                                                    msg = String.format(appConfig.contactDoorOpenMessage, model.sensor.name)
                                                                )
                                                                // Whatever addTrigger emits is not used by the close
                                                                // step that follows.
                                                                return@flatMap alertRepo.addTrigger(trigger)
                                                            } else {
                                                                // Trigger already available
                                                                if (triggerOpen?.address?.isNotEmpty() == true) {
                                                                    // If current mobile not yet configured
                                                                    if (!triggerOpen?.address?.split(",")!!.any { it == (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString() }) {
                                                                        // Add in existing
                                                                        triggerOpen!!.address += "," + (model.additionalInfo as ContactSensorAdditionalInfo).phoneId
                                                                        // The address is a comma-separated list of phone ids
                                                                        // matched exactly per entry, so with address 11 and
                                                                        // phone 22 the update sends 11,22.
                                                                        return@flatMap alertRepo.updateTrigger(triggerOpen!!)
                                                                    } else {
                                                                        // Already added
                                                                        return@flatMap Observable.just(true)
                                                                    }
                                                                } else {
                                                                    // Phone not added
                                                                    triggerOpen!!.address = (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString()
                                                                    // An empty address is replaced by the phone id alone
                                                                    // instead of appended to, which would leave a
                                                                    // leading comma.
                                                                    return@flatMap alertRepo.updateTrigger(triggerOpen!!)
                                                                }
                                                            }
                                                        } else if (triggerOpen != null) {
                                                            // With the alert off, the trigger is touched only if
                                                            // this phone is one of its comma-separated entries.
                                                            if (triggerOpen?.address?.split(",")!!.any { it == (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString() }) {
                                                                // Remove existing mobile from trigger
                                                                val addresses = ArrayList<String>()
                                                                // Keeps every entry that differs from this phone, so
                                                                // repeated copies of the phone are all dropped.
                                                                for (address in triggerOpen?.address?.split(",")!!) {
                                                                    if (address != (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString()) {
                                                                        addresses.add(address)
                                                                    }
                                                                }
                                                                // With address 11,22 and phone 22, the kept list is
                                                                // 11 and the trigger is updated; with address 22
                                                                // alone, nothing is kept and the trigger is removed
                                                                // instead.
                                                                if (addresses.isNotEmpty()) {
                                                                    triggerOpen?.address = addresses.joinToString(separator = ",")
                                                                    return@flatMap alertRepo.updateTrigger(triggerOpen!!)
                                                                } else {
                                                                    return@flatMap alertRepo.removeTrigger(triggerOpen!!)
                                                                }
                                                            } else {
                                                                // The phone is not listed, so the open trigger is
                                                                // left unchanged.
                                                                return@flatMap Observable.just(true)
                                                            }
                                                        }
                                                    } else if (triggerOpen != null) {
                                                        // Open detection is off, so the trigger is deleted
                                                        // no matter which phones it lists.
                                                        return@flatMap alertRepo.removeTrigger(triggerOpen!!)
                                                    }
                                                    // Reached when there is no open trigger and the open
                                                    // alert is off or the open action is not configured.
                                                    return@flatMap Observable.just(true)
                                                }
                                                .flatMap {
                                                    // The open step's result is dropped here. The close
                                                    // trigger found earlier goes through the same rules,
                                                    // using the close regex and contactDoorCloseMessage.
                                                    val additionalInfo = model.additionalInfo as ContactSensorAdditionalInfo
                                                    // As for open: configured with alert on adds this
                                                    // phone, configured with alert off removes it, and
                                                    // not configured deletes the trigger.
                                                    if (additionalInfo.isDoorCloseConfigured) {
                                                        // If Close action available
                                                        if (additionalInfo.isDoorCloseAlertConfigured) {
                                                            // Creates the close trigger with the same
                                                            // DeviceStatus naming and this phone as its only
                                                            // address.
                                                            if (triggerClose == null) {
                                                                // Trigger not available - Create new
                                                                val trigger = TriggerConfigModel(
                                                                    attrName = String.format("DeviceStatus${model.sensor.id.substring(model.sensor.id.length - 2)}"),
                                                                    action = AlertActionTypeEnum.MOBILE_NOTIFICATION,
                                                                    deviceId = id.toInt(),
                                                                    operation = AlertOperationEnum.REGEX,
                                                                    stringThreshold = appConfig.contactDoorCloseRegex,
                                                                    address = (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString(),
                                                                    msg = String.format(appConfig.contactDoorCloseMessage, model.sensor.name)
                                                                )
                                                                // From here on, each emitted value becomes the
                                                                // response passed to the changelog step and finally
                                                                // emitted by build.
                                                                return@flatMap alertRepo.addTrigger(trigger)
                                                            } else {
                                                                // Trigger already available
                                                                if (triggerClose?.address?.isNotEmpty() == true) {
                                                                    // If current mobile not yet configured
                                                                    if (!triggerClose?.address?.split(",")!!.any { it == (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString() }) {
                                                                        // Add in existing
                                                                        triggerClose!!.address += "," + (model.additionalInfo as ContactSensorAdditionalInfo).phoneId
                                                                        // With address 11 and phone 22, the update sends
                                                                        // 11,22.
                                                                        return@flatMap alertRepo.updateTrigger(triggerClose!!)
                                                                    } else {
                                                                        // Already added
                                                                        return@flatMap Observable.just(true)
                                                                    }
                                                                } else {
                                                                    // Phone not added
                                                                    triggerClose!!.address = (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString()
                                                                    // An empty address becomes the phone id alone.
                                                                    return@flatMap alertRepo.updateTrigger(triggerClose!!)
                                                                }
                                                            }
                                                        } else if (triggerClose != null) {
                                                            // The close trigger is changed only when this phone
                                                            // is one of its exact entries.
                                                            if (triggerClose!!.address.split(",").any { it == (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString() }) {
                                                                // Remove existing mobile from trigger
                                                                val addresses = ArrayList<String>()
                                                                // Drops every entry equal to the phone and keeps the
                                                                // rest in their order.
                                                                for (address in triggerClose!!.address.split(",")) {
                                                                    if (address != (model.additionalInfo as ContactSensorAdditionalInfo).phoneId.toString()) {
                                                                        addresses.add(address)
                                                                    }
                                                                }
                                                                // With address 11,22 and phone 11, the update sends
                                                                // 22; with address 11 alone, the trigger is removed.
                                                                if (addresses.isNotEmpty()) {
                                                                    triggerClose!!.address = addresses.joinToString(separator = ",")
                                                                    return@flatMap alertRepo.updateTrigger(triggerClose!!)
                                                                } else {
                                                                    return@flatMap alertRepo.removeTrigger(triggerClose!!)
                                                                }
                                                            } else {
                                                                // The phone is not listed, so nothing changes.
                                                                return@flatMap Observable.just(true)
                                                            }
                                                        }
                                                    } else if (triggerClose != null) {
                                                        // Close detection is off, so the whole close trigger
                                                        // is deleted.
                                                        return@flatMap alertRepo.removeTrigger(triggerClose!!)
                                                    }
                                                    // This or the close result above becomes response.
                                                    // After it, the sensor changelog is refreshed, an
                                                    // error from that refresh is replaced by response,
                                                    // and response is what build finally emits.
                                                    return@flatMap Observable.just(true)
                                                }
                                        }
                                        .flatMap { response ->
                                            return@flatMap localRepo.updateChangelogJSON(FeatureTypeEnum.SENSOR)
                                                .onErrorReturn { response }
                                                .flatMap { return@flatMap Observable.just(response) }
                                        }
                                }
                        }
                }
        }
    }
}
