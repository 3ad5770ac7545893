package com.lanvitix.lightify.r2.data.db.realm

import android.os.Build
import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmChangeListener
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Realm-backed IDBService. Both lateinit fields must be injected before any method runs; reading
 * one earlier throws UninitializedPropertyAccessException.
 */
class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var appConfig: IAppConfiguration

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    /**
     * Copies the values of the given field map onto the device record.
     * Config, status, preset, network settings and change log values are only written when they changed.
     */
    internal fun fieldsMapToDevice(rmRecord: RMDevice?, map: Map<String, Any>): RMDevice? {
        if (map.containsKey("name")) {
            rmRecord?.name = map["name"] as String
        }
        if (map.containsKey("typeId")) {
            rmRecord?.typeId = map["typeId"] as Int
        }
        if (map.containsKey("typeName")) {
            rmRecord?.typeName = map["typeName"] as String
        }
        if (map.containsKey("isOnline")) {
            rmRecord?.isOnline = map["isOnline"] as Boolean
        }
        if (map.containsKey("wifiKey")) {
            rmRecord?.wifiKey = map["wifiKey"] as String
        }
        if (map.containsKey("associatedUserId")) {
            rmRecord?.associatedUserId = map["associatedUserId"] as Int
        }
        if (map.containsKey("mc200Version")) {
            rmRecord?.mc200Version = map["mc200Version"] as String
        }
        if (map.containsKey("mz100Version")) {
            rmRecord?.mz100Version = map["mz100Version"] as String
        }
        if (map.containsKey("mc200NewVersion")) {
            rmRecord?.mc200NewVersion = map["mc200NewVersion"] as String
        }
        if (map.containsKey("mz100NewVersion")) {
            rmRecord?.mz100NewVersion = map["mz100NewVersion"] as String
        }
        if (map.containsKey("mc200VersionURL")) {
            rmRecord?.mc200VersionURL = map["mc200VersionURL"] as String
        }
        if (map.containsKey("mz100VersionURL")) {
            rmRecord?.mz100VersionURL = map["mz100VersionURL"] as String
        }
        if (map.containsKey("mc200VersionNewURL")) {
            rmRecord?.mc200VersionNewURL = map["mc200VersionNewURL"] as String
        }
        if (map.containsKey("mz100VersionNewURL")) {
            rmRecord?.mz100VersionNewURL = map["mz100VersionNewURL"] as String
        }
        if (map.containsKey("mc200VersionURLTimeStamp")) {
            rmRecord?.mc200VersionURLTimeStamp = map["mc200VersionURLTimeStamp"] as Long
        }
        if (map.containsKey("mz100VersionURLTimeStamp")) {
            rmRecord?.mz100VersionURLTimeStamp = map["mz100VersionURLTimeStamp"] as Long
        }
        if (map.containsKey("timeElapsedForMC200")) {
            rmRecord?.timeElapsedForMC200 = map["timeElapsedForMC200"] as Long
        }
        if (map.containsKey("timeElapsedForMZ100")) {
            rmRecord?.timeElapsedForMZ100 = map["timeElapsedForMZ100"] as Long
        }
        if (map.containsKey("SystemUpdateConfig")) {
            // A missing stored value counts as "", so any non-empty new config is written.
            val oldSystemUpdateConfig = rmRecord?.systemUpdateConfig ?: ""
            if (oldSystemUpdateConfig != map["SystemUpdateConfig"] as String) {
                rmRecord?.systemUpdateConfig = map["SystemUpdateConfig"] as String
            }
        }
        if (map.containsKey("CurrentSystemConfig")) {
            rmRecord?.currentSystemConfig = map["CurrentSystemConfig"] as String
        }
        if (map.containsKey("mc200UpdateStatus")) {
            // Written only when the status differs from the stored one.
            if (rmRecord?.mc200UpdateStatus != map["mc200UpdateStatus"] as Int) {
                rmRecord?.mc200UpdateStatus = map["mc200UpdateStatus"] as Int
            }
        }
        if (map.containsKey("mz100UpdateStatus")) {
            if (rmRecord?.mz100UpdateStatus != map["mz100UpdateStatus"] as Int) {
                rmRecord?.mz100UpdateStatus = map["mz100UpdateStatus"] as Int
            }
        }
        if (map.containsKey("minMC200Supported")) {
            rmRecord?.minMC200Supported = map["minMC200Supported"] as String
        }
        if (map.containsKey("minMZ100Supported")) {
            rmRecord?.minMZ100Supported = map["minMZ100Supported"] as String
        }
        if (map.containsKey("gatewayLocation")) {
            rmRecord?.gatewayLocation = map["gatewayLocation"] as String
        }
        if (map.containsKey("sunriseSunsetTime")) {
            rmRecord?.sunriseSunsetTime = map["sunriseSunsetTime"] as String
        }
        if (map.containsKey("gatewayTimezone")) {
            rmRecord?.gatewayTimezone = map["gatewayTimezone"] as String
        }
        if (map.containsKey("staticPresets")) {
            // Both sides are trimmed before comparing, and the trimmed value is what gets stored.
            val oldStaticPresets = (rmRecord?.staticPresets ?: "").trim()
            val newStaticPresets = (map["staticPresets"] as String).trim()
            if (isNewFavoriteDataUpdated(oldStaticPresets, newStaticPresets)) {
                rmRecord?.staticPresets = newStaticPresets
            }
        }
        if (map.containsKey("gatewayDST")) {
            rmRecord?.gatewayDST = map["gatewayDST"] as Boolean
        }
        if (map.containsKey("remoteUpdate")) {
            rmRecord?.remoteUpdate = map["remoteUpdate"] as Boolean
        }
        if (map.containsKey("advertisementConfig")) {
            rmRecord?.advertisementConfig = map["advertisementConfig"] as String
        }
        if (map.containsKey("gatewayReady")) {
            rmRecord?.gatewayReady = map["gatewayReady"] as Boolean
        }
        if (map.containsKey("gatewayWifiSettings")) {
            // Written only when the JSON checker reports a change from the stored settings, with a
            // missing value counted as "".
            val oldGatewayWifiSettings = rmRecord?.gatewayWifiSettings ?: ""
            if (isGatewayWifiSettingsJsonUpdated(oldGatewayWifiSettings, map["gatewayWifiSettings"] as String)) {
                rmRecord?.gatewayWifiSettings = map["gatewayWifiSettings"] as String
            }
        }
        if (map.containsKey("gatewayLanSettings")) {
            val oldGatewayLanSettings = rmRecord?.gatewayLanSettings ?: ""
            if (isGatewayLanSettingsJsonUpdated(oldGatewayLanSettings, map["gatewayLanSettings"] as String)) {
                rmRecord?.gatewayLanSettings = map["gatewayLanSettings"] as String
            }
        }
        if (map.containsKey("epochTime")) {
            rmRecord?.epochTime = map["epochTime"] as Long
        }
        if (map.containsKey("sysOtaChipName3")) {
            rmRecord?.sysOtaChipName3 = map["sysOtaChipName3"] as String
        }
        if (map.containsKey("featureChangeLog")) {
            // The map key featureChangeLog fills the field featureChangLog. A missing stored log
            // counts as "".
            val oldFeatureChangeLog = rmRecord?.featureChangLog ?: ""
            if (isNewChangeFeatureLogJsonUpdated(oldFeatureChangeLog, map["featureChangeLog"] as String)) {
                rmRecord?.featureChangLog = map["featureChangeLog"] as String
            }
        }
        return rmRecord
    }

    override fun saveDeviceUpdateNotifyTimeStamp(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean> {
        return Observable.create<Boolean> { onSubscribeEmitter ->
            val realm = dbProvider.getUserDatabase()
            // The instance is closed in finally, so it is released even if the transaction throws.
            // That exception then leaves create and is delivered as onError.
            try {
                realm.executeTransaction { transactionRealm ->
                    val device = transactionRealm.where(RMDevice::class.java).equalTo("id", request.deviceId).findFirst()
                    device?.mc200VersionURLTimeStamp = request.mc200VersionURLTimeStamp
                    device?.mz100VersionURLTimeStamp = request.mz100VersionURLTimeStamp
                }
            } finally {
                realm.close()
            }

            if (!onSubscribeEmitter.isDisposed) {
                onSubscribeEmitter.onNext(true)
                onSubscribeEmitter.onComplete()
            }
        }
    }

    override fun getAllSchedules(): Observable<List<ScheduleModel>> {
        // A new thread is made on every call. It must be started before its looper is read for
        // subscribeOn.
        val dataStoreThread = HandlerThread("data-store")
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        return Observable
                .create<List<ScheduleModel>> { e ->
                    val threadedRealm = dbProvider.getUserDatabase()
                    val activeDeviceId = getActiveSessionBlocking().deviceId

                    val device = getDeviceByIdBlocking(activeDeviceId)
                    if (device == null) {
                        if (!e.isDisposed) {
                            e.onError(DBServiceExceptions.NOT_FOUND)
                        }
                        return@create
                    }

                    // query the schedules of the active device
                    threadedRealm
                            .where(RMSchedule::class.java)
                            .equalTo("associatedDeviceId", activeDeviceId)
                            .findAllAsync()
                            .addChangeListener(RealmChangeListener<RealmResults<RMSchedule>> {
                                if (e.isDisposed) {
                                    return@RealmChangeListener
                                }

                                val dbRecords = threadedRealm
                                        .copyFromRealm(it)
                                        .filter {
                                            var hasError = false

                                            if (!(it.isValid && it.id != null)) {
                                                hasError = true
                                            } else {
                                                if (it.startSchedule.isNullOrBlank() && (it.stopSchedule.isNullOrBlank())) {
                                                    hasError = true
                                                }

                                                if (it.startScheduleSlotNumber == 0) {
                                                    hasError = true
                                                }
                                            }

                                            !hasError
                                        }

                                val pendingUserSchedules: List<ScheduleModel> = dbRecords
                                        .map { schedule ->
                                            // convert the schedule to UI model
                                            if (schedule.isValid) {
                                                toSchedule(schedule, device)
                                            } else {
                                                null
                                            }
                                        }
                                        .filterNotNull()
                                        .filter { schedule ->
                                            var isNotValid = false

                                            // A converted schedule with neither a start nor a stop
                                            // time is dropped.
                                            if (schedule.startTime == null && schedule.stopTime == null) {
                                                isNotValid = true
                                            }

                                            !isNotValid
                                        }

                                if (!e.isDisposed) {
                                    e.onNext(pendingUserSchedules)
                                }
                            })
                }
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose {
                    // quitSafely exists only from JELLY_BEAN_MR2 (API 18). Older releases fall
                    // back to interrupt.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dataStoreThread.interrupt()
                    } else {
                        dataStoreThread.quitSafely()
                    }
                }
                .onErrorReturn { error ->
                    logger.error(error)

                    // return empty list in any exception.
                    mutableListOf()
                }
    }

    override fun getScheduleById(id: String): Observable<ScheduleModel> {
        val dataStoreThread = HandlerThread("data-store")
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        return Observable
                .create<ScheduleModel> { e ->
                    val threadedRealm = dbProvider.getUserDatabase()
                    val activeDeviceId = getActiveSessionBlocking().deviceId

                    val device = getDeviceByIdBlocking(activeDeviceId)
                    if (device == null) {
                        if (!e.isDisposed) {
                            e.onError(DBServiceExceptions.NOT_FOUND)
                        }

                        return@create
                    }

                    // query the schedule with the given organiser id
                    threadedRealm
                            .where(RMSchedule::class.java)
                            .equalTo("organiserId", id.toLong())
                            .findFirstAsync()
                            .addChangeListener(RealmChangeListener<RMSchedule> {
                                if (e.isDisposed) {
                                    return@RealmChangeListener
                                }

                                var schedule: RMSchedule? = it
                                var hasError = false

                                // Same rejection rules as the list queries: not valid, no id, both
                                // start and stop blank, or start slot 0.
                                if (schedule == null || !(it.isValid && it.id != null)) {
                                    hasError = true
                                } else {
                                    if (it.startSchedule.isNullOrBlank() && (it.stopSchedule.isNullOrBlank())) {
                                        hasError = true
                                    }

                                    if (it.startScheduleSlotNumber == 0) {
                                        hasError = true
                                    }
                                }

                                if (hasError) {
                                    schedule = null
                                }

                                val result = if (schedule != null) {
                                    // convert the schedule to UI model
                                    if (schedule.isValid) {
                                        toSchedule(schedule, device)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }

                                // After onError the emitter counts as disposed, so later change
                                // events return early at the top of the listener.
                                if (!e.isDisposed) {
                                    if (result != null) {
                                        e.onNext(result)
                                    } else {
                                        e.onError(DBServiceExceptions.NOT_FOUND)
                                    }
                                }
                            })
                }
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dataStoreThread.interrupt()
                    } else {
                        dataStoreThread.quitSafely()
                    }
                }
    }

    /**
     * Finds the first free odd start slot. Odd slots run from 1 up to below maxOrganiserCount * 2.
     * For example, with maxOrganiserCount = 4 it checks 1, 3, 5 and 7. It returns 0 when every one
     * of those slots is taken, a value no stored schedule can hold because start slot 0 is
     * filtered out as invalid.
     */
    override fun getEmptyScheduleIndexBlocking(): Int {
        var index = 0
        val schedules = getAllScheduleListBlocking()

        // With no schedules, the first odd slot is free.
        if (schedules.isEmpty()) {
            return 1
        }

        // check each odd slot number of all possible slots
        var slotNumber = 1
        while (slotNumber < appConfig.maxOrganiserCount * 2) {
            val occupied = schedules.any {
                it.startSlotNumber == slotNumber
            }

            if (!occupied) {
                index = slotNumber
                break
            }

            slotNumber += 2 // we deal with odd slots only
        }

        return index
    }

    override fun getAllScheduleListBlocking(): List<ScheduleModel> {

        val activeDeviceId = getActiveSessionBlocking().deviceId
        val device = getDeviceByIdBlocking(activeDeviceId)

        val threadedRealm = dbProvider.getUserDatabase()
        // Brings this instance up to the latest committed state, so commits from other threads are
        // seen before querying.
        threadedRealm.refresh()

        // copyFromRealm detaches the records, so the returned models stay usable after the
        // instance is closed below.
        val dbRecords = threadedRealm
                .copyFromRealm(threadedRealm
                        .where(RMSchedule::class.java)
                        .equalTo("associatedDeviceId", activeDeviceId)
                        .findAll())
                .filter {
                    var hasError = false

                    if (!(it.isValid && it.id != null)) {
                        hasError = true
                    } else {
                        if (it.startSchedule.isNullOrBlank() && (it.stopSchedule.isNullOrBlank())) {
                            hasError = true
                        }

                        if (it.startScheduleSlotNumber == 0) {
                            hasError = true
                        }
                    }

                    !hasError
                }

        val schedules: List<ScheduleModel> = dbRecords
                .map { schedule ->
                    // convert the schedule to UI model
                    if (schedule.isValid && device != null) {
                        toSchedule(schedule, device)

                    } else {
                        null
                    }
                }
                .filterNotNull()
                .filter {
                    var isNotValid = false

                    if (it.startTime == null && it.stopTime == null) {
                        isNotValid = true
                    }

                    !isNotValid
                }


        threadedRealm.close()

        // Sorted ascending by start slot, so callers see slots in order.
        return schedules.sortedBy { it.startSlotNumber }
    }
}
