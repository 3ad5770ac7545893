/*
 * Turns schedule edits into cloud device-attribute commands and then watches the local database
 * until the stored schedule shows the change. Most write methods build a command string with a
 * builder, send it through setDeviceAttribute inside an Observable.create, and map the response to
 * retCode == 0. The wait methods subscribe to a database stream, emit true once the stored row
 * matches, and fall back to false after 15 seconds. A schedule holds two adjacent slots:
 * startSlotNumber for the start and startSlotNumber + 1 for the stop, with 0 meaning no slot is
 * assigned yet. Callers usually run setupScheduler first to fill in the slot, then the create,
 * config and wait calls.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.common.ScheduleHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.schedule.CreateTimerCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.DeleteScheduleCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.EnableDisableScheduleCommandBuilder
import com.lanvitix.lightify.r2.domain.schedule.ScheduleCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.TvSimulationCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.VacationCurveBuilder
import com.lanvitix.lightify.r2.domain.schedule.WakeUpCurveBuilder
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shares one CloudRequestFactory between all requests, and reads the Retrofit service from the
 * client on every call.
 */
class ScheduleRepoImpl
@Inject
constructor(val client: CloudApiClient, val db: IDBService, internal val logger: ILogger, private val appConfig: IAppConfiguration): IScheduleRepo {
    // Observable.just runs the database reset when this method is called, not when the result is
    // subscribed, so the count is reset even if nobody subscribes.
    override fun resetOperationSuccessCount(): Observable<Boolean> {
        return Observable.just(db.resetOperationSuccessCount())
    }

    // Built once from the same db and appConfig this repository holds, and used by every
    // request-sending method below.
    private val cloudRequestFactory = CloudRequestFactory(db,appConfig)
    // The getter reads client.service on each access instead of caching it, so any service the
    // client swaps in is picked up by the next request.
    private val api: CloudApiRetrofitService
        get() {
            return client.service
        }

    override fun getScheduleList(): Observable<List<ScheduleModel>> {
        return db.getAllSchedules();
    }

    // Like resetOperationSuccessCount, the increment runs as soon as this method is called,
    // because Observable.just takes an already computed value.
    override fun incrementAppRatingCount(): Observable<Boolean> {
        return Observable.just(db.incrementAppRatingCount())
    }

    override fun getScheduleNameList(): Observable<List<String>> {
        return db.getScheduleNameList()
    }

    override fun getScheduleCount(): Observable<Int> {
        return db.getScheduleCount()
    }

    override fun getScheduleById(scheduleId: String): Observable<ScheduleModel> {
        return db.getScheduleById(scheduleId)
    }

    // Changes the passed model in place, filling in its slot and stop days, and emits that same
    // object. The blocking database lookup runs on whatever thread subscribes.
    override fun setupScheduler(request: ScheduleModel): Observable<ScheduleModel> {
        return Observable.create {
            var request = request
            // A start slot of 0 means the schedule has no slot yet, so the database is asked for a
            // free one.
            if (request.startSlotNumber == 0) {
                request.startSlotNumber = db.getEmptyScheduleIndexBlocking()
            }

            if (!it.isDisposed) {

                // Still 0 after the lookup means the database found no free slot, and the stream
                // fails instead of emitting.
                if (request.startSlotNumber == 0) {
                    it.onError(Exception("all schedule slots are occupied, cannot create more schedules"))
                } else {
                    // The stop days are derived from the schedule by ScheduleHelper, so the stop
                    // slot can be built and later checked by waitForSlotCreateDelete.
                    request.stopDays = ScheduleHelper(logger).calculateEndDayMap(request)
                    logger.verbose(request.toString())
                    it.onNext(request)
                    it.onComplete()
                }
            }
        }
    }

    // Returns the DeviceAction text that defines the schedule's curve, and assigns a curve index
    // to the model first if it has none.
    private fun getCurveConfigDeviceAction(request: ScheduleModel): String {
        var request = request
        // Index 0 means no curve is assigned. The free index is written into the model, so later
        // calls such as removeCurveConfig use the same number.
        if (request.associatedCurveIndex == 0) {
            request.associatedCurveIndex = db.getEmptyScheduleCurveIndexBlocking()
        }

        // Throws a NullPointerException when the model has no curveConfigModel. This when is an
        // expression with no else, so it must cover every CurveType, and a new curve type needs a
        // branch here.
        return when (request.curveConfigModel!!.curveType) {

            CurveType.WAKEUP -> {
                WakeUpCurveBuilder(request, logger).buildDeviceAction()
            }
            CurveType.VACATION -> {
                VacationCurveBuilder(request, logger).buildDeviceAction()
            }
            CurveType.TV_SIMULATION -> {
                TvSimulationCurveBuilder(request, logger).buildDeviceAction()
            }
            CurveType.PLAIN -> {
                ScheduleCurveBuilder(request, logger).buildDeviceAction()
            }
        }
    }

    // Emits true when the cloud accepts the curve delete command and false for any other return
    // code. Transport failures come through as errors from the callback.
    override fun removeCurveConfig(request: ScheduleModel): Observable<Boolean> {

        return Observable.create<SetDeviceAttributeResponse> {
            var deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            // Two-digit, zero-padded index, so associatedCurveIndex 3 gives "curve03,delete" in
            // the command below.
            var curveNumber = String.format("%02d", request.associatedCurveIndex)
            //Send request to delete curve
            val request = cloudRequestFactory
                    .updateDeviceAttribute("DeviceAction", "curve" + curveNumber + ",delete")
            // The call is enqueued asynchronously, and CloudApiRetrofitCallback passes the parsed
            // response or failure to the emitter, so the Observable finishes only when the cloud
            // answers.
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            // A retCode of 0 means the command was accepted. Every other code becomes false rather
            // than an error.
            Observable.just(it.retCode == 0)
        }

    }

    // Sends the timer command for one half of the schedule. isStartSlot picks between the start
    // command on startSlotNumber and the stop command on the slot after it.
    override fun createScheduleSlot(request: ScheduleModel, isStartSlot: Boolean): Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> {
            val deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            val createTimerCommandBuilder = CreateTimerCommandBuilder(request)
            // For startSlotNumber 5, the start command targets slot 5 and the stop command targets
            // slot 6.
            createTimerCommandBuilder.setTargetSlotNumber(if (isStartSlot) request.startSlotNumber else request.startSlotNumber + 1)
            val deviceAction = if (isStartSlot) createTimerCommandBuilder.buildDeviceActionForStartSchedule() else createTimerCommandBuilder.buildDeviceActionForStopSchedule()
            // This val shadows the ScheduleModel parameter, so every use of the model must come
            // before this line.
            val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", deviceAction)
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }

    }

    // Deletes one half of the schedule, addressing the slots in the same way as
    // createScheduleSlot: the start slot itself, or the slot after it.
    override fun deleteScheduleSlot(request: ScheduleModel, isStartSlot: Boolean): Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> {
            val deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            val deleteScheduleCommandBuilder = DeleteScheduleCommandBuilder(request)
            deleteScheduleCommandBuilder.setTargetSlotNumber(if (isStartSlot) request.startSlotNumber else request.startSlotNumber + 1)
            val deviceAction = deleteScheduleCommandBuilder.buildDeleteScheduleCommand()
            val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", deviceAction)
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }

    }

    // Writes the schedule's name and settings to a per-schedule config attribute. If the cloud
    // rejects the write, the value is queued in the database to be pushed later.
    override fun saveScheduleConfig(request: ScheduleModel): Observable<Boolean> {
        // Two slots make up one schedule, so the config index is startSlotNumber / 2 + 1. Slot 5
        // gives 5 / 2 + 1 = 3 and the key "DeviceScheduleConfig03", and slot 4 gives the same 03.
        val slotNumber = request.startSlotNumber / 2 + 1
        val slotNumberS = String.format("%02d", slotNumber)
        val scheduleKey = "DeviceScheduleConfig" + slotNumberS
        // Key and value are computed when this method is called, outside create, so the same
        // strings are used for the request and for the queued fallback.
        val scheduleValue = getScheduleConfigString(request)
        logger.verbose("$scheduleKey: $scheduleValue")
        return Observable.create<SetDeviceAttributeResponse> {
            val request = cloudRequestFactory.updateDeviceAttribute(scheduleKey, scheduleValue)
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            // On a rejected write the result is whatever addAttributeToPushOnCloud emits, not
            // false. A retCode of 0 gives true.
            if (it.retCode != 0) {
                db.addAttributeToPushOnCloud(scheduleKey, scheduleValue)
            } else {
                Observable.just(it.retCode == 0)
            }
        }

    }

    // The curve command string, and any new curve index, is built inside create, so it happens at
    // subscription time, after the gateway check.
    override fun saveCurveConfig(request: ScheduleModel): Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> {
            var deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            val request = cloudRequestFactory
                    .updateDeviceAttribute("DeviceAction", getCurveConfigDeviceAction(request))
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }
    }

    // Produces a JSON string in which dataElement holds the inner schedule config as a JSON tree,
    // not as a nested string, and the outer model is then serialized.
    private fun getScheduleConfigString(request: ScheduleModel): String {
        val model = ScheduleConfigModel()
        with(model) {
            // getScheduleConfigModel() builds a new blank model each call, so it is taken once.
            val scheduleConfigModel = getScheduleConfigModel()
            scheduleConfigModel.scheduleName = request.name
            scheduleConfigModel.isContinuousActivity = request.isContinuousActivity

            // Sound and vibration are written only for wake-up curves, with 0 and false when
            // additionalInfo is missing. For other curve types they keep the model's defaults.
            if (request.curveConfigModel != null && request.curveConfigModel?.curveType == CurveType.WAKEUP) {
                scheduleConfigModel.soundId = request.additionalInfo?.soundId ?: 0
                scheduleConfigModel.isVibrationEnabled = request.additionalInfo?.isVibrationEnabled ?: false
            }

            // Must run after every field is set on scheduleConfigModel, because toJsonTree copies
            // the values at this point and later changes would not be included.
            dataElement = Gson().toJsonTree(scheduleConfigModel)
        }
        return Gson().toJson(model)
    }

    // Deletes both halves with one command, waits for the start half and then the stop half to
    // disappear from the database, and then clears the config attribute.
    override fun deleteSchedule(schedule: ScheduleModel): Observable<Boolean> {
        // A schedule without a slot has nothing on the device to delete, so it yields false
        // without sending anything.
        if (schedule.startSlotNumber == 0) {
            return Observable.just(false)
        }

        // Each step runs only if the one before gave true. The first false passes straight through
        // to the end, so later waits and the config clear are skipped.
        return deleteScheduleWithSingleCommand(schedule).flatMap {
            if (it) {
                waitForSlotCreateDelete(schedule, true, false)
            } else {
                Observable.just(it)
            }
        }.flatMap {
            if (it) {
                waitForSlotCreateDelete(schedule, false, false)
            } else {
                Observable.just(it)
            }
        }
                .flatMap { response ->
                    if (response) {
                        // Same key rule as saveScheduleConfig: slot 5 maps to
                        // "DeviceScheduleConfig03". An empty value is queued for the cloud instead
                        // of being sent here.
                        val slotNumber = schedule.startSlotNumber / 2 + 1
                        val slotNumberS = String.format("%02d", slotNumber)
                        val scheduleKey = "DeviceScheduleConfig" + slotNumberS
                        db.addAttributeToPushOnCloud(scheduleKey, "").flatMap {
                            Observable.just(response)
                        }

                    } else {
                        Observable.just(response)
                    }
                }.doOnError {
                    logger.error(it)
                    Observable.just(false)
                }
    }

    // Writes the new enabled state to the local database first, then sends the enable or disable
    // commands. Emits false at the first command the cloud rejects, otherwise true.
    override fun enableDisableSchedule(request: EnableDisableScheduleRequest): Observable<Boolean> {

        if (request.schedule.startSlotNumber == 0) {
            return Observable.just(false)
        }

        return Observable.create<Boolean> {
            // The local state is updated before any command is sent, and this code does not undo
            // it when a command later fails.
            db.updateScheduleStateForLocalBlocking(request.schedule.id, OrganiserStateStatus(request.isEnable), true)

            // When the schedule has both a start and a stop time, one command covers both slots.
            // Otherwise each present half is sent and awaited on its own.
            if (request.schedule.startTime != null && request.schedule.stopTime != null) {

                if (!enableDisableScheduleWithSingleCommand(request)) {
                    it.onNext(false)
                    it.onComplete()
                    return@create
                }

                logger.info("Waiting for schedule to get updated")
                waitForScheduleSlotEnableDisable(request)
                logger.info("Schedule Updated")

            } else {
                // The start half is handled before the stop half, and each command is followed by
                // its own wait before the next one is sent.
                if (request.schedule.startTime != null) {
                    if (!enableDisableScheduleSlot(request, true)) {
                        it.onNext(false)
                        it.onComplete()
                        return@create
                    }

                    logger.info("Waiting for schedule to get updated")
                    waitForScheduleSlotEnableDisable(request)
                    logger.info("Schedule Updated")
                }


                if (request.schedule.stopTime != null) {
                    if (!enableDisableScheduleSlot(request, false)) {
                        it.onNext(false)
                        it.onComplete()
                        return@create
                    }

                    logger.info("Waiting for schedule to get updated")
                    waitForScheduleSlotEnableDisable(request)
                    logger.info("Schedule Updated")
                }
            }

            // Reached only when every command that was sent got retCode 0. The waits in between
            // take at most 15 seconds each.
            it.onNext(true)
            it.onComplete()


        }.doOnError { Observable.just(false) }

    }

    // Blocks the calling thread until the cloud answers. It targets the start slot, or the slot
    // after it, like the other per-slot commands.
    private fun enableDisableScheduleSlot(request: EnableDisableScheduleRequest, isStartSlot: Boolean): Boolean {
        val response = Observable.create<SetDeviceAttributeResponse> {
            val deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            val scheduleStateCommandBuilder = EnableDisableScheduleCommandBuilder(request)
            scheduleStateCommandBuilder.setTargetSlotNumber(if (isStartSlot) request.schedule.startSlotNumber else request.schedule.startSlotNumber + 1)
            val deviceAction = scheduleStateCommandBuilder.buildDeviceAction()
            val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", deviceAction)

            api.setDeviceAttribute(request.toMap()).enqueue(
                    CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }.blockingSingle()

        return response

    }

    // Reuses saveScheduleConfig because the name is stored in the config attribute, and turns any
    // error into false so callers do not get an error.
    override fun saveScheduleName(request: ScheduleModel): Observable<Boolean> {
        return saveScheduleConfig(request).onErrorReturn {
            false
        }
    }

    /**
     * enables or disables the start and stop slot
     * in a single attempt
     */
    private fun enableDisableScheduleWithSingleCommand(request: EnableDisableScheduleRequest): Boolean {
        // Targets only startSlotNumber and relies on the single-command builder to address the
        // stop slot. blockingSingle holds the calling thread until the response arrives.
        return Observable.create<SetDeviceAttributeResponse> {

            val deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)

            val scheduleStateCommandBuilder = EnableDisableScheduleCommandBuilder(request)
            scheduleStateCommandBuilder.setTargetSlotNumber(request.schedule.startSlotNumber)
            val deviceAction = scheduleStateCommandBuilder.buildDeviceActionForSingleCommand()
            val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", deviceAction)

            api.setDeviceAttribute(request.toMap()).enqueue(
                    CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }.blockingSingle()

    }

    // Unlike the enable or disable single command, this one returns a lazy Observable, so nothing
    // is sent until deleteSchedule subscribes to it.
    private fun deleteScheduleWithSingleCommand(request: ScheduleModel): Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> {
            val deviceUtil = DeviceUtil()
            deviceUtil.checkGWReady(db, it)
            val deleteScheduleCommandBuilder = DeleteScheduleCommandBuilder(request)
            deleteScheduleCommandBuilder.setTargetSlotNumber(request.startSlotNumber)
            val deviceAction = deleteScheduleCommandBuilder.buildDeleteScheduleSingleCommand()
            val request = cloudRequestFactory.updateDeviceAttribute("DeviceAction", deviceAction)
            api.setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java))
        }.flatMap {
            Observable.just(it.retCode == 0)
        }.doOnError { Observable.just(false) }
    }

    // Emits true once the database shows the slot created or deleted as requested, and false if
    // that does not happen within 15 seconds. Creation is checked by start slot, deletion by
    // schedule id.
    override fun waitForSlotCreateDelete(request: ScheduleModel, isStartSlot: Boolean, createOrDelete: Boolean): Observable<Boolean> {

        // single(false) gives false if the source completes without a value, and the timeout
        // replaces a silent wait with Single.just(false). The database subscription runs on the io
        // scheduler.
        return Observable.create<Boolean> {
            // On this path a slot counts as created when the stored row's time, days and target id
            // all equal the request's values for the chosen half.
            if (createOrDelete) {
                it.setDisposable(db.getScheduleByStartSlot(request.startSlotNumber)
                        .onErrorReturn { null }
                        .subscribe({ item ->
                            if (item != null) {
                                logger.verbose("checking for slot created/deleted status ...")

                                var found = true

                                if (isStartSlot) {
                                    if (createOrDelete) {
                                        if (request.startTime == null
                                                || !request.startTime!!
                                                        .equalsTo(item.startTime)
                                                || request.startDays == null
                                                || !request.startDays!!.equalsTo(item.startDays)
                                                || request.deviceOrGroupOrMood?.id != item.deviceOrGroupOrMood?.id) {
                                            found = false
                                        }
                                    } else {
                                        if (item.startTime != null) {
                                            found = false
                                        }
                                    }
                                } else {
                                    if (createOrDelete) {
                                        if (request.stopTime == null
                                                || !request.stopTime!!
                                                        .equalsTo(item.stopTime)

                                                || request.stopDays == null
                                                || !request.stopDays!!.equalsTo(item.stopDays)
                                                || request.deviceOrGroupOrMood?.id != item.deviceOrGroupOrMood?.id) {
                                            found = false
                                        }
                                    } else {
                                        if (item.stopTime != null) {
                                            found = false
                                        }
                                    }
                                }

                                // Rows that do not match yet are ignored, so the wait continues
                                // with the next database emission until one matches or the timeout
                                // fires.
                                if (!it.isDisposed && found) {
                                    it.onNext(true)
                                    it.onComplete()
                                }
                            } else {
                                // A missing row ends the wait with true only for deletion, because
                                // a removed schedule means both of its halves are gone.
                                if (!createOrDelete) {
                                    if (!it.isDisposed) {
                                        it.onNext(true)
                                        it.onComplete()
                                    }
                                }
                            }
                        }, { e -> logger.error(e) }))
            } else {
                // For deletion, the schedule is looked up by id in the full list, because its
                // slots may already be cleared. A half counts as deleted when its time is null.
                it.setDisposable(db.getAllSchedules()
                        .onErrorReturn { emptyList() }
                        .subscribe { items ->
                            val item = items.firstOrNull { it.id == request.id }
                            if (item != null) {
                                logger.verbose("checking for slot created/deleted status ...")

                                var found = false

                                if (isStartSlot) {
                                    if (createOrDelete) {
                                        if (request.startTime != null
                                                && request.startTime!!
                                                        .equalsTo(item.startTime)
                                                && request.startDays != null
                                                && request.startDays!!.equalsTo(item.startDays)
                                                && request.deviceOrGroupOrMood?.id == item.deviceOrGroupOrMood?.id) {
                                            found = true
                                        }
                                    } else {
                                        if (item.startTime == null) {
                                            found = true
                                        }
                                    }
                                } else {
                                    if (createOrDelete) {
                                        if (request.stopTime != null
                                                && request.stopTime!!
                                                        .equalsTo(item.stopTime)

                                                && request.stopDays != null
                                                && request.stopDays!!.equalsTo(item.stopDays)
                                                && request.deviceOrGroupOrMood?.id == item.deviceOrGroupOrMood?.id) {
                                            found = true
                                        }
                                    } else {
                                        if (item.stopTime == null) {
                                            found = true
                                        }
                                    }
                                }

                                if (!it.isDisposed && found) {
                                    it.onNext(true)
                                    it.onComplete()
                                }
                            } else {
                                // If the schedule is no longer in the list at all, the deletion
                                // counts as done.
                                if (!createOrDelete) {
                                    if (!it.isDisposed) {
                                        it.onNext(true)
                                        it.onComplete()
                                    }
                                }
                            }
                        })
            }
        }.subscribeOn(Schedulers.io()).single(false).timeout(15, java.util.concurrent.TimeUnit.SECONDS, Single.just(false)).toObservable()
    }

    // Blocks the caller for up to 15 seconds, until the stored row's isScheduleEnable equals
    // request.isEnable, and returns false on timeout.
    private fun waitForScheduleSlotEnableDisable(request: EnableDisableScheduleRequest): Boolean {
        return Observable.create<Boolean> {
            val dbScheduleObservable = db.getScheduleByStartSlot(request.schedule.startSlotNumber)
            it.setDisposable(dbScheduleObservable.subscribe({ item ->
                if (item != null) {
                    // A match is accepted only when the requested schedule has a start or stop
                    // time. With neither, nothing is emitted and the call ends at the timeout with
                    // false.
                    if (request.isEnable) {
                        if (request.schedule.startTime != null) {
                            if (item.isScheduleEnable) {
                                it.onNext(true)
                                it.onComplete()
                            }
                        } else if (request.schedule.stopTime != null) {
                            if (item.isScheduleEnable) {
                                it.onNext(true)
                                it.onComplete()
                            }
                        }
                    } else {
                        if (request.schedule.startTime != null) {
                            if (!item.isScheduleEnable) {
                                it.onNext(true)
                                it.onComplete()
                            }
                        } else if (request.schedule.stopTime != null) {
                            if (!item.isScheduleEnable) {
                                it.onNext(true)
                                it.onComplete()
                            }
                        }
                    }
                }
            }, { e -> logger.error(e) }))

            dbScheduleObservable.onErrorReturn {
                null
            }
        }.subscribeOn(Schedulers.io()).single(false).timeout(15, java.util.concurrent.TimeUnit.SECONDS, Single.just(false)).blockingGet()
    }

    // Emits true when the stored curve equals the requested one (isSet) or has been removed (not
    // isSet), and false after 15 seconds without a match.
    override fun waitForScheduleCurve(request: ScheduleModel, isSet: Boolean): Observable<Boolean> {
        return Observable.create<Boolean> {
            val dbScheduleObservable = db.getScheduleByStartSlot(request.startSlotNumber)
            it.setDisposable(dbScheduleObservable.subscribe({ item ->
                if (item != null) {
                    // Both sides are compared with curveConfigModel.equalsTo, so a stored curve
                    // that exists but still differs keeps the wait going.
                    if (isSet) {
                        if (item.curveConfigModel != null && item.curveConfigModel!!.equalsTo(request.curveConfigModel)) {
                            it.onNext(true)
                            it.onComplete()
                        }
                    } else {
                        if (item.curveConfigModel == null) {
                            it.onNext(true)
                            it.onComplete()
                        }
                    }
                }
            }, { e -> logger.error(e) }))

            dbScheduleObservable.onErrorReturn {
                null
            }
        }.subscribeOn(Schedulers.io()).single(false).timeout(15, java.util.concurrent.TimeUnit.SECONDS, Single.just(false)).toObservable()
    }

}
