/*
 * Exposes gateway and device operations as RxJava Observables that mostly wrap asynchronous
 * Retrofit calls to the cloud API. Each call is enqueued inside Observable.create with a callback
 * that feeds the emitter. The cloud response is then turned into a Boolean by one of the step
 * objects held in the fields, or read and written locally through IDBService. Requests are built
 * by one shared CloudRequestFactory. Several methods chain others: saveWiFiConfigAttr, setDST and
 * updateTimeZone go through setDeviceAttribute, and updateTimeZone ends in setTimeZoneId. Because
 * Observable.create is lazy, no request is sent until a subscriber subscribes, and each new
 * subscription sends a new request.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitJsonCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.GetAppConfigDataService
import com.lanvitix.lightify.r2.data.cloud.parser.CloudErrorCode
import com.lanvitix.lightify.r2.data.cloud.parser.CloudNestDeviceDataParser
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.request.SetDeviceAttributeRequest
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetGatewayEpochTimeResponse
import com.lanvitix.lightify.r2.data.cloud.response.LinkNestResponse
import com.lanvitix.lightify.r2.data.cloud.response.RemoveDeviceResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import com.lanvitix.lightify.r2.data.common.DeviceCommandHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.model.GatewayWifiSettingsConfigFactory
import com.lanvitix.lightify.r2.data.model.IGatewayWifiSettings
import com.lanvitix.lightify.r2.data.model.IWIFIKeyConfigModel
import com.lanvitix.lightify.r2.data.model.WIFIKeyModel
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.data.utils.roundToOneDecimalAsString
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GetGatewayEpochTimeRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LinkNestDeviceRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigData
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.ICurrentSystemConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import com.lanvitix.lightify.r2.domain.utils.RequestType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Gets its dependencies through javax.inject constructor injection. The client provides both
 * service, for the form-map endpoints, and jsonService, for the Nest JSON endpoints.
 */
class DeviceRepoImpl @Inject constructor(
        private val client: CloudApiClient,
        val db: IDBService,
        val logger: ILogger,
        val appConfig: IAppConfiguration,
        private val iAnalytics: IAnalytics
) : IDeviceRepo {

  /**
   * Built once from db and appConfig and shared by every method. All cloud request maps and
   * SetDeviceAttributeRequest objects come from this factory.
   */
  val cloudRequestFactory: CloudRequestFactory = CloudRequestFactory(db, appConfig)
  val attrUpdatesLock: Any = Any() // mutex lock object

  /**
   * Reads client.service again on every call instead of keeping a reference, so each request uses
   * whatever service the client holds at that moment.
   */
  private fun getApi(): CloudApiRetrofitService {
    return client.service
  }

  // The helper steps read the service as a property; the JVM name keeps it apart from getApi().
  @get:JvmName("api")
  internal val api: CloudApiRetrofitService
    get() = client.service

  // The steps of the chains below, by the names the chains use.
  private val removeAllGroupSceneFeatureMapper = RemoveGroupSceneResponseMapper
  /**
   * Steps that need the repository or the request are built fresh on each call by these functions.
   * Steps kept as vals are single shared objects. fetchDeviceData applies step one and then step
   * two.
   */
  private fun fetchDeviceDataStepOne(repo: DeviceRepoImpl, params: FetchDeviceDataUseCaseRequest) = FetchDeviceDataSessionMapper(repo, params)
  private fun fetchDeviceDataStepTwo(repo: DeviceRepoImpl, params: FetchDeviceDataUseCaseRequest) = ValidSessionMapper(repo, params)
  private val openNetworkForPairingMapper = OpenNetworkResponseMapper
  private val closeNetworkForPairingMapper = CloseNetworkResponseMapper
  private val closeNetworkForPairingErrorMapper = CloseNetworkErrorMapper
  private fun fetchDevicesMapper(repo: DeviceRepoImpl) = DeviceTypesMapper(repo)
  private fun addDeviceMapper(repo: DeviceRepoImpl, device: ImmutableGatewayGen1) = AddDeviceAuthMapper(repo, device)
  private val setDeviceAttributeMapper = SetDeviceAttributeResponseMapper
  private fun setDstMapper(repo: DeviceRepoImpl, request: ImmutableDSTTimezoneModel) = SetDstResultHandler(repo, request)
  private val startSoc1UpdateMapper = StartSoc1UpdateFunction
  private val startSoc2UpdateMapper = StartSoc2UpdateFunction
  private fun pushDeviceAttributeDeleteMapper(response: SetDeviceAttributeResponse) = PushAttributeResponseMapper(response)
  private val updateGatewayLocationMapper = UpdateGatewayLocationFunction
  private fun factoryResetMapper(repo: DeviceRepoImpl) = FactoryResetMapper(repo)
  private val removeGatewayMapper = RemoveGatewayResponseMapper
  private val linkNestAccountUsingPostMapper = LinkNestResponseMapper
  private val unLinkNestAccountMapper = UnlinkNestAccountFunction
  private val updateUserConfigMapper = UpdateUserConfigFunction
  private fun setSsidMapper(repo: DeviceRepoImpl) = SetSsidFunction(repo)
  /**
   * Wraps the JSON string in a Ref.ObjectRef so that SetTimeZoneIdFunction gets a holder for it
   * rather than the bare string.
   */
  private fun setTimeZoneIdMapper(repo: DeviceRepoImpl, json: String) = SetTimeZoneIdFunction(repo, Ref.ObjectRef<String>().apply { element = json })
  private val fetchGatewayEpochTimeErrorMapper = GatewayEpochErrorToFalse
  private fun fetchSystemUpdateConfigMapper(repo: DeviceRepoImpl) = SystemUpdateConfigParser(repo)
  private fun fetchNodeUpdateConfigJsonMapper(repo: DeviceRepoImpl) = NodeUpdateConfigParser(repo)
  private val setCurrentSystemConfigMapper = SetSystemConfigResponseMapper
  private val setCurrentSystemConfigErrorHandler = SetSystemConfigErrorHandler
  private val rebootGatewayMapper = RebootGatewayResponseMapper
  private val performZigbeeRestoreMapper = ZigbeeRestoreResponseMapper

  /**
   * Sends a DeviceAction whose value comes from DeviceCommandHelper's delete-all groups, scenes
   * and timers action, then hands the response to RemoveGroupSceneResponseMapper. checkGWReady is
   * given the db and the emitter before the request is built.
   */
  override fun removeAllGroupSceneFeature() : Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { emitter ->
      DeviceUtil().checkGWReady(db, emitter)
      val request : SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("DeviceAction",
        DeviceCommandHelper().getDeleteAllGroupScenesTimersDeviceAction())
      getApi().setDeviceAttribute(request.toMap()).enqueue(
        CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }.flatMap(removeAllGroupSceneFeatureMapper)
  }

  /**
   * Writes the requested broadcast state to the local db before the cloud call. The local state
   * therefore already reflects the request when the call goes out, and nothing in this method
   * restores it if the call fails. For example, setToOn true sends the DeviceAction value
   * "broadcast,on".
   */
  override fun setOnOffBroadcast(request: UpdateNodeStatusRequest): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { emitter ->
      DeviceUtil().checkGWReady(db, emitter)
      db.updateBroadcastStateForLocalBlocking(request)
      val s = "broadcast,${if (request.setToOn) "on" else "off"}"
      getApi().setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute(
              "DeviceAction", s).toMap()).enqueue(
              CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }.map(object : Function<SetDeviceAttributeResponse, Boolean> {
      override fun apply(response: SetDeviceAttributeResponse): Boolean {
        // retCode 0 means success and bumps the app rating count. Any other code resets the
        // operation success counter. The emitted Boolean is true only for 0.
        if (response.retCode == 0) {
          db.incrementAppRatingCount()
        } else {
          db.resetOperationSuccessCount()
        }
        return response.retCode == 0
      }
    }).doOnError({
      // Transport or parse failures also reset the success counter, so every failure path clears
      // it. The error is then thrown on toward the subscriber.
      db.resetOperationSuccessCount()
      throw it
    })
  }

  /**
   * Picks what to poll from the session read at call time, not at subscribe time. With no session,
   * or a null or blank token, it returns just(true) and sends nothing. With a token and a device
   * id other than 0, it polls device data. With device id 0, it fetches the device types instead.
   */
  override fun oneShotperiodicUpdate(): Observable<Boolean> {
    val pollUseCase: FetchDeviceDataUseCaseRequest
    var response : Observable<Boolean>
    val activeSession = db.getActiveSessionBlocking()
    if (activeSession?.sessionToken.isNullOrBlank()) {
      response = Observable.just(true)
    } else {
      // activeSession cannot be null here, because a null session makes sessionToken null and
      // takes the first branch.
      if (activeSession?.deviceId != 0) {
        val lastTimeStamp = activeSession?.lastPollTimestamp
        // A missing last poll timestamp becomes 0L, so the fetch starts from 0.
        pollUseCase = FetchDeviceDataUseCaseRequest(lastTimeStamp ?: 0L)
        response = fetchDeviceData(pollUseCase)
      } else {
        response = fetchDevices()
      }
    }
    return response
  }

  override fun fetchDeviceData(params: FetchDeviceDataUseCaseRequest): Observable<Boolean> {
    // Starts from the db's user session check and passes its result through
    // FetchDeviceDataSessionMapper and then ValidSessionMapper, each built with this repository
    // and the same params.
    return db.isUserSessionValid()
        .flatMap(fetchDeviceDataStepOne(this, params))
        .flatMap(fetchDeviceDataStepTwo(this, params))
  }

  /**
   * Fetches the attributes of one Nest device from the cloud and stores them through
   * CloudNestDeviceDataParser. Errors are inspected for side effects and still reach the
   * subscriber, because doOnError does not swallow them.
   */
  override fun fetchNestDeviceData(device: ImmutableDevice, triggerList: List<TriggerConfigModel>): Observable<Boolean> {
    return Observable.create<GetDeviceAttributesWithValuesResponse> { emitter ->
      getApi().getDeviceAttributesWithValues(cloudRequestFactory.fetchNestAttributes(device)).enqueue(
        CloudApiRetrofitCallback(emitter, GetDeviceAttributesWithValuesResponse::class.java)) }
        .doOnError { t ->
          if (t is UnknownHostException) {
            // An unknown host pushes false into the shared cloudConnection subject, so listeners
            // see the cloud as unreachable.
            ConnectionModeStatus.cloudConnection.onNext(false)
          } else {
            try {
              // Any error that is not a CloudErrorThrowable fails this cast with
              // ClassCastException, which the catch below only logs. RESOURCE_NOT_FOUND removes
              // the device locally through a fire-and-forget subscribe.
              if ((t as CloudErrorThrowable).errorCode == CloudErrorCode.RESOURCE_NOT_FOUND) {
                db.removeDevice(device.id).subscribe()
              }
            } catch (e: Exception) {
              logger.error(e)
            }
          }
        }
        .flatMap { updateResponse ->
          var activeDeviceId = db.getActiveSessionBlocking()?.deviceId ?: 0
          // The parser gets both the active gateway id (0 with no session) and this Nest device's
          // id, and writes its results through sendAllToRealm. The chain then always emits true
          // once parsing returns.
          CloudNestDeviceDataParser(activeDeviceId, device.id, updateResponse.attrList, triggerList, db).parse().sendAllToRealm()
          Observable.just(true)
        }
  }

  override fun getActiveDevice(): Observable<ImmutableDevice> {
    return db.getActiveDevice()
  }

  override fun getDeviceById(id: Int): Observable<ImmutableDevice> {
    return db.getDeviceById(id)
  }

  override fun getDevices(): Observable<List<ImmutableDevice>> {
    return db.getDevices()
  }

  /**
   * Asks the gateway to open pairing. onErrorReturn turns every error into false, so subscribers
   * never see onError from this chain.
   */
  override fun openNetworkForPairing(): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { emitter ->
      DeviceUtil().checkGWReady(db, emitter)
      getApi().setDeviceAttribute(cloudRequestFactory.openPairing()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)) }
        .map(openNetworkForPairingMapper)
        .onErrorReturn { db.resetOperationSuccessCount(); false } // make sure to reset the counter.
  }

  /**
   * Asks the gateway to close pairing. Errors are turned into a value by CloseNetworkErrorMapper
   * instead of being passed on.
   */
  override fun closeNetworkForPairing(): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { emitter ->
      DeviceUtil().checkGWReady(db, emitter)
      getApi().setDeviceAttribute(cloudRequestFactory.closePairing()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }.map(closeNetworkForPairingMapper)
        .onErrorReturn(closeNetworkForPairingErrorMapper)
  }

  override fun fetchDevices(): Observable<Boolean> {
    // Requests the device type list and passes the response to DeviceTypesMapper, which receives
    // this repository. checkGWReady is not called here.
    return Observable.create<GetDeviceTypesResponse> { emitter -> getApi().getDeviceTypeList(cloudRequestFactory.getDeviceTypes()).enqueue(CloudApiRetrofitCallback(emitter, GetDeviceTypesResponse::class.java)) }
        .flatMap(fetchDevicesMapper(this))
  }

  override fun addDevice(device: ImmutableGatewayGen1): Observable<Boolean> {
    // Sends a device auth request built from the given gateway. AddDeviceAuthMapper gets both the
    // repository and the same gateway to handle the auth response.
    return Observable.create<DeviceAuthResponse> { emitter -> getApi().deviceAuth(cloudRequestFactory.deviceAuth(device)).enqueue(CloudApiRetrofitCallback(emitter, DeviceAuthResponse::class.java)) }
        .flatMap(addDeviceMapper(this, device))
  }

  /**
   * General single-attribute setter that saveWiFiConfigAttr, setDST and updateTimeZone reuse. The
   * response is resolved by SetDeviceAttributeResponseMapper.
   */
  override fun setDeviceAttribute(setDeviceRequest: SetDeviceAttributeRequest): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { emitter ->
      DeviceUtil().checkGWReady(db, emitter)
      getApi().setDeviceAttribute(setDeviceRequest.toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }.flatMap(setDeviceAttributeMapper)
  }

  override fun saveWiFiConfigAttr(request: ImmutableWiFiConfigModel): Observable<Boolean> {
    // Status is 1 when the device is already configured and 0 otherwise. It is packed together
    // with the key into the JSON built by getWifiKey.
    var wifiKeyParam: String = getWifiKey(request.wifiKey,
            if (request.isDeviceConfigured) 1
            else 0)
    return setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("wifiKey", wifiKeyParam))
        .flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
          override fun apply(response: Boolean): ObservableSource<out Boolean> {
            // When a refresh is requested, a second attribute "refresh-now" = "1" is sent whatever
            // the first call returned, and its result replaces the first one. Otherwise the first
            // result passes through unchanged.
            return if (request.isRefreshNowCallRequired)
              setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("refresh-now", "1"))
            else
              Observable.just(response)
          }
        })
  }

  override fun setDST(request: ImmutableDSTTimezoneModel): Observable<Boolean> {
    // DST enabled is sent as "1" and disabled as "0". SetDstResultHandler then gets this
    // repository and the original request.
    return setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("GatewayDST", "" + if (request.isDSTEnabled) 1 else 0))
        .flatMap(setDstMapper(this, request))
  }

  /**
   * Builds a WIFIKeyModel and fills its config model with the key and the status. It converts that
   * config to a Gson tree and stores it as dataElement, then serialises the whole model. The !!
   * throws if the model returns no config model.
   */
  fun getWifiKey(wifiKey: String, gatewayStatus: Int): String {
    val wifiKeyModel = WIFIKeyModel()
    val wifiKeyConfig: IWIFIKeyConfigModel = wifiKeyModel.getWifiKeyConfigModel()!!
    wifiKeyConfig.setWifiKeyAttrValue(wifiKey)
    wifiKeyConfig.setWifiConfigStatus(gatewayStatus)
    val jsonElement = Gson().toJsonTree(wifiKeyConfig)
    wifiKeyModel.dataElement = jsonElement
    val json = Gson().toJson(wifiKeyModel)
    return json
  }

  /**
   * Sends the first OTA URL as attribute "sys-ota-url-1". startSOC2Update is the same except for
   * the key "sys-ota-url-2" and its mapper.
   */
  override fun startSOC1Update(updatedUrl: String): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      val request : SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("sys-ota-url-1", updatedUrl)
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(startSoc1UpdateMapper)
  }

  override fun startSOC2Update(updatedUrl: String): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      val request : SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("sys-ota-url-2", updatedUrl)
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(startSoc2UpdateMapper)
  }

  override fun saveDeviceUpdateNotifyTimeStamp(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean> {
    return db.saveDeviceUpdateNotifyTimeStamp(request)
  }

  /**
   * Pushes exactly one queued attribute per subscription: the first entry of the db's attribute
   * list. activeDeviceAttr is local to this call and is set inside create. The flatMap below reads
   * it, which works because the value is assigned before the request is enqueued.
   */
  override fun pushDeviceAttribute(): Observable<Boolean> {
    var activeDeviceAttr : ImmutableAppAttribute? = null
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      val attributeList = db.getAttributeListBlocking()
      if (attributeList.isNotEmpty()) {
        activeDeviceAttr = attributeList.first()
        val request : SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute(activeDeviceAttr!!.attrKey, activeDeviceAttr!!.attrValue)
        getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java))
      } else {
        logger.verbose("Attribute List is empty")
        if (!optionObservableEmitter.isDisposed)
          // An empty queue fails the chain with an error instead of emitting false.
          optionObservableEmitter.onError(Throwable("Attribute List is empty"))
      }
    }.flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
      override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        // Only on retCode 0 is the pushed attribute deleted from the local queue before the result
        // is mapped. On other codes it stays queued and false is emitted.
        if (response.retCode == 0) {
          logger.verbose("Deleted Key : ${activeDeviceAttr!!.attrKey} Deleted Value : ${activeDeviceAttr!!.attrValue}")
          return db.deleteAttribute(activeDeviceAttr!!.attrKey).flatMap(pushDeviceAttributeDeleteMapper(response))
        } else {
          return Observable.just(response.retCode == 0)
        }
      }
    }).doOnError(object : Consumer<Throwable> {
      // Only logs the failure. The error itself still propagates to the subscriber.
      override fun accept(throwable: Throwable) {
        Observable.just(false)
        logger.verbose("Attribute list data failed to push on cloud")
      }
    })
  }

  override fun updateGatewayLocation(request: GatewayLocationRequest): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      // Each coordinate goes through roundToOneDecimalAsString, and the two are sent as
      // "latitude,longitude".
      val latitude: String = request.latitude.roundToOneDecimalAsString()
      val longitude: String = request.longitude.roundToOneDecimalAsString()
      val attributeRequest: SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("GatewayLocation", "$latitude,$longitude")
      getApi().setDeviceAttribute(attributeRequest.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(updateGatewayLocationMapper)
  }

  override fun factoryReset(): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      // The attribute value is the comma-joined string from getFactoryResetActionValue.
      // FactoryResetMapper receives this repository to handle the result.
      val request: SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("FactoryReset", getFactoryResetActionValue())
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(factoryResetMapper(this))
  }

  override fun removeGateway(isDeviceOnline: Boolean): Observable<Boolean> {
    // The active device is read inside create, so a missing device throws there and RxJava turns
    // it into onError. retry(3) resubscribes up to three more times, which rereads the device and
    // enqueues a fresh call on each attempt.
    return Observable.create<RemoveDeviceResponse> { optionObservableEmitter ->
      getApi().removeDeviceFromUser(cloudRequestFactory.removeDevice(db.getActiveDeviceBlocking()!!)).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, RemoveDeviceResponse::class.java)) }
        .retry(3)
        .flatMap(removeGatewayMapper)
  }

  override fun linkNestAccountUsingPost(request: LinkNestDeviceRequest): Observable<Boolean> {
    return Observable.create<LinkNestResponse> { optionObservableEmitter ->
      val requestMap: Map<String, Any?> = cloudRequestFactory.linkNestDevice(request.activationToken)
      // RequestType.POST selects the POST endpoint, and any other request type uses PUT. Both use
      // jsonService and the JSON callback.
      val linkNestCall = if (request.requestType == RequestType.POST)
        client.jsonService.linkNestUsingPost(requestMap)
      else
        client.jsonService.linkNestUsingPut(requestMap)
      linkNestCall.enqueue(CloudApiRetrofitJsonCallback(optionObservableEmitter, LinkNestResponse::class.java))
    }.flatMap(linkNestAccountUsingPostMapper)
  }

  override fun unLinkNestAccount(oAuthToken: String): Observable<Boolean> {
    return Observable.create<LinkNestResponse> { optionObservableEmitter ->
      val requestMap: Map<String, Any?> = cloudRequestFactory.linkNestDevice(oAuthToken)
      client.jsonService.unlinkNestAccount(requestMap).enqueue(CloudApiRetrofitJsonCallback(optionObservableEmitter, LinkNestResponse::class.java))
    }
        .flatMap(unLinkNestAccountMapper)
  }

  override fun updateTimeZone(updateRequest: UpdateTimeZoneRequest): Observable<Boolean> {
    // Sends the offset as the "GatewayTimezone" attribute. For example, offset 3600 becomes
    // "3600".
    return setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("GatewayTimezone", "" + updateRequest.offset))
        .flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
          override fun apply(response: Boolean): ObservableSource<out Boolean> {
            // If the cloud accepted the offset, it is stored on the local device. If not, it is
            // queued in the db for a later pushDeviceAttribute. An error from the attribute call
            // skips both steps and setTimeZoneId.
            return if (response) {
              updateTimeZoneLocal(updateRequest.offset)
            } else {
              db.addAttributeToPushOnCloud("GatewayTimezone", "" + updateRequest.offset)
            }
          }
        })
        .flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
          override fun apply(it: Boolean): ObservableSource<out Boolean> {
            // Runs after either branch, ignoring that branch's Boolean, so the time zone id is
            // always written once the offset step emits.
            return setTimeZoneId(updateRequest.timeZoneId)
          }
        })
  }

  override fun getNestList(): Observable<List<StructureInfoModel>> {
    return db.getNestStructureList()
  }

  override fun getNestListBlocking(): List<StructureInfoModel> {
    // A null list from the db becomes an empty list, so callers never receive null.
    return db.getNestStructureListBlocking() ?: emptyList()
  }

  override fun updateUserConfig(json: String): Observable<Boolean> {
    // Sends the JSON as the user attribute "UserConfig". retry(3) allows up to four attempts, each
    // with a newly built request.
    return Observable.create<SetUserAttributeResponse> { optionObservableEmitter ->
      val map: Map<String, Any?> = cloudRequestFactory.updateUserAttributeRequest("UserConfig", json).toMap()
      (getApi()).setUserAttribute(map).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetUserAttributeResponse::class.java))
    }.retry(3)
        .flatMap(updateUserConfigMapper)
  }

  override fun setLightPairSuccess(): Observable<Boolean> {
    return db.incrementRatingCount()
  }

  override fun setGatewayKey(gatewayKey: String): Observable<String> {
    // Only builds JSON and sends nothing to the cloud or the db. It parses the active device's
    // stored system config (an empty string when there is no device or no config), sets the
    // gateway key, wraps the result in CurrentSystemConfigData and emits it once before
    // completing.
    return Observable.create<String> { optionObservableEmitter ->
      val activeDevice = db.getActiveDeviceBlocking()
      val currentSystemConfigData: ICurrentSystemConfig? = CurrentSystemConfigFactory.fromCloudJson(activeDevice?.currentSystemConfig ?: "")
      currentSystemConfigData?.setGatewayKey(gatewayKey)
      val currentSystemConfig = CurrentSystemConfigData()
      currentSystemConfig.config = currentSystemConfigData
      if (!optionObservableEmitter.isDisposed) {
        optionObservableEmitter.onNext(Gson().toJson(currentSystemConfig))
        optionObservableEmitter.onComplete()
      }
    }
  }

  override fun setSSID(ssid: String): Observable<Boolean> {
    var currentSystemConfigJsonData: String = ""
    return Observable.create<String> { optionObservableEmitter ->
      val activeDevice = db.getActiveDeviceBlocking()
      // Same parse-and-rewrap steps as setGatewayKey, but with the SSID set. The resulting JSON is
      // handed on to SetSsidFunction, which receives this repository.
      val currentSystemConfigData: ICurrentSystemConfig? = CurrentSystemConfigFactory.fromCloudJson(activeDevice?.currentSystemConfig ?: "")
      currentSystemConfigData?.setSSID(ssid)
      val currentSystemConfig = CurrentSystemConfigData()
      currentSystemConfig.config = currentSystemConfigData
      currentSystemConfigJsonData = Gson().toJson(currentSystemConfig)
      optionObservableEmitter.onNext(currentSystemConfigJsonData)
    }.flatMap(setSsidMapper(this))
  }

  override fun getSSID(): Observable<String> {
    return Observable.create<String> { optionObservableEmitter ->
      val activeDevice = db.getActiveDeviceBlocking()
      // Reads the SSID from the active device's stored gateway WiFi settings. A missing device,
      // unparseable settings or a null SSID all produce an empty string.
      val gatewayWifiSettingsConfig: IGatewayWifiSettings? = GatewayWifiSettingsConfigFactory().fromCloudJson(activeDevice?.gatewayWiFiSettings
              ?: "")
      if (!optionObservableEmitter.isDisposed) {
        @Suppress("SENSELESS_COMPARISON")
        optionObservableEmitter.onNext(if (gatewayWifiSettingsConfig != null) gatewayWifiSettingsConfig.getSSID()
                ?: "" else "")
        optionObservableEmitter.onComplete()
      }
    }
  }

  override fun setRemoteUpdateAttribute(request: SetRemoteUpdateRequest): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      // Remote update on is sent as "1" and off as "0". The next step stores the request locally
      // whatever retCode the cloud returned.
      getApi().setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("remoteUpdateFlag", "" + (if (request.isRemoteUpdate) 1 else 0)).toMap()).enqueue(
              CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
          override fun apply(it: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
            return db.saveRemoteUpdateStatus(request)
          }
        })
  }

  override fun setTimeZoneId(id: Int): Observable<Boolean> {
    var systemConfigJsonData: String = ""
    // systemConfigJsonData is assigned inside create before onNext. The flatMap lambda runs on
    // that onNext and reads the variable then, so it sees the new JSON. Building the function
    // earlier would capture the initial empty string.
    return Observable.create<String> { optionObservableEmitter ->
      val activeDevice = db.getActiveDeviceBlocking()
      val currentSystemConfigData: ICurrentSystemConfig? = CurrentSystemConfigFactory.fromCloudJson(activeDevice?.currentSystemConfig ?: "")
      currentSystemConfigData?.setTimeZoneId(id)
      val currentSystemConfig = CurrentSystemConfigData()
      currentSystemConfig.config = currentSystemConfigData
      systemConfigJsonData = Gson().toJson(currentSystemConfig)
      optionObservableEmitter.onNext(systemConfigJsonData)
    }.flatMap { setTimeZoneIdMapper(this, systemConfigJsonData).apply(it) }
  }

  override fun getCurrentTimeZoneId(): Observable<Int> {
    return db.getCurrentTimeZoneId()
  }

  override fun updateTimeZoneLocal(offset: Long): Observable<Boolean> {
    // Stores the offset as a string on the active device's local record. The id entry is null when
    // there is no active device. It emits true and completes.
    return Observable.create<Boolean> { optionObservableEmitter ->
      val activeDevice = db.getActiveDeviceBlocking()
      val map: Map<String, Any?> = mapOf("id" to activeDevice?.id, "gatewayTimezone" to offset.toString())
      db.saveDevice(map)
      if (!optionObservableEmitter.isDisposed) {
        optionObservableEmitter.onNext(true)
        optionObservableEmitter.onComplete()
      }
    }
  }

  override fun fetchGatewayEpochTime(): Observable<Boolean> {
    return Observable.create<GetGatewayEpochTimeResponse> { optionObservableEmitter ->
      val request: GetGatewayEpochTimeRequest = GetGatewayEpochTimeRequest()
      getApi().getServerTime(cloudRequestFactory.getGatewayEpochTime(request)).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, GetGatewayEpochTimeResponse::class.java)) }
        .flatMap(object : Function<GetGatewayEpochTimeResponse, ObservableSource<out Boolean>> {
          override fun apply(response: GetGatewayEpochTimeResponse): ObservableSource<out Boolean> {
            // For example, a response time of 1000 is stored as 1000000. Any error is turned into
            // a value by GatewayEpochErrorToFalse rather than passed on.
            val finalEpochTime = response.time * 1000 // server response -> epoch time in seconds, converted into milliseconds
            db.updateEpochTime(finalEpochTime)
            return Observable.just(true)
          }
        }).onErrorReturn(fetchGatewayEpochTimeErrorMapper)
  }


  override fun getGatewayEpochTime(): Observable<Long> {
    return db.getGatewayEpochTime()
  }

  override fun fetchSystemUpdateConfig(regionCode: String): Observable<Boolean> {
    // Builds a new Retrofit instance on each subscription, with the region-specific base URL from
    // appConfig. The raw body text is handed to SystemUpdateConfigParser.
    return Observable.create<String> { emitter ->
      val retrofitInstance: Retrofit = Retrofit.Builder().baseUrl(appConfig.getSystemUpdateConfigURL(regionCode)).addConverterFactory(GsonConverterFactory.create()).build()
      val getAppConfigDataService: GetAppConfigDataService = retrofitInstance.create<GetAppConfigDataService>(GetAppConfigDataService::class.java)
      getAppConfigDataService.systemUpdateConfig.enqueue(SystemUpdateConfigCallback(emitter)) }
      .flatMap(fetchSystemUpdateConfigMapper(this))
  }

  override fun getActiveDeviceBlocking(): ImmutableDevice? {
    return db.getActiveDeviceBlocking()
  }

  override fun fetchNodeUpdateConfigJson(regionCode: String): Observable<Boolean> {
    return Observable.create<String> { emitter ->
      val retrofitInstance: Retrofit = Retrofit.Builder().baseUrl(appConfig.getNodeUpdateConfigURL(regionCode)).addConverterFactory(GsonConverterFactory.create()).build()
      val getAppConfigDataService: GetAppConfigDataService = retrofitInstance.create<GetAppConfigDataService>(GetAppConfigDataService::class.java)
      getAppConfigDataService.nodeUpdateConfig.enqueue(NodeUpdateConfigCallback(emitter)) }
      .flatMap(fetchNodeUpdateConfigJsonMapper(this))
  }

  override fun setCurrentSystemConfig(json: String): Observable<Boolean> {
    // Writes the JSON as the gateway's "CurrentSystemConfig" attribute.
    // SetSystemConfigErrorHandler observes failures, and doOnError still lets them propagate.
    return Observable.create<SetUserAttributeResponse> { emitter ->
      val request = cloudRequestFactory.updateDeviceAttribute("CurrentSystemConfig", json)
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetUserAttributeResponse::class.java)) }
      .flatMap(setCurrentSystemConfigMapper)
        .doOnError(setCurrentSystemConfigErrorHandler)
  }

  /**
   * Emits the response body as text. string() consumes the body stream, so it is read only once. A
   * response with neither a body nor an error body emits nothing and leaves the Observable open.
   */
  private inner class NodeUpdateConfigCallback(val emitter: ObservableEmitter<String>) : retrofit2.Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
      if (response.body() != null) {
        val updateConfig = response.body()?.string()
        if (!emitter.isDisposed) {
          emitter.onNext(updateConfig ?: "")
          emitter.onComplete()
        }
      } else if (response.errorBody() != null) {
        if (!emitter.isDisposed) {
          // onComplete after onError is ignored by an RxJava create emitter, so only the error
          // reaches the subscriber.
          emitter.onError(Throwable("Empty response string received"))
          emitter.onComplete()
        }
      }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
      if (!emitter.isDisposed) {
        emitter.onError(t)
        emitter.onComplete()
      }
    }
  }

  /**
   * Unlike the node callback, an HTTP error body here counts as success with an empty string,
   * which then goes to SystemUpdateConfigParser.
   */
  private inner class SystemUpdateConfigCallback(val emitter: ObservableEmitter<String>) : retrofit2.Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
      if (response.body() != null) {
        val updateConfig = response.body()?.string()
        if (!emitter.isDisposed) {
          emitter.onNext(updateConfig ?: "")
          emitter.onComplete()
        }
      } else if (response.errorBody() != null) {
        if (!emitter.isDisposed) {
          emitter.onNext("")
          emitter.onComplete()
        }
      }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
      if (!emitter.isDisposed) {
        emitter.onError(t)
        emitter.onComplete()
      }
    }
  }

  override fun getUserConfigJson(isNewUser: Boolean): Observable<String> {
    return Observable.create<String> { optionObservableEmitter ->
      val activeUser = db.getActiveUserBlocking()
      val activeDevice = db.getActiveDeviceBlocking()
      // Parses the stored user config JSON. The !! throws inside create when the parse gives null,
      // and that surfaces as onError. The fields below are then overwritten with current app and
      // account values, each with a default when the user or device is missing.
      val userConfig: IUserConfig = UserConfigFactory.fromCloudJson(activeUser?.userConfig?.userConfigJSONString)!!
      userConfig.currentTermsAcceptedVersion = appConfig.currentTermsNConditionVersion
      // Basic tracking is on until the user switches it off.
      userConfig.setBaseAnalyticsStatus(userConfig.analyticsObject?.isBasicAnalyticsEnable ?: true)
      userConfig.setNewUser(isNewUser)
      userConfig.userEmail = activeUser?.email ?: ""
      userConfig.setEmailPreference(activeUser?.emailPreference ?: false)
      userConfig.userScreenName = activeUser?.screenName ?: ""
      // With no active device, the epoch time is written as 0.
      userConfig.JSONEpochTime = activeDevice?.epochTime ?: 0
      val cloudUserConfig = CloudUserConfig()
      cloudUserConfig.config = userConfig
      if (!optionObservableEmitter.isDisposed) {
        // The config is wrapped in CloudUserConfig before serialising, so the emitted JSON nests
        // it under that wrapper's config field.
        optionObservableEmitter.onNext(Gson().toJson(cloudUserConfig))
        optionObservableEmitter.onComplete()
      }
    }
  }

  override fun rebootGateway(): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      // Sends a DeviceAction whose reboot value comes from DeviceCommandHelper.
      // RebootGatewayResponseMapper resolves the result.
      val request: SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("DeviceAction", DeviceCommandHelper().getGWRebootDeviceAction())
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(rebootGatewayMapper)
  }

  override fun performZigbeeRestore(): Observable<Boolean> {
    return Observable.create<SetDeviceAttributeResponse> { optionObservableEmitter ->
      DeviceUtil().checkGWReady(db, optionObservableEmitter)
      // Same as rebootGateway, but with DeviceCommandHelper's Zigbee restore action and its own
      // mapper.
      val request: SetDeviceAttributeRequest = cloudRequestFactory.updateDeviceAttribute("DeviceAction", DeviceCommandHelper().getZigbeeRestoreDeviceAction())
      getApi().setDeviceAttribute(request.toMap()).enqueue(CloudApiRetrofitCallback(optionObservableEmitter, SetDeviceAttributeResponse::class.java)) }
        .flatMap(performZigbeeRestoreMapper)
  }

  companion object {
    /**
     * Separator used by getFactoryResetActionValue.
     */
    const val DELIMITER_COMMA = ","
  }

  private fun getFactoryResetActionValue(): String {
    // Produces the factory reset value "1,5": the two parts joined by DELIMITER_COMMA.
    val tmpBuilder = StringBuilder().apply {
      append("1")
      append(DELIMITER_COMMA)
      append("5")
    }
    return tmpBuilder.toString()
  }
}
