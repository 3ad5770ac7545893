/*
 * Wraps each gateway exchange in a cold Observable that, in most calls, starts its command only on
 * subscription and ends with one value or an error through the emit, fail and notLocal helpers at
 * the bottom. Multi-step operations chain these with flatMap or concatMap, and many steps run only
 * when the step before emitted true, so a false skips the rest. Gateway key-value pairs mirror
 * cloud device attributes: setKVPair writes them and saveKeyValuePairBlocking stores them in the
 * database. The stored feature change log decides, through processChangeLog, which areas a local
 * poll reloads.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.parser.CloudDeviceDataParser
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.common.ScheduleHelper
import com.lanvitix.lightify.r2.data.common.SensorHelper
import com.lanvitix.lightify.r2.data.common.SwitchHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager
import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.BaseResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayRebootResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetWifiConfigurationResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.LocalResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.PhysicalDefaultNodeResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.RemoveAllGroupsSceneFeatureResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetDeviceConfigOnOffResponse
import com.lanvitix.lightify.r2.data.model.GatewayLanSettingsV1
import com.lanvitix.lightify.r2.data.model.GatewayWifiSettingsV1
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.data.utils.LightStatusActionClass
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.converter.ColorConverter
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.LocalErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToZoneRequest
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GetNodeCurrentStatusUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LocalStatusPollUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.StopDynamicPresetUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigData
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import com.lanvitix.lightify.ui.models.GroupModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.nio.ByteBuffer
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.lanvitix.lightify.r2.domain.AppErrorCode

/**
 * Local (gateway over TCP port 4000) side of the device repository. Each call builds its command
 * through the TcpCommandFactory, queues it on the polling job manager (reads) or the operation job
 * manager (changes) and maps the reply; the per-call work sits in the helper classes of this
 * package. Outside a local connection the calls fail with a CloudErrorThrowable of code -1000, so
 * that callers fall back to the cloud repository.
 */
class LocalDeviceRepoImpl @Inject constructor(
    internal val db: IDBService,
    internal val logger: ILogger,
    internal val jobManager: ICommandJobManager,
    internal val operationJobManager: IOperationCommandJobManager,
    internal val commandFactory: TcpCommandFactory,
    internal val appConfig: IAppConfiguration,
    internal val iAnalytics: IAnalytics
) : ILocalDeviceRepo {

    /** Key-value pairs are written by key; the gateway keeps the position itself. */
    internal val DEFAULT_POS_FOR_KV_PAIR = 0

    internal val colorConverter = ColorConverter()

    /**
     * The helpers build the action strings and JSON for schedules, sensors and switches; the
     * action strings all go out through setDeviceAction.
     */
    private val scheduleHelper = ScheduleHelper(logger)
    private val sensorHelper = SensorHelper()
    private val switchHelper = SwitchHelper()

    /** The gateway that commands go to: the one found by mDNS, else its own access point. */
    internal val currentServiceInfo: ServiceInfoModel
        get() = ConnectionModeStatus.mdnsServiceInfo.value ?: appConfig.defaultGWIP

    @JvmName("currentServiceInfoModel")
    internal fun getCurrentServiceInfo(): ServiceInfoModel = currentServiceInfo

    /** A gateway reply that carries only the header and its status byte. */
    inner class OperationResponse(buffer: ByteBuffer, logger: ILogger) : BaseResponse(buffer, logger)

    // ---- gateway reads -------------------------------------------------------------------------

    override fun fetchNodeInfoList(): Observable<Boolean> = Observable.create(FetchNodeInfoListSubscriber(this))

    /**
     * The subscriber object is made once, when the method is called, and every subscription to the
     * returned Observable reuses it, so any state it keeps carries over. Calling the method again
     * gives a fresh object. The same holds for the other Observable.create calls below.
     */
    override fun fetchNodeStatusListUseCase(): Observable<Boolean> = Observable.create(FetchNodeStatusListSubscriber(this))

    override fun fetchSceneList(): Observable<Boolean> = Observable.create(FetchSceneListSubscriber(this))

    override fun fetchZoneList(): Observable<Boolean> = Observable.create(ZoneListSubscriber(this))

    override fun fetchScheduleList(): Observable<Boolean> = Observable.create(ScheduleListSubscriber(this))

    override fun fetchLocation(): Observable<Boolean> = Observable.create(FetchLocationSubscriber(this))

    override fun fetchDST(): Observable<Boolean> = Observable.create(FetchDstSubscriber(this))

    override fun fetchGatewayTimeZone(): Observable<Boolean> = Observable.create(FetchGatewayTimeZoneSubscriber(this))

    override fun fetchSunriseSunsetTime(): Observable<Boolean> = Observable.create(SunriseSunsetSubscriber(this))

    override fun fetchZigbeeParam(): Observable<Boolean> = Observable.create(ZigbeeParamSubscriber(this))

    override fun fetchGatewayName(): Observable<String> = Observable.create(FetchGatewayNameSubscriber(this))

    override fun fetchGatewayEpochTime(): Observable<Boolean> = Observable.create(FetchGatewayEpochTimeSubscriber(this))

    override fun fetchGatewayOTAStatus(): Observable<Boolean> = Observable.create(FetchGatewayOTAStatusSubscriber(this))

    /**
     * The three version reads share GatewayVersionSubscriber and differ only in the selector: 0
     * here, 1 for the Zigbee version and 2 for the chip-name status.
     */
    override fun fetchGatewayWifiVersion(): Observable<Boolean> = Observable.create(GatewayVersionSubscriber(this, 0))

    override fun fetchGatewayZigbeeVersion(): Observable<Boolean> = Observable.create(GatewayVersionSubscriber(this, 1))

    override fun fetchGatewayZigbeeChipName3Status(): Observable<Boolean> = Observable.create(GatewayVersionSubscriber(this, 2))

    override fun fetchGatewayWifiSettings(): Observable<List<GatewayWifiProfile>> =
        Observable.create(FetchGatewayWifiSettingsSubscriber(this))

    /**
     * just(0L).flatMap moves WifiConfigFunction's work to subscription time; the scan below uses
     * the same shape.
     */
    override fun getWifiConfigOfGateway(): Observable<List<GatewayWifiProfile>> = Observable.just(0L).flatMap(WifiConfigFunction(this))

    override fun scanWifiOnGateway(): Observable<ImmutableWiFiInfo> = Observable.just(0L).flatMap(LocalDeviceRepoImplScanWifiOnGateway(this))

    /**
     * Two reads in a row: pass 0 fills a new MemoryMapModel, and pass 1 is given the model that
     * pass 0 emitted, so the final model holds both reads. A failure in pass 0 skips pass 1 and
     * reaches the caller.
     */
    override fun fetchGatewayMemoryMap(): Observable<MemoryMapModel> =
        Observable.create(FetchGatewayMemorySubscriber(this, 0, MemoryMapModel()))
            .flatMap { Observable.create(FetchGatewayMemorySubscriber(this, 1, it)) }

    /** The gateway time reply starts with the boot time as text, ahead of the epoch time. */
    override fun fetchGatewayBootTime(): Observable<String> = Observable.create { emitter ->
        if (ConnectionModeStatus.localConnection.value == true) {
            // Sent on the polling queue, like the other reads. The connection flag is read at
            // subscription, so each subscription checks it again. When the flag isn't true,
            // including when it has no value, notLocal fails the call.
            commandFactory.getCommand(51).enqueue(jobManager, object : SocketReadCallback {
                override fun onSuccessResponse(buffer: ByteBuffer) {
                    val response = OperationResponse(buffer, logger)
                    // Decodes the 30 bytes from index 9 of the reply's backing array as UTF-8 and
                    // cuts at the first NUL, so 'ABC' padded with zero bytes gives 'ABC'. The
                    // array must hold at least 39 bytes, or the String constructor throws. A reply
                    // with a failed status still emits, as an empty string.
                    val text = if (response.isResponseSuccess) String(buffer.array(), 9, 30, Charsets.UTF_8).substringBefore('\u0000') else ""
                    // The reply can arrive after the subscriber has gone, and then nothing is
                    // emitted.
                    if (!emitter.isDisposed) {
                        emitter.onNext(text)
                        emitter.onComplete()
                    }
                }

                override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
            }, currentServiceInfo)
        } else notLocal(emitter)
    }

    override fun getNodeStatus(params: GetNodeCurrentStatusUseCaseRequest): Observable<ImmutableNode> =
        Observable.create(NodeStatusSubscriber(this, params))

    /**
     * Three stages: StatusPollSubscriber talks to the gateway, then StatusPollMapper and
     * LocalStatusPollFunction run for each value it emits.
     */
    override fun localStatusPoll(params: LocalStatusPollUseCaseRequest): Observable<Boolean> =
        Observable.create(StatusPollSubscriber(this)).flatMap(StatusPollMapper(this)).flatMap(LocalStatusPollFunction(this))

    // ---- key-value pairs -----------------------------------------------------------------------

    override fun fetchKVPairByKey(zbId: String, processOperation: Boolean): Observable<String> =
        Observable.create(FetchKvPairByKeySubscriber(this, zbId, processOperation))

    /** Reads each key in turn; a key that the gateway does not hold counts as read. */
    override fun fetchKVPairByKeys(keys: List<String>): Observable<Boolean> =
        Observable.fromIterable(keys)
            .concatMap { key ->
                fetchKVPairByKey(key).map { true }.onErrorReturn { it is LocalErrorThrowable && it.errorCode == AppErrorCode.KEY_MISSING_ON_GATEWAY_ERROR }
            }
            .reduce(true) { all, one -> all && one }
            .toObservable()

    /**
     * Keys are numbered from 01 with at least two digits, so a maximum of 3 gives SceneConfig01 to
     * SceneConfig03. %02d widens rather than cuts, so slot 100 would be SceneConfig100. A maximum
     * of 0 gives an empty range, which fetchKVPairByKeys reduces to true.
     */
    override fun fetchSceneConfigs(): Observable<Boolean> =
        fetchKVPairByKeys((1..appConfig.maxSupportedMoodCount).map { String.format("SceneConfig%02d", it) })

    /**
     * Two keys per node slot, read in pairs: with maxNodeCount 2 the order is DeviceName01,
     * SwitchConfig01, DeviceName02, SwitchConfig02.
     */
    override fun fetchNodeConfigs(): Observable<Boolean> =
        fetchKVPairByKeys((1..appConfig.maxNodeCount).flatMap { listOf(String.format("DeviceName%02d", it), String.format("SwitchConfig%02d", it)) })

    override fun fetchAllCDMs(): Observable<Boolean> =
        fetchKVPairByKeys((1..appConfig.maxCustomDynamicCurveCount).map { String.format("CustomDynamicCurve%02d", it) })

    override fun fetchScheduleData(): Observable<Boolean> =
        fetchKVPairByKeys((1..appConfig.maxOrganiserCount).map { String.format("DeviceScheduleConfig%02d", it) })

    /**
     * Here a missing UserConfig key stays an error, whereas fetchKVPairByKeys turns it into true.
     * UserInfoMapper runs on the value that is read.
     */
    override fun fetchUserInfo(): Observable<String> = fetchKVPairByKey("UserConfig").flatMap(UserInfoMapper(this))

    /**
     * Entries with null values are dropped before the copy, so {pos=0, key=Favorites, value=null}
     * goes out as {pos=0, key=Favorites}. The subscriber gets its own HashMap, so later changes to
     * params don't reach it.
     */
    internal fun setKVPair(params: Map<String, Any?>): Observable<Boolean> =
        Observable.create(SetKVPairSubscribe(this, HashMap(params.filterValues { it != null }.mapValues { it.value!! })))

    private fun setKVPair(key: String, value: String): Observable<Boolean> =
        setKVPair(hashMapOf("pos" to DEFAULT_POS_FOR_KV_PAIR, "key" to key, "value" to value))

    /**
     * A gateway key-value pair holds what the cloud keeps as a device attribute of the same name,
     * so it is stored through the cloud attribute parser. It is stamped with the last cloud poll's
     * time, so that a local read leaves the mark that the next cloud poll asks for updates since.
     */
    internal fun saveKeyValuePairBlocking(key: String, value: String) {
        // With no active session, the device id is 0.
        val session = db.getActiveSessionBlocking()
        val deviceId = session?.deviceId ?: 0
        // The change log is a field of the device record rather than an attribute, and it is saved
        // even when deviceId is 0. Every other key needs a known device and is dropped silently
        // for 0.
        if (key == "FeatureChangeLog") {
            db.saveDeviceBlocking(mapOf("id" to deviceId, "featureChangeLog" to value))
        } else if (deviceId != 0) {
            val attr = DeviceAttr()
            attr.name = key
            attr.value = value
            // A missing or 0 poll stamp falls back to the current time.
            attr.updTime = session?.lastPollTimestamp?.takeIf { it != 0L } ?: System.currentTimeMillis()
            CloudDeviceDataParser(deviceId, listOf(attr), db, appConfig).parse().sendAllToRealm()
        }
    }

    override fun addAttributeToPushOnLocalBlocking(key: String, value: String) {
        // Queues the pair in the database; pushDeviceAttribute later takes queued pairs and writes
        // them to the gateway.
        db.addAttributeToPushOnLocalBlocking(key, value)
    }

    /** Writes the next queued attribute to the gateway; a failed write goes back to the queue. */
    override fun pushDeviceAttribute(): Observable<Boolean> =
        Observable.create(PushDeviceAttributeSubscribe(this)).flatMap { attribute ->
            setKVPair(attribute.attrKey, attribute.attrValue).doOnNext { isSet ->
                if (!isSet) db.addAttributeToPushOnLocalBlocking(attribute.attrKey, attribute.attrValue)
            }
        }

    /**
     * The database copy changes only after the gateway accepted the write (true); a false or an
     * error leaves it as it was.
     */
    override fun setCurrentSystemConfig(currentConfig: String): Observable<Boolean> =
        setKVPair("CurrentSystemConfig", currentConfig).doOnNext { if (it) saveKeyValuePairBlocking("CurrentSystemConfig", currentConfig) }

    override fun setTimeZoneId(timeZoneID: Int): Observable<Boolean> {
        // Starts from the stored CurrentSystemConfig, or from an empty string when the active
        // device or its value is null. If parsing gives null, no time zone is set and data.config
        // stays null.
        val config = CurrentSystemConfigFactory.fromCloudJson(db.getActiveDeviceBlocking()?.currentSystemConfig ?: "")
        config?.setTimeZoneId(timeZoneID)
        val data = CurrentSystemConfigData()
        data.config = config
        // The same map goes to setKVPair and to SetTimeZoneIdMapper, so the mapper sees exactly
        // the key and value that were written.
        val map = hashMapOf<String, Any>("pos" to DEFAULT_POS_FOR_KV_PAIR, "key" to "CurrentSystemConfig", "value" to Gson().toJson(data))
        return setKVPair(map).flatMap(SetTimeZoneIdMapper(map)).flatMap(SetTimeZoneIdCreator(this))
    }

    /**
     * flatMap runs SaveUserConfigFunction once for every user that the database stream emits, each
     * time with the same currentState.
     */
    override fun updateUserConfig(currentState: String): Observable<Boolean> =
        db.getActiveUser().flatMap(SaveUserConfigFunction(this, currentState))

    override fun enableDisableAnalytics(enabledCrashlytics: EnableDisableAnalyticsRequest, ciceroUserId: String): Observable<Boolean> =
        Observable.create(AnalyticsConfigSerializer(ciceroUserId, enabledCrashlytics))
            .flatMap(AnalyticsConfigMapper(this, ciceroUserId, enabledCrashlytics))

    /**
     * The flag is inverted: appRegister true sends 'cloudcommunication,off', and false sends
     * 'cloudcommunication,on'.
     */
    override fun setGWCloudCommunication(appRegister: Boolean): Observable<Boolean> =
        setDeviceAction("cloudcommunication," + if (appRegister) "off" else "on")

    /**
     * The SwitchConfig pass starts only after the SceneConfig pass emits, and the result is true
     * only when both passes emit true.
     */
    override fun clearAppAttributesForSceneConfigAndSwitchConfig(): Observable<Boolean> =
        Observable.create(KVPairPrefixDeleter(this, "SceneConfig"))
            .flatMap { scenes -> Observable.create(KVPairPrefixDeleter(this, "SwitchConfig")).map { scenes && it } }

    // ---- feature change log --------------------------------------------------------------------

    override fun fetchFeatureChangeLogJson(updateMemory: Boolean): Observable<Boolean> =
        fetchKVPairByKey("FeatureChangeLog")
            .onErrorReturn(FeatureChangeLogErrorMapper)
            .flatMap(FeatureChangeLogJsonMapper(this, updateMemory, db.getChangeFeatureLog()))

    /**
     * ResetChangelogJsonSubscriber is a single object shared by every call, not a new instance, so
     * it must keep no state of its own between calls. ScheduleCurveWaiter and
     * SlotCreateDeleteWaiter below are used the same way.
     */
    override fun resetChangelogJSON(): Observable<Boolean> =
        Observable.create(ResetChangelogJsonSubscriber).flatMap(ResetChangelogJsonStep(this))

    /**
     * Stamps the changed features with the gateway time and writes the log to the gateway, where it
     * can be reached. The database keeps the log that the app last read, so the next local poll
     * sees the new stamps and fetches the changed areas into the database.
     */
    override fun updateChangelogJSON(vararg argv: FeatureTypeEnum): Observable<Boolean> =
        db.getGatewayEpochTime().flatMap { time ->
            val changeLog = db.getChangeFeatureLog()
            // Every listed feature is stamped with the same gateway time. A feature listed twice
            // just sets the same value again, and an empty list writes the log unchanged.
            for (feature in argv) {
                when (feature) {
                    FeatureTypeEnum.MOOD -> changeLog.setScenesTimeStamp(time)
                    // Switches and sensors share the nodes stamp, so the log can't tell them
                    // apart.
                    FeatureTypeEnum.SWITCH, FeatureTypeEnum.SENSOR -> changeLog.setNodesTimeStamp(time)
                    FeatureTypeEnum.SCHEDULE -> changeLog.setSchedulesTimeStamp(time)
                    FeatureTypeEnum.GW_ATTRIBUTE -> changeLog.setGatewayTimeStamp(time)
                    FeatureTypeEnum.CUSTOM_DYNAMIC_CURVE -> changeLog.setCurvesTimeStamp(time)
                    FeatureTypeEnum.GW_OTA -> changeLog.setGatewayOtaInfo(time)
                    FeatureTypeEnum.FAVORITE -> changeLog.setFavouritesTimeStamp(time)
                    FeatureTypeEnum.USER -> changeLog.setUserTimeStamp(time)
                }
            }
            val json = FeatureChangeLogFactory.toJson(changeLog)
            // A failed gateway write becomes false instead of an error, while an error in reading
            // the epoch time still reaches the caller.
            setKVPair("FeatureChangeLog", json).onErrorReturn { false }
        }

    /** Fetches what the change log marks as changed, one area after the other. */
    internal fun processChangeLog(model: ChangeLogModel): Observable<Boolean> = when {
        // One area per call, in a fixed order: scenes, schedules, gateway config, curves, node
        // configs, favourites, user, OTA. The first three hand the model to a step class. A failed
        // scene or schedule list fetch is turned into a fallback value, so that step still runs.
        // With no flag set, the chain ends with true.
        model.sceneUpdated -> fetchSceneList().onErrorReturn(ChangeLogPreSceneErrorFallback).flatMap(ChangeLogSceneConfigsStep(this, model))
        model.scheduledUpdated -> fetchScheduleList().onErrorReturn(ChangeLogPreScheduleErrorFallback).flatMap(ChangeLogScheduleDataStep(this, model))
        model.gatewayUpdated -> Observable.just("").flatMap(ChangeLogSystemConfigStep(this, model))
        model.CDMUpdated -> {
            // The flag is cleared before fetching, so the recursive call moves on to the next flag
            // instead of fetching curves again. For example, a model with CDMUpdated and
            // userUpdated set fetches the curves, then the user info, then ends with just(true).
            model.CDMUpdated = false
            // onErrorReturn keeps a failed area from stopping the rest. The value that the
            // recursion emits comes from the later areas, not from this fetch.
            fetchAllCDMs().onErrorReturn(ChangeLogOnErrorFalseFourth).flatMap { processChangeLog(model) }
        }
        model.nodeConfigUpdated -> {
            // The flags are cleared on the caller's model itself, so after the chain has run, the
            // model no longer marks these areas as changed.
            model.nodeConfigUpdated = false
            fetchNodeConfigs().onErrorReturn(ChangeLogOnErrorFalseFifth).flatMap { processChangeLog(model) }
        }
        model.favoriteUpdated -> {
            model.favoriteUpdated = false
            // Favourites have no fetch method of their own, so the key is read directly.
            fetchKVPairByKey("Favorites").onErrorReturn(ChangeLogEmptyStringErrorFallback).flatMap { processChangeLog(model) }
        }
        model.userUpdated -> {
            model.userUpdated = false
            fetchUserInfo().onErrorReturn(ChangeLogOnErrorEmptyStringThird).flatMap { processChangeLog(model) }
        }
        model.OTAInfoUpdated -> {
            model.OTAInfoUpdated = false
            fetchGatewayOTAStatus().onErrorReturn(FetchGatewayOTAStatusErrorMapper).flatMap { processChangeLog(model) }
        }
        else -> Observable.just(true)
    }

    // ---- lights, groups and the whole network ----------------------------------------------------

    override fun setOnOffNodeZone(request: UpdateNodeStatusRequest): Observable<Boolean> =
        Observable.create(SetOnOffNodeZoneSubscriber(this, request))

    /** A request without an item switches every device. */
    override fun setOnOffBroadcast(request: UpdateNodeStatusRequest): Observable<Boolean> =
        Observable.create(SetOnOffNodeZoneSubscriber(this, request))

    override fun setLevelNodeZone(request: UpdateNodeBrightnessRequest): Observable<Boolean> =
        Observable.create(SetLevelNodeZoneSubscriber(this, request))

    override fun setCCTNodeZone(request: UpdateNodeCCTRequest): Observable<Boolean> =
        Observable.create(LocalDeviceRepoImplSetCctNodeZone(this, request))

    override fun setColorNodeZone(request: UpdateNodeColorRequest): Observable<Boolean> =
        Observable.create(LocalDeviceRepoImplSetColorNodeZone(this, request))

    override fun updateDeviceName(params: UpdateNodeNameRequest): Observable<Boolean> =
        Observable.create(UpdateDeviceNameSubscriber(this, params))

    /**
     * Asks the node to leave through the action text '<macId>,leave'.
     */
    override fun deleteNode(macId: String): Observable<Boolean> = setDeviceAction("$macId,leave")

    override fun openNetworkForPairing(): Observable<Boolean> = setPairing(appConfig.pairingWindowDuration)

    /**
     * A duration of 0 closes the window that pairingWindowDuration opened. Both calls go through
     * setPairing, whose mapper gets the same duration.
     */
    override fun closeNetworkForPairing(): Observable<Boolean> = setPairing(0)

    private fun setPairing(duration: Int): Observable<Boolean> =
        Observable.create(SetPairingSubscriber(this, duration)).flatMap(SetPairingMapper(this, duration))

    override fun setPhysicalNodeDefault(request: PhysicalDefaultUseCaseRequest): Observable<Boolean> {
        val subscriber = SetPhysicalNodeDefaultSubscriber(this, request)
        // The subscriber instance is shared with step one. concatMap runs the step for each
        // emission in turn, never two at once.
        return Observable.create(subscriber).concatMap(PhysicalDefaultStateStepOne(subscriber))
    }

    internal fun processPhysicalDefault(request: PhysicalDefaultUseCaseRequest): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val command = commandFactory.getCommand(16)
            command.setParams(mapOf("id" to request.node.toNodeId(), "physicalNodeDefaultValue" to request.setDefault))
            command.enqueueOperation(operationJobManager, object : SocketReadCallback {
                // A received reply with a failed status emits false; only an error reported
                // through onErrorResponse becomes an error. Every callback below that uses emit
                // and fail splits results the same way.
                override fun onSuccessResponse(buffer: ByteBuffer) = emit(emitter, PhysicalDefaultNodeResponse(buffer, logger).isResponseSuccess)
                override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
            }, currentServiceInfo)
        }.flatMap(PhysicalDefaultFunction(this, request))

    override fun createGroup(createGroupUseCaseRequest: CreateGroupUseCaseRequest): Observable<ImmutableGroup> {
        // db.createGroup runs when this method is called, not on subscription. Without a free
        // group, nothing is sent and CreateGroupErrorSource fails the Observable.
        val group = db.createGroup() ?: return Observable.create(CreateGroupErrorSource)
        // CreateGroupFunction gets the new group through just(), once per subscription, together
        // with the original request.
        return Observable.just(group).flatMap(CreateGroupFunction<Any, Any>(this, createGroupUseCaseRequest))
    }

    override fun addNodeToZone(request: AddNodeToGroupUseCaseRequest): Observable<Boolean> =
        Observable.create(AddNodeToZoneSubscriber(this, request))

    override fun removeNodeFromZone(request: RemoveNodeFromGroupUseCaseRequest): Observable<Boolean> =
        Observable.create(RemoveNodeFromZoneSubscribe(this, request))

    override fun updateGroupName(request: UpdateGroupNameRequest): Observable<Boolean> =
        Observable.create(UpdateGroupNameSubscriber(this, request))

    override fun removeZone(request: ImmutableGroup): Observable<Boolean> = Observable.create(RemoveZoneSubscriber(this, request))

    override fun addNodeToMultipleGroup(request: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean> =
        forEachGroup(request) { Observable.create(AddNodeToZoneForMultipleZonesSubscriber(this, AddNodeToZoneRequest(it, request.node))) }

    override fun removeNodeFromMultipleGroup(params: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean> =
        forEachGroup(params) { Observable.create(RemoveNodeFromForMultipleZonesSubscribe(this, AddNodeToZoneRequest(it, params.node))) }

    /** Sends one command per group in turn and emits, once every group has answered, whether all succeeded. */
    private fun forEachGroup(
        request: AddOrRemoveNodeToMultiPleGroupUseCaseRequest,
        call: (GroupModel) -> Observable<Boolean>
    ): Observable<Boolean> {
        // An empty group list succeeds at once, and nothing is sent.
        if (request.group.isEmpty()) return Observable.just(true)
        // Kept outside create so that doOnDispose can reach the inner subscription; each new
        // subscription to the returned Observable overwrites it.
        val disposable = Ref.ObjectRef<Disposable?>()
        return Observable.create<Boolean> { emitter ->
            val success = Ref.IntRef()
            val failed = Ref.IntRef()
            // concatMap sends one group's command at a time, in list order, and the counter gets
            // the list size so it knows when every group has answered. An error from any group
            // goes to fail and ends the inner stream, so the groups after it are not tried.
            disposable.element = Observable.fromIterable(request.group)
                .concatMap { call(it) }
                .subscribe(AddRemoveNodeFromMultipleZoneCounter(success, failed, request.group.size, emitter)) { fail(emitter, it) }
        }.doOnDispose { disposable.element?.dispose() }
    }

    override fun removeAllGroupSceneFeature(): Observable<Boolean> = Observable.create { emitter ->
        commandFactory.getCommand(23).enqueueOperation(operationJobManager, object : SocketReadCallback {
            override fun onSuccessResponse(buffer: ByteBuffer) = emit(emitter, RemoveAllGroupsSceneFeatureResponse(buffer, logger).isResponseSuccess)
            override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
        }, currentServiceInfo)
    }

    // ---- moods ---------------------------------------------------------------------------------

    override fun applyMood(immutableMood: ImmutableMood): Observable<Boolean> = Observable.create(ApplyMoodSubscriber<Any>(this, immutableMood))

    /** Takes the first free scene slot of the gateway; 0 means none is free. */
    override fun createMood(moodName: String, group: ImmutableGroup, imagePath: String): Observable<Boolean> =
        Observable.create<Int> { emitter ->
            var index = 1
            // Walks the moods in index order while they fill 1, 2, 3 without a gap, so index stops
            // at the first free slot: moods 1, 2 and 4 give 3. With maxSupportedMoodCount 16 and
            // moods 1 to 16, index reaches 17 and 0 is emitted.
            db.getMoodsBlocking().sortedBy { it.moodIndex }.asSequence().takeWhile { it.moodIndex == index }.forEach { index++ }
            emitter.onNext(if (index > appConfig.maxSupportedMoodCount) 0 else index)
            emitter.onComplete()
        }.flatMap(CreateMoodIndexMapper(this, moodName, group, imagePath))

    /** Adds the scene to the zone, stores the zone's current state in it, names it and keeps its config. */
    internal fun createMood(index: Int, moodName: String, group: ImmutableGroup, backgroundImagePath: String): Observable<Boolean> {
        // Slot 0 means there is no free slot: the success count is reset and false is emitted
        // without any command.
        if (index == 0) {
            db.resetOperationSuccessCount()
            return Observable.just(false)
        }
        // Slot 7, for example, gives moodIdPrefix followed by '07'.
        val moodId = appConfig.moodIdPrefix + String.format("%02d", index)
        // take(1) keeps only the first emission of the create and save steps. Each later step runs
        // only on true, and a false passes straight to the end. The final doOnNext raises the app
        // rating count on success and resets the operation success count otherwise.
        return Observable.create(CreateMoodOnSubscribe(this, index, group)).take(1)
            .flatMap { created -> if (created) Observable.create(SaveSceneOnSubscribe(this, index)).take(1) else Observable.just(false) }
            .flatMap { saved -> if (saved) Observable.create(UpdateMoodSubscriber(this, UpdateMoodRequest(moodId, moodName, null))) else Observable.just(false) }
            .flatMap { named -> if (named) Observable.create(AddSceneConfigSubscriber(this, group, index)) else Observable.just(false) }
            .doOnNext { if (it) db.incrementAppRatingCount() else db.resetOperationSuccessCount() }
    }

    /**
     * Saves the scene's current state into its existing slot, then rewrites its config only if the
     * save succeeded; nothing new is named or counted.
     */
    override fun editMood(immutableMood: ImmutableMood): Observable<Boolean> =
        Observable.create(SaveSceneOnSubscribe(this, immutableMood.moodIndex)).take(1)
            .flatMap { saved -> if (saved) Observable.create(AddSceneConfigSubscriber(this, immutableMood.group, immutableMood.moodIndex)) else Observable.just(false) }

    /**
     * UpdateMoodHandler follows each rename result with the same request.
     */
    override fun updateMood(request: UpdateMoodRequest): Observable<Boolean> =
        Observable.create(UpdateMoodSubscriber(this, request)).flatMap(UpdateMoodHandler(this, request))

    /**
     * Without an image path, the flag passes through and the database is untouched. Otherwise the
     * path is saved under the key 'moodBackgroudResourceImage', spelled exactly so, and the flag
     * is emitted after the save.
     */
    internal fun updateMoodIcon(moodId: String, moodImagePath: String?, flag: Boolean): Observable<Boolean> =
        if (moodImagePath == null) Observable.just(flag)
        else db.saveMood(mapOf("id" to moodId, "moodBackgroudResourceImage" to moodImagePath)).map { flag }

    /**
     * Three steps, each gated on the one before: free the gateway slot, remove the scene config,
     * then delete the mood's shortcut. The emitted value is the deletion result, not the shortcut
     * step's own result.
     */
    override fun deleteMood(immutableMood: ImmutableMood): Observable<Boolean> =
        Observable.create(MoodIndexDeleter(this, immutableMood))
            .flatMap { deleted -> if (deleted) Observable.create(RemoveSceneConfigSubscriber(this, immutableMood)) else Observable.just(false) }
            .flatMap { deleted -> if (deleted) db.deleteShortcutById(immutableMood.id).map { deleted } else Observable.just(deleted) }

    // ---- presets -------------------------------------------------------------------------------

    override fun applyStaticPreset(request: ApplyStaticPresetRequest): Observable<Boolean> =
        Observable.create(ApplyStaticPresetSubscriber<Any>(this, request))
            .flatMap { Observable.create(ApplyBrightnessOnStaticPresetSubscriber(this, request)) }
            .flatMap { Observable.create(ApplyColorStaticPresetSubscriber(this, request)) }

    override fun createStaticPreset(request: CreateStaticPresetRequest): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val presetInfo = db.getPresetBySettingBlocking(request)
            // The checks run in this order and stop at the first match, so a full list reports
            // PresetCountExceededError even when the name is taken too. The count is compared with
            // maxPresetCount for equality.
            when {
                presetInfo.presetCount == appConfig.maxPresetCount -> emitter.onError(CloudErrorThrowable(PresetCountExceededError()))
                presetInfo.presetWithSameConfig -> emitter.onError(CloudErrorThrowable(PresetConfigExistsError()))
                presetInfo.presetWithSameName -> emitter.onError(CloudErrorThrowable(PresetNameExistsError()))
                else -> emit(emitter, true)
            }
        }.flatMap(CreateStaticPresetFlatMap(this, "", request))

    /**
     * A name already held by a stored preset fails before anything is sent; the lookup runs when
     * this method is called.
     */
    override fun renameStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean> =
        if (db.getPresetByNameBlocking(request.updateName) != null) Observable.error(CloudErrorThrowable(RenameStaticPresetError()))
        else Observable.just(true).flatMap(RenameStaticPresetStep(this, request))

    override fun deleteStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean> {
        // The same Ref goes to the deleter and to the mapper, so a value that one sets is seen by
        // the other. It starts as an empty string, not null.
        val json = Ref.ObjectRef<String>()
        json.element = ""
        return Observable.create(StaticPresetDeleter(this, request, json)).flatMap(StaticPresetStoreMapper(this, json))
    }

    /**
     * Writing an empty value to the Favorites key clears every favourite at once.
     */
    override fun deleteAllStaticFavorites(): Observable<Boolean> =
        setKVPair("Favorites", "").flatMap(DeleteAllStaticFavoritesResponseMapper(this))

    // ---- dynamic presets and curves --------------------------------------------------------------

    override fun applyDynamicCurve(request: ApplyDynamicPresetRequest): Observable<ApplyDynamicPresetResponse> {
        // running holds the curve's inner subscription, and doOnDispose disposes it through
        // DynamicCurveDisposer, so disposing the returned Observable reaches the work already
        // started. The other curve, preview, fade and light-status calls below use the same
        // pattern.
        val running = Ref.ObjectRef<Disposable>()
        return Observable.create(DynamicCurveSubscriber(this, request, running)).doOnDispose(DynamicCurveDisposer(running))
    }

    /**
     * A synchronous request gets one call for the whole group or node. Otherwise each node gets
     * its own SynchronousSubscriber call, so three nodes give three Observables.
     */
    internal fun getActionCalls(request: ApplyDynamicPresetRequest): List<Observable<Boolean>> =
        if (request.isSynchronous) listOf(Observable.create(GroupOrNodeSubscriber(this, request)))
        else request.nodes.map { Observable.create(SynchronousSubscriber(this, request, it)) }

    override fun applyDynamicCurveCustom(request: ApplyDynamicPresetCustomCurveRequest): Observable<ApplyDynamicPresetResponse> {
        val running = Ref.ObjectRef<Disposable>()
        return Observable.create(DynamicCurveCustomSubscriber(this, false, request, running)).doOnDispose(DynamicCurveCustomDisposer(running))
    }

    internal fun getActionCallsDynamicCurveCustom(request: ApplyDynamicPresetCustomCurveRequest, isSynchronous: Boolean): List<Observable<Boolean>> {
        // The choice follows the isSynchronous argument rather than the request, and every call
        // carries the request's agility, brightness and CCT value.
        val items: List<IControllableItem> = if (isSynchronous) listOf(request.item) else request.nodes
        return items.map { Observable.create(DynamicCurveSubscribe(this, request.sceneModel, it, request.agility, request.brightness, request.cctValue)) }
    }

    override fun previewColorPalette(request: ColorPalettePreviewRequest): Observable<ApplyDynamicPresetResponse> {
        val running = Ref.ObjectRef<Disposable?>()
        return Observable.create(PreviewColorPaletteSubscribe(this, request, running)).doOnDispose(PreviewColorPaletteDisposeAction(running))
    }

    /**
     * Always one call per node; a palette preview has no path for the whole group.
     */
    internal fun getActionCallsForColorPalette(request: ColorPalettePreviewRequest): List<Observable<Boolean>> =
        request.nodes.map { Observable.create(ApplySingleColorPaletteCurveSubscriber<Any>(this, request.sceneModel, it, request.agility)) }

    override fun applyCustomDynamicCurve(request: ApplyCustomDynamicCurveRequest): Observable<ApplyDynamicPresetResponse> {
        val running = Ref.ObjectRef<Disposable?>()
        return Observable.create(ApplyCustomDynamicCurveSubscriber(this, request, running)).doOnDispose(ApplyCustomDynamicCurveAction(running))
    }

    internal fun getActionCallsForCustomCurve(request: ApplyCustomDynamicCurveRequest): List<Observable<Boolean>> {
        // Here the curve model, not the request, decides between the single item and one call per
        // node.
        val items: List<IControllableItem> = if (request.curveModel.isSynchronous) listOf(request.item) else request.nodes
        return items.map { Observable.create(ApplyCustomCurveSubscriber(this, request.curveModel, it)) }
    }

    override fun stopDynamicCurve(request: StopDynamicPresetUseCaseRequest): Observable<Boolean> =
        Observable.create(StopDynamicCurveSubscriber(this, request))

    /** A curve keeps its slot; a new one takes the lowest free slot, or -1 when all are taken. */
    override fun createDynamicCurve(request: CustomDynamicCurveModel, isUpdate: Boolean): Observable<Boolean> =
        Observable.create<Int> { emitter ->
            if (request.index > 0) {
                // A positive index keeps the curve in its slot.
                emitter.onNext(request.index)
            } else {
                var index = 1
                // Counts up while the sorted indices don't pass the current value: curves 1, 2 and
                // 4 give 3, and curves 2 and 3 give 1. With every slot up to
                // maxCustomDynamicCurveCount taken, -1 is emitted instead.
                db.getCustomDynamicCurveListBlocking().sortedBy { it.index }.asSequence().takeWhile { index >= it.index }.forEach { index++ }
                emitter.onNext(if (index > appConfig.maxCustomDynamicCurveCount) -1 else index)
            }
            // An error anywhere in the chain after this point resets the operation success count
            // through doOnError.
            emitter.onComplete()
        }.flatMap(CreateDynamicCurveFunction<Any, Any>(this, request, isUpdate)).doOnError { db.resetOperationSuccessCount() }

    override fun renameCustomDynamicCurve(curve: CustomDynamicCurveModel): Observable<Boolean> {
        // A curve missing from the database fails with code -1000, the same code that notLocal
        // uses.
        val stored = db.getCustomDynamicCurveByIndexBlocking(curve.index)
            ?: return Observable.error(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
        // The stored copy is renamed and written back with isUpdate true; createDynamicCurve keeps
        // its index when that index is above 0.
        stored.name = curve.name
        return createDynamicCurve(stored, true)
    }

    override fun deleteDynamicCurve(curve: CustomDynamicCurveModel): Observable<Boolean> =
        Observable.create(DeleteDynamicCurveOnSubscribe(this, curve))

    override fun deleteAllCustomDynamicMoods(): Observable<Boolean> = Observable.create(KVPairPrefixDeleter(this, "CustomDynamicCurve"))

    // ---- light settings ------------------------------------------------------------------------

    override fun setFadeOnOff(request: EditLightStatusRequest): Observable<SetFadeOnOffResponse> {
        val running = Ref.ObjectRef<Disposable?>()
        return Observable.create(FadeOnOffSubscribe(this, request, running)).doOnDispose(FadeOnOffDisposeAction(running))
    }

    /** Two calls a node, fading on and then off over the same time; each emits the node id. */
    internal fun getFadeOnOffActionCalls(request: EditLightStatusRequest): List<Observable<String>> =
        request.nodeList.flatMap { node ->
            listOf(true, false).map { toOn ->
                Observable.create<Boolean> { emitter ->
                    val command = commandFactory.getCommand(20)
                    // flag goes out as a byte 0, and the transition time is fadeOnOffProgress
                    // converted to milliseconds. Two nodes give four Observables in this order:
                    // node 1 on, node 1 off, node 2 on, node 2 off.
                    command.setParams(mapOf("id" to node.toNodeId(), "flag" to 0.toByte(), "fade_transition_to" to toOn,
                        "transitionTime" to com.lanvitix.lightify.r2.domain.utils.FadeOnOffUtil.getDurationInMilliSeconds(request.fadeOnOffProgress)))
                    command.enqueueOperation(operationJobManager, object : SocketReadCallback {
                        override fun onSuccessResponse(buffer: ByteBuffer) = emit(emitter, LocalResponse(buffer, logger).isResponseSuccess)
                        override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
                    }, currentServiceInfo)
                }.flatMap(FadeOnOffFunction<Any, Any>(this, node, request))
            }
        }

    override fun applyLightStatusOnPowercycle(params: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        val running = Ref.ObjectRef<Disposable>()
        return Observable.create(PowercycleSubscribe(this, params, running)).doOnDispose(PowercycleDisposeAction(running))
    }

    /**
     * One call per node with the power-cycle request type and updateTypePowerCycle, followed by
     * the delay mapper for that node.
     */
    internal fun getLightStatusCalls(request: EditLightStatusRequest): List<Observable<String>> =
        request.nodeList.map { node ->
            setDeviceState(node, LightStatusActionClass.LIGHT_STATUS_AFTER_POWERCYCLE.value, request.updateTypePowerCycle)
                .flatMap(ApplyLightStatusOnPowercycleDelayMapper<Any, Any>(this, node, request))
        }

    override fun applyLightStatusOnFirmwareUpdate(params: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        val running = Ref.ObjectRef<Disposable>()
        return Observable.create(FirmwareUpdateSubscribe(this, params, running)).doOnDispose(FirmwareUpdateDisposeAction(running))
    }

    /**
     * Works like getLightStatusCalls, but with the after-OTA request type and updateTypeOTA.
     */
    internal fun getLightStatusCallsForFirmwareUpdate(request: EditLightStatusRequest): List<Observable<String>> =
        request.nodeList.map { node ->
            setDeviceState(node, LightStatusActionClass.LIGHT_STATUS_AFTER_OTA.value, request.updateTypeOTA)
                .flatMap(SingleLightStatusDelayFunction(this, node, request))
        }

    /**
     * Shared by both light-status paths; the reply's status decides the emitted boolean.
     */
    private fun setDeviceState(node: ImmutableNode, requestType: Int, state: Int): Observable<Boolean> = Observable.create { emitter ->
        val command = commandFactory.getCommand(38)
        command.setParams(mapOf("id" to node.toNodeId(), "request_type" to requestType, "state" to state))
        command.enqueueOperation(operationJobManager, object : SocketReadCallback {
            override fun onSuccessResponse(buffer: ByteBuffer) = emit(emitter, SetDeviceConfigOnOffResponse(buffer, logger).isResponseSuccess)
            override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
        }, currentServiceInfo)
    }

    // ---- firmware ------------------------------------------------------------------------------

    override fun startSOC1Update(imageLocalPath: String): Observable<Boolean> = startOta(1, imageLocalPath)

    /**
     * The two SOC updates differ only in the type passed to startOta: 1 for the first and 2 here.
     */
    override fun startSOC2Update(imageLocalPath: String): Observable<Boolean> = startOta(2, imageLocalPath)

    /** A started update is followed by polling its status until both chips report the new version. */
    private fun startOta(type: Int, url: String): Observable<Boolean> =
        Observable.create(StartOtaSubscriber(this, type, url)).doOnNext { started ->
            if (started) {
                // Each started update gets a new Timer, which runs its own thread. The first
                // status poll comes after 10 s and then every 10 s, and the runnable is given the
                // same Timer. A start that emits false schedules nothing.
                val timer = Timer()
                timer.schedule(OtaStatusPollTask(this, ProcessChangeLogRunnable(timer)), OTA_POLL_MILLIS, OTA_POLL_MILLIS)
            }
        }

    /**
     * Type 0 carries the model name; type 3, with the system OTA URL, is sent only after that
     * succeeded.
     */
    override fun updateNodeOTA(params: UpdateNodeOTARequest): Observable<Boolean> =
        Observable.create(StartOtaSubscriber(this, 0, params.modelName))
            .flatMap { named -> if (named) Observable.create(StartOtaSubscriber(this, 3, params.sysOtaUrl)) else Observable.just(false) }

    /**
     * Cancelling and the Zigbee restore reuse StartOtaSubscriber with types 4 and 9 and an empty
     * URL. Neither starts the status poll, which only startOta schedules.
     */
    override fun cancelNodeOTAUpdate(): Observable<Boolean> = Observable.create(StartOtaSubscriber(this, 4, ""))

    override fun performZigbeeRestore(): Observable<Boolean> = Observable.create(StartOtaSubscriber(this, 9, ""))

    // ---- gateway settings ----------------------------------------------------------------------

    override fun connectGatewayToWifi(wifiInfo: WifiInfo): Observable<Boolean> =
        Observable.create(ConnectGatewayToWifiSubscriber(this, wifiInfo))

    override fun setDST(request: ImmutableDSTTimezoneModel): Observable<Boolean> =
        Observable.create(SetDstSubscribe(this, request)).flatMap(SetDstResultMapper(this, request))

    override fun updateTimeZone(request: UpdateTimeZoneRequest): Observable<Boolean> =
        Observable.create(TimeZoneUpdateSubscriber(this, request))

    override fun setLocation(request: GatewayLocationRequest): Observable<Boolean> = Observable.create(SetLocationSubscriber(this, request))

    override fun rebootGateway(): Observable<Boolean> = Observable.create { emitter ->
        commandFactory.getCommand(25).enqueueOperation(operationJobManager, object : SocketReadCallback {
            override fun onSuccessResponse(buffer: ByteBuffer) = emit(emitter, GatewayRebootResponse(buffer, logger).isResponseSuccess)
            override fun onErrorResponse(ex: Throwable) = fail(emitter, ex)
        }, currentServiceInfo)
    }

    override fun factoryResetAndRebootGateway(): Observable<Boolean> = Observable.create(FactoryResetAndRebootGatewaySubscriber(this))

    // The job queue may not be cleared on the main thread, so the clearing waits for the use case's thread.
    override fun clearLocalCommandQueue(): Observable<Boolean> = Observable.fromCallable {
        // Both queues are cleared, the polling queue first, and true is emitted; an exception from
        // clearJobs reaches the subscriber as an error.
        jobManager.clearJobs()
        operationJobManager.clearJobs()
        true
    }

    /** Keeps the gateway's Wi-Fi and address settings as the cloud keeps them, in version 1 JSON. */
    internal fun parseAndSaveWiFiAndLanSettingsJSON(response: GetWifiConfigurationResponse) {
        // Prefers the first profile with a valid IP, then the first profile of any kind; with no
        // profiles, nothing is saved.
        val profile = response.profiles.firstOrNull { it.hasValidIp() } ?: response.profiles.firstOrNull() ?: return
        val wifi = GatewayWifiSettingsV1()
        wifi.homeSSID = profile.ssid
        wifi.homebSSID = profile.bssid
        wifi.ch = profile.channel
        val lan = GatewayLanSettingsV1()
        // A missing address stays null rather than becoming the text 'null'.
        lan.ip = profile.ip?.toString()
        lan.mask = profile.netmask?.toString()
        lan.gw = profile.gateway?.toString()
        lan.dns1 = profile.dns1?.toString()
        lan.dns2 = profile.dns2?.toString()
        val gson = Gson()
        // Both settings go into one save on the active session's device, with id 0 when there is
        // no session.
        db.saveDeviceBlocking(mapOf(
            "id" to (db.getActiveSessionBlocking()?.deviceId ?: 0),
            "gatewayWifiSettings" to gson.toJson(mapOf("v" to 1, "data" to wifi)),
            "gatewayLanSettings" to gson.toJson(mapOf("v" to 1, "data" to lan))))
    }

    // ---- offline user ----------------------------------------------------------------------------

    /** Uses the gateway without an account: a local user and device named by the gateway's serial. */
    /**
     * Connects to the chosen gateway first, its name and user config being read over that link,
     * into a user database named as the gateway announces itself, where the name is stored.
     */
    override fun setupOfflineUserDB(serviceInfoModel: ServiceInfoModel): Observable<Boolean> =
        Observable.fromCallable { SocketChannelFactory.forService(logger, serviceInfoModel) != null }
            .flatMap { db.createUserDatabase(serviceInfoModel.serviceName) }.flatMap { fetchGatewayName() }.flatMap { name ->
            val serialNumber = if (name.isBlank()) serviceInfoModel.serviceName else name
            // A blank gateway name falls back to the mDNS service name as the serial number. A
            // failed UserConfig read goes through SaveUserErrorFunction instead of ending the
            // chain.
            fetchKVPairByKey("UserConfig").onErrorReturn(SaveUserErrorFunction)
                .flatMap(LocalDeviceRepoImplSaveUser(this, serialNumber))
                .flatMap(SetupOfflineUserDbUserMapper(this, serialNumber, serviceInfoModel))
        }

    /**
     * The offline device always gets id LOCAL_DEVICE_ID and is marked online. The record is then
     * read back by serial number, so the emitted device is the stored one.
     */
    internal fun saveLocalDevice(user: ImmutableUser, serialNumber: String): Observable<ImmutableDevice> =
        db.saveDevice(mapOf(
            "id" to LOCAL_DEVICE_ID,
            "name" to serialNumber,
            "typeName" to ImmutableDevice.LANVITIX_GATEWAY_GEN1,
            "gatewaySerialNumber" to serialNumber,
            "associatedUserId" to user.userId,
            "isOnline" to true)).flatMap { db.getDeviceBySerialNumber(serialNumber) }

    // ---- schedules -----------------------------------------------------------------------------

    override fun createScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean> =
        setDeviceAction(scheduleHelper.getCreateScheduleAction(request, isStartCurve))

    override fun deleteScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean> =
        setDeviceAction(scheduleHelper.getDeleteSingleSlotScheduleAction(request, isStartCurve))

    override fun saveCurveConfig(request: ScheduleModel): Observable<Boolean> {
        // A schedule with no curve slot (0) takes the first empty one from the database. The
        // request object itself is changed, so the caller sees the chosen index.
        if (request.associatedCurveIndex == 0) {
            request.associatedCurveIndex = db.getEmptyScheduleCurveIndexBlocking()
        }
        return setDeviceAction(scheduleHelper.getCurveConfigDeviceAction(request))
    }

    override fun removeCurveConfig(request: ScheduleModel): Observable<Boolean> = Observable.create(RemoveCurveConfigSubscribe(this, request))

    override fun saveScheduleConfig(request: ScheduleModel): Observable<Boolean> = Observable.create(SaveScheduleConfigOnSubscribe(this, request))

    /**
     * A rename writes the whole schedule config again.
     */
    override fun saveScheduleName(request: ScheduleModel): Observable<Boolean> = saveScheduleConfig(request)

    override fun waitForScheduleCurve(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean> = Observable.create(ScheduleCurveWaiter)

    override fun waitForSlotCreateDelete(request: ScheduleModel, isStartCurve: Boolean, isCreate: Boolean): Observable<Boolean> =
        Observable.create(SlotCreateDeleteWaiter)

    override fun deleteSchedule(request: ScheduleModel): Observable<Boolean> {
        // Slot 0 means the schedule isn't on the gateway, so false is emitted and nothing is sent.
        if (request.startSlotNumber == 0) return Observable.just(false)
        // Two slots share one config key: 4 / 2 + 1 and 5 / 2 + 1 both give 3, that is
        // DeviceScheduleConfig03.
        val configKey = String.format("DeviceScheduleConfig%02d", request.startSlotNumber / 2 + 1)
        // Only after the removal succeeded is the config key cleared on the gateway and queued for
        // the cloud; ScheduleDeleteResultMapper then passes on the removal result.
        return setDeviceAction(scheduleHelper.getRemoveScheduleAction(request))
            .flatMap { removed -> if (removed) setKVPair(configKey, "").flatMap { db.addAttributeToPushOnCloud(configKey, "") }.flatMap(ScheduleDeleteResultMapper(removed)) else Observable.just(false) }
    }

    override fun enableDisableSchedule(request: EnableDisableScheduleRequest): Observable<Boolean> {
        if (request.schedule.startSlotNumber == 0) return Observable.just(false)
        // The database state changes before the gateway answers, and it stays changed whatever the
        // answer is.
        db.updateScheduleStateForLocalBlocking(request.schedule.id, OrganiserStateStatus(request.isEnable), true)
        return setDeviceAction(scheduleHelper.getEnableDisableScheduleAction(request))
    }

    // ---- sensors and switches ------------------------------------------------------------------

    override fun saveSensorActivityConfig(request: SensorActivityModel, isAddUpdate: Boolean, epochTime: Long): Observable<Boolean> {
        val key = sensorHelper.getSensorConfigurationKey(request)
        val value = sensorHelper.getSensorConfigurationJSON(request, isAddUpdate, epochTime)
        // The key and value worked out here also go to SaveSensorActivityConfigFunction, so the
        // next step works with exactly the pair that was written.
        return setKVPair(key, value).flatMap(SaveSensorActivityConfigFunction(this, request, value, key))
    }

    override fun createSensorActivity(request: SensorActivityModel): Observable<Boolean> = setDeviceAction(sensorHelper.getSensorConfigAction(request))

    override fun toggleSensorActivity(activityModels: SensorActivityModel, enable: Boolean): Observable<Boolean> =
        setDeviceAction(sensorHelper.getEnableDisableSensorActivityAction(activityModels, enable))

    override fun removeSensorActivity(activityModels: SensorActivityModel): Observable<Boolean> =
        setDeviceAction(sensorHelper.getRemoveSensorActivityConfigAction(activityModels))

    override fun stopSensorConfig(activityModels: SensorActivityModel): Observable<Boolean> =
        setDeviceAction(sensorHelper.getStopSensorConfigAction(activityModels))

    override fun enableDisableSensor(immutableNode: ImmutableNode, enable: Boolean): Observable<Boolean> =
        setDeviceAction(sensorHelper.getEnableDisableSensorAction(immutableNode, enable))

    override fun stopSwitchConfiguration(switchMac: String): Observable<Boolean> = setDeviceAction(switchHelper.getStopSwitchConfigAction(switchMac))

    override fun clearOldSaveNewSwitchConfig(switchItem: ImmutableNode, switchCloudConfig: EndPointConfigModel, isSwitchCloudUpdate: Boolean): Observable<Boolean> =
        setDeviceAction(switchHelper.getSaveClearSwitchConfigAction(switchItem, switchCloudConfig, isSwitchCloudUpdate))

    override fun saveSwitchJsonConfig(switchItem: String, switchCloudConfig: EndPointConfigModel, previousConfigList: List<EndPointConfigModel>): Observable<Boolean> =
        Observable.fromCallable {
            // Built at subscription from a mutable copy of the previous configs, so the caller's
            // list is never changed, together with the switch's node type and the gateway epoch
            // time read at that moment.
            switchHelper.getJSONConfig(switchCloudConfig, previousConfigList.toMutableList(), db.getNodeTypeByIdBlocking(switchItem), db.getGatewayEpochTimeBlocking())
        }.flatMap(SaveSwitchJsonConfigFunction(this, switchItem))

    /** A device action is the same text the cloud relays to the gateway as its DeviceAction. */
    private fun setDeviceAction(action: String): Observable<Boolean> = Observable.create(SetDeviceActionSubscribe(this, action))

    // ---- emitter helpers -----------------------------------------------------------------------

    private fun <T : Any> emit(emitter: ObservableEmitter<T>, value: T) {
        // Every single-reply command ends with one value followed by completion; after disposal,
        // nothing is signalled.
        if (!emitter.isDisposed) {
            emitter.onNext(value)
            emitter.onComplete()
        }
    }

    private fun fail(emitter: ObservableEmitter<*>, ex: Throwable) {
        // The error is logged even when the subscriber has gone, but it is delivered only while
        // the subscriber is still there. An onError on a disposed emitter would go to RxJava's
        // global error handler instead.
        logger.error(ex)
        if (!emitter.isDisposed) emitter.onError(ex)
    }

    private fun notLocal(emitter: ObservableEmitter<*>) {
        // Unlike fail, nothing is logged.
        if (!emitter.isDisposed) emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
    }

    private companion object {
        /**
         * The delay and period of the OTA status poll that startOta schedules.
         */
        const val OTA_POLL_MILLIS = 10_000L
        /**
         * The one fixed id of the offline device that saveLocalDevice writes.
         */
        const val LOCAL_DEVICE_ID = 1
    }
}
