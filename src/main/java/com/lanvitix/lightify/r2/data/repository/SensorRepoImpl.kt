/*
 * Prepares sensor activities locally and pushes sensor configuration to the cloud as device
 * attributes, with the local DB used to check results and queue failed writes. setupActivity only
 * changes the SensorActivityModel in memory: it trims contact-sensor door actions, or gives a new
 * activity a free id under the per-type limit, and then derives its stop days. The other
 * operations have SensorHelper turn the model into an action string or configuration JSON. They
 * send it through the Retrofit service built by CloudRequestFactory and map return code 0 to true.
 * waitForSensorActivityConfig then watches the sensor node in the DB to confirm that the change
 * arrived.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.common.SensorHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SensorRepoImpl @Inject constructor(val client: CloudApiClient, val db: IDBService, val appConfig: IAppConfiguration) :
        ISensorRepo {

    /**
     * A getter rather than a stored value, so each call reads client.service again and uses
     * whatever service the client holds at that moment.
     */
    private val api: CloudApiRetrofitService get() = client.service

    /**
     * Built once per repository from the same db and appConfig, so every attribute request in this
     * class is formed from that shared state.
     */
    private val cloudRequestFactory : CloudRequestFactory = CloudRequestFactory(db, appConfig)

    private val helper: SensorHelper = SensorHelper()

    /**
     * The returned Observable emits the same request instance, changed in place. Contact sensors
     * skip both the activity-count limit and id assignment. For other sensors, only ids of zero or
     * below count as new.
     */
    override fun setupActivity(request: SensorActivityModel)  = Observable.create<SensorActivityModel> { emitter ->
//        When creating a new activity, fail early if the sensor already has the supported number of activities or more.

        if(request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
//            Reset whichever door action (open/close) is not fully configured.
            val contactSensorAdditionalInfo = request.additionalInfo as ContactSensorAdditionalInfo
            // A door action with its flag set but no target device still counts as unconfigured.
            // Its delay is zeroed rather than nulled.
            if (!contactSensorAdditionalInfo.isDoorOpenConfigured || contactSensorAdditionalInfo.deviceForDoorOpen == null) {
                contactSensorAdditionalInfo.isOnActionForDoorOpen = null
                contactSensorAdditionalInfo.deviceForDoorOpen = null
                contactSensorAdditionalInfo.isDelaySetForDoorOpen = null
                contactSensorAdditionalInfo.delayForDoorOpen = DelayTimeModel(0, 0, 0)
                contactSensorAdditionalInfo.isDoorOpenConfigured = false
            }

            if (!contactSensorAdditionalInfo.isDoorCloseConfigured || contactSensorAdditionalInfo.deviceForDoorClose == null) {
                contactSensorAdditionalInfo.isOnActionForDoorClose = null
                contactSensorAdditionalInfo.deviceForDoorClose = null
                contactSensorAdditionalInfo.isDelaySetForDoorClose = null
                contactSensorAdditionalInfo.delayForDoorClose = DelayTimeModel(0, 0, 0)
                contactSensorAdditionalInfo.isDoorCloseConfigured = false
            }
        } else if (request.id <= 0) {
            // The limit is compared against the count already stored on the sensor node. Reaching
            // it resets the DB success counter and fails with a bare Throwable, so no id is
            // assigned.
            if (request.sensor.sensorActivities.size >= appConfig.getMaxSensorActivityCount(request.sensor.nodeType)) {
                db.resetOperationSuccessCount()
                emitter.onError(Throwable())
                emitter.onComplete()
                return@create
            }
//          Get ID of new object to create for single activity.
            request.id = getIdForNewActivity(request)
        }
        // This runs for contact sensors as well, so their stop days are also derived from the
        // start days when the activity is a next-day one.
        request.stopDays = calculateEndDayMap(request)
        emitter.onNext(request)
        emitter.onComplete()
    }

    /**
     * Returns the lowest positive id not used by an existing activity. For example, existing ids
     * {1, 3} give 2.
     */
    private fun getIdForNewActivity(request: SensorActivityModel): Int {
        var i = 1
        do {
            val isIdUsed = request.sensor.sensorActivities.any { it.id == i }
            if (!isIdUsed) {
                return i
            }
            i++
        } while (i < appConfig.getMaxSensorActivityCount(request.sensor.nodeType))
        // The loop stops before the type's maximum. With a maximum of 4 and ids {1, 2, 3} taken, i
        // reaches 4, the loop exits and 4 is returned without being checked.
        return i
    }

    /**
     * Shared path for the single-action operations: a gateway-ready check with the emitter, then
     * an asynchronous attribute write whose callback feeds the emitter.
     */
    private fun setDeviceAction(action : String) : Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> { emitter ->
        DeviceUtil().checkGWReady(db, emitter)

        // Every action goes out under the same attribute name, so the action string alone tells
        // the device what to do.
        val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", action)
        api.setDeviceAttribute(request.toMap()).enqueue(
                CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }
            .flatMap {
                // Any non-zero return code becomes false instead of an error, so callers see a
                // rejected action as a normal result.
                Observable.just(it.retCode == 0)
            }
            .doOnError {
                Observable.just(false)
            }
    }

    /**
     * This and the four methods below differ only in which SensorHelper method builds the action
     * string.
     */
    override fun createSensorActivity(request: SensorActivityModel) : Observable<Boolean> {
        return setDeviceAction(helper.getSensorConfigAction(request))
    }

    override fun stopSensorConfig(request: SensorActivityModel): Observable<Boolean> {
        return setDeviceAction(helper.getStopSensorConfigAction(request))
    }

    override fun enableDisableSensor(sensor: ImmutableNode , isEnabled: Boolean): Observable<Boolean> {
        return setDeviceAction(helper.getEnableDisableSensorAction(sensor, isEnabled))
    }

    override fun removeSensorActivity(request: SensorActivityModel): Observable<Boolean> {
        return setDeviceAction(helper.getRemoveSensorActivityConfigAction(request))
    }

    override fun toggleSensorActivity(request: SensorActivityModel, isEnabled: Boolean): Observable<Boolean> {
        return setDeviceAction(helper.getEnableDisableSensorActivityAction(request, isEnabled))
    }

    override fun waitForSensorActivityConfig(request: SensorActivityModel, isAdd: Boolean) : Single<Boolean> {
//        Watch the sensor node in the DB until the activity appears (add) or disappears (remove);
//        emits false if that does not happen within 5 seconds.
        val single = Observable.create<Boolean> { emitter ->
            val nodeToCheck = db.getNodeById(request.sensor.id)
            // Each node the DB emits is checked for an activity with the request's id. The first
            // match in the expected direction emits true and completes. DB errors are swallowed by
            // the empty handler, which leaves the timeout to produce false.
            val disposable = nodeToCheck.subscribe({
                if (it != null) {
                    val actToCheck = it.sensorActivities.find { it.id == request.id }
                    val isDBUpdated = if (isAdd) {
                        actToCheck != null
                    } else {
                        actToCheck == null
                    }
                    if (isDBUpdated) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }, { })
            // Tying the DB subscription to the emitter stops the node watch when the downstream
            // disposes it, including when the five-second timeout switches to false.
            emitter.setDisposable(disposable)
            nodeToCheck.onErrorReturn { null }
        }.subscribeOn(Schedulers.io())
                .single(false)
                .timeout(5, TimeUnit.SECONDS, Single.just(false))
        return single
    }

    override fun saveSensorActivityConfig(request: SensorActivityModel, isAddUpdate: Boolean, epochTime: Long) : Observable<Boolean> {
        // Key and JSON are built when this method is called, not on subscription, so epochTime is
        // fixed at call time.
        val attributeName = helper.getSensorConfigurationKey(request)
        val attributeValue = helper.getSensorConfigurationJSON(request, isAddUpdate, epochTime)
        return Observable.create<SetDeviceAttributeResponse> { emitter ->
            val req = cloudRequestFactory.updateDeviceAttribute(attributeName, attributeValue)
            api.setDeviceAttribute(req.toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
        }
                .flatMap { cloudResponse ->

                    if (cloudResponse.retCode != 0 ) {
//                        Queue this attribute in the DB so it can be pushed to the cloud later.
                        db.addAttributeToPushOnCloud(attributeName, attributeValue).subscribe()
                    }

                    // A failed write still yields false to the caller, even though the same
                    // attribute has been queued in the DB for a later push.
                    Observable.just( cloudResponse.retCode == 0)
                }
                .doOnError {
                    //                        Queue this attribute in the DB so it can be pushed to the cloud later.
                    db.addAttributeToPushOnCloud(attributeName, attributeValue).subscribe()
                    Observable.just(false)
                    }
    }

    /**
     * Returns either the request's existing stop days or a new map, and never changes the start
     * days.
     */
    private fun calculateEndDayMap(request: SensorActivityModel): DaySelectionModel {
        if (request.isContinuousActivity) {
            return request.stopDays
        }

        // A next-day activity stops on the day after each selected start day, and its previous
        // stop days are ignored. For example, start days Fri and Sun give stop days Sat and Mon.
        if (request.isNextDayActivity) {
            val daySelectionModel = request.startDays
            val endDayMap = DaySelectionModel()
            if (daySelectionModel.isSelected(DayName.MON)) endDayMap.select(DayName.TUE)
            if (daySelectionModel.isSelected(DayName.TUE))  endDayMap.select(DayName.WED)
            if (daySelectionModel.isSelected(DayName.WED))  endDayMap.select(DayName.THU)
            if (daySelectionModel.isSelected(DayName.THU))  endDayMap.select(DayName.FRI)
            if (daySelectionModel.isSelected(DayName.FRI))  endDayMap.select(DayName.SAT)
            if (daySelectionModel.isSelected(DayName.SAT))  endDayMap.select(DayName.SUN)

            //Sun -> Mon
            if (daySelectionModel.isSelected(DayName.SUN)) endDayMap.select(DayName.MON)

            return endDayMap
        }
        return request.stopDays
    }

    /**
     * Observable.just takes an already computed value, so the DB reset happens when this method is
     * called, not when the result is subscribed.
     */
    override fun resetOperationSuccessCount(): Observable<Boolean> {
        return Observable.just(db.resetOperationSuccessCount())
    }
    /**
     * As above, the DB counter is incremented at call time, and the Observable only carries its
     * Boolean result.
     */
    override fun incrementAppRatingCount(): Observable<Boolean> {
        return Observable.just(db.incrementAppRatingCount())
    }

}
