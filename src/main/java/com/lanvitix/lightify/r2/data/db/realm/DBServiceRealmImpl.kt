package com.lanvitix.lightify.r2.data.db.realm

import android.os.Build
import android.os.HandlerThread
import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.model.PresetListModel
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference
import com.lanvitix.lightify.r2.device.utils.NameUtils
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.db.IDBUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDynamicPreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.realm.Realm
import javax.inject.Inject

class DBServiceRealmImpl @Inject constructor() : IDBService {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var widgetProvider: WidgetPreference

    @Inject
    lateinit var appConfig: IAppConfiguration

    @Inject
    lateinit var defaultSwitchConfig: IDefaultSwitchConfiguration

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var iAnalytics: IAnalytics

    @Inject
    lateinit var sensorUIUtils: SensorUIUtils

    @Inject
    lateinit var dbUtil: IDBUtil

    @Inject
    lateinit var nameUtil: NameUtils

    // Matches a time range such as "7:30-22:00"
    private val regexTime = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]-([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$"

    private var isAppRatingDialogVisible = false

    override fun getPresetByNameBlocking(presetName : String) : ImmutablePreset?{
        // Without an active device, the config is empty and the lookup returns null.
        val staticPresetsConfig = getActiveDeviceBlocking()?.staticPresetsConfig ?: ""
        return getPresetList(staticPresetsConfig).firstOrNull{it.name == presetName}
    }

    internal fun getPresetList(presetConfigString: String): List<ImmutablePreset> {
        var presetData: List<ImmutablePreset> = ArrayList()

        if (!presetConfigString.isNullOrBlank()) {
            try {

                    // Duplicate ids keep their first occurrence and the result is sorted by id.
                    // For example, ids 3, 1, 3, 2 become 1, 2, 3.
                    presetData =
                            Gson().fromJson(presetConfigString, PresetListModel::class.java)
                                    .getParseData(nameUtil.getDefaultPresetNameString())
                            .distinctBy { it.id }
                            .sortedBy { it.id }

            } catch (ex: Exception) {
                // Malformed JSON is only printed. The method then returns an empty list rather
                // than throwing.
                print(ex)
            }
        }

        // The cap is applied after sorting, so the lowest ids survive. With a max of 2, ids 1, 2,
        // 3 give 1, 2.
        if (presetData.size > appConfig.getMaxPresetCount())
           presetData = presetData.take(appConfig.getMaxPresetCount())
        return presetData
    }

    override fun getPresetBySameConfigBlocking(lastOperationValue: Any, isLastOperationCCT: Boolean, dimValue: Int): ImmutablePreset? {
        val staticPresetsConfig = getActiveDeviceBlocking()?.staticPresetsConfig ?: ""
        // A CCT match also requires lastOperationValue to be an Int. A colour match compares with
        // equals, so the value's type must match the preset's colour type.
        return getPresetList(staticPresetsConfig).firstOrNull {
                (isLastOperationCCT && it.brightness == dimValue && (lastOperationValue is Int) && (it.cct == lastOperationValue)) ||
                        (!isLastOperationCCT && it.brightness == dimValue && it.color == lastOperationValue)
        }
    }

    private fun toDynamicPreset(result: RMDynamicSystemPreset): ImmutableDynamicPreset {
        return ImmutableDynamicPreset(
            result.presetName,
            result.agility,
            result.brightness,
            result.cctValue,
            result.isAvgBrightnessCheck,
            result.isAvgCCTCheck)

    }

    override fun getActiveUser(): Observable<ImmutableUser> {
        return getUserInfo()
    }

    override fun getActiveUserBlocking(): ImmutableUser? {
        return getUserByIdBlocking(getActiveSessionBlocking().userId)
    }

    private fun getUserByIdBlocking(userId: Int): ImmutableUser? {
        val realm = dbProvider.getAppDatabase()
        // Refresh so reads see writes committed from other threads since this Realm instance last
        // advanced.
        realm.refresh()
        var user: ImmutableUser? = null
        val result = realm.where(RMUser::class.java)
                .equalTo("userId", userId)
                .findFirst()
        if (result != null) {
            // The detached copy stays readable after the Realm is closed below.
            val realmUser = realm.copyFromRealm(result)
            if (realmUser != null && realmUser.isValid)
                user = toUser(realmUser)
        }
        realm.close()
        return user
    }

    // Runs the query on its own looper thread, which is quit when the subscription is disposed
    override fun getUserInfo(): Observable<ImmutableUser> {
        val handlerThread = HandlerThread("data-store")
        // The thread must be started before its looper is read, because an unstarted HandlerThread
        // has no looper. Each call creates its own thread.
        if (handlerThread.isAlive.not())
            handlerThread.start()

        return Observable.create(getUserInfoSubscriber(handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(getUserInfoDisposer(handlerThread))
    }

    private fun getUserInfoDisposer(handlerThread: HandlerThread): Action {
        return Action {
            // quitSafely exists only from API 18, so the call is guarded by the version check.
            if (handlerThread.isAlive && Build.VERSION.SDK_INT >= 18)
                handlerThread.quitSafely()
        }
    }

    private fun getUserInfoSubscriber(handlerThread: HandlerThread): ObservableOnSubscribe<ImmutableUser> {
        return ObservableOnSubscribe { emitter ->
            val userId = getActiveSessionBlocking().userId
            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            val result = realm.where(RMUser::class.java)
                .equalTo("userId", userId)
                .findFirst()
            // The managed result is mapped before close, because managed Realm objects cannot be
            // read after their Realm closes.
            val user = if (result != null && result.isValid) toUser(result) else null
            realm.close()

            // The Realm is closed even if the subscriber has already disposed. Nothing is emitted
            // in that case.
            if (!emitter.isDisposed) {
                if (user != null)
                    emitter.onNext(user)
                else
                    emitter.onError(Throwable("No valid user"))

                // After onError, this onComplete has no effect, because the stream has already
                // terminated.
                emitter.onComplete()
            }
        }
    }

    override fun getActiveUserInfo(): Observable<ImmutableUser> {
        // Unlike getUserInfo, this uses no dedicated thread and runs on whatever scheduler the
        // caller subscribes on.
        return Observable.create { emitter ->
            val userId = getActiveSessionBlocking().userId
            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            val result = realm.where(RMUser::class.java)
                    .equalTo("userId", userId)
                    .findFirst()
            val user = if (result != null && result.isValid) toUser(result) else null
            realm.close()

            if (!emitter.isDisposed) {
                if (user != null)
                    emitter.onNext(user)
                else
                    emitter.onError(Throwable("No valid user"))

                emitter.onComplete()
            }
        }
    }

    override fun saveAppState(map: Map<String, Any?>): Observable<Boolean> {
        return Observable.create(saveAppStateSubscriber(map))
    }

    private fun saveAppStateSubscriber(map: Map<String, Any?>): ObservableOnSubscribe<Boolean> {
        return ObservableOnSubscribe { emitter ->
            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            realm.executeTransaction(saveAppStateTransaction(map))
            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * The app state is a single row keyed by RMAppState.ID_VALUE. It is created here on first
     * save.
     */
    private fun saveAppStateTransaction(map: Map<String, Any?>): Realm.Transaction {
        return Realm.Transaction { realm ->
            var rmAppState = realm.where(RMAppState::class.java)
                    .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
                    .findFirst()

            if (rmAppState == null)
                rmAppState = RMAppState()

            // Only the listed keys are applied and other keys are ignored. On an existing row,
            // keys absent from the map keep their stored values.
            for ((key, value) in map) {
                when (key) {
                    // A value of the wrong type falls back to a default: -1, "", false or 0. Here
                    // it falls back to null.
                    SharedPreferenceKey.LAST_SCREEN_ID -> rmAppState.lastScreenID = value as? String
                    SharedPreferenceKey.LAST_SCREEN_ENTERED_TIME -> rmAppState.lastScreenEnteredTime = value as? Long ?: -1
                    SharedPreferenceKey.DYNAMIC_PRESET_ID -> rmAppState.dynamicPresetId = value as? String ?: ""
                    SharedPreferenceKey.CROSS_SCREEN_ANIM_STATE -> rmAppState.isCrossScreenAnimInProgress = value as? Boolean ?: false
                    SharedPreferenceKey.SCREEN_COUNT -> rmAppState.screenLogCount = value as? Int ?: 0
                    SharedPreferenceKey.FABRIC_LOGIN_COUNT -> rmAppState.fabricLoginLogCount = value as? Int ?: 0
                    SharedPreferenceKey.APPS_FLYER_LOGIN_COUNT -> rmAppState.appsFlyerLogCount = value as? Int ?: 0
                }
            }

            // This inserts the row, or overwrites the stored row with the same primary key.
            realm.copyToRealmOrUpdate(rmAppState)
        }
    }

    override fun deleteShortcut(): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId

            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val shortcutList = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
            if (shortcutList != null)
                realm.executeTransaction { transactionRealm -> transactionRealm.delete(RMShortcut::class.java) }
            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun deleteFrequentlyUsed(): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId

            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val results = realm.where(RMUsageInfo::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

            // Only usage rows tied to the active device are removed. Deleting results requires an
            // open write transaction.
            realm.executeTransaction { results.deleteAllFromRealm() }

            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun getAppState(): Observable<ImmutableAppState> {
        return Observable.create { emitter ->

            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            val result = realm.where(RMAppState::class.java)
                    .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
                    .findFirst()
            // A missing row yields the defaults of a new RMAppState, so this never signals an
            // error.
            val appState = if (result != null)
                toAppState(realm.copyFromRealm(result))
            else toAppState(RMAppState())
            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(appState)
                emitter.onComplete()
            }
        }
    }

    override fun getAppStateBlocking(): ImmutableAppState {
        val realm = dbProvider.getAppDatabase()
        realm.refresh()
        val result = realm.where(RMAppState::class.java)
                .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
                .findFirst()
        // The detached copy keeps the mapped state readable after close.
        val appState = if (result != null) realm.copyFromRealm(result) else RMAppState()
        val dbState = toAppState(appState)
        realm.close()
        return dbState
    }

    // Runs the query on its own looper thread, which is quit when the subscription is disposed
    override fun getActiveDevice(): Observable<ImmutableDevice> {
        val handlerThread = HandlerThread("data-store")
        if (handlerThread.isAlive.not())
            handlerThread.start()

        return Observable.create(getActiveDeviceSubscriber(handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(getActiveDeviceDisposer(handlerThread))
    }

    private fun getActiveDeviceDisposer(handlerThread: HandlerThread): Action {
        return Action {
            if (handlerThread.isAlive && Build.VERSION.SDK_INT >= 18)
                handlerThread.quitSafely()
        }
    }

    private fun getActiveDeviceSubscriber(handlerThread: HandlerThread): ObservableOnSubscribe<ImmutableDevice> {
        return ObservableOnSubscribe { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val result = realm.where(RMDevice::class.java)
                .equalTo(RMDevice.ID, deviceId)
                .findFirst()
            // A missing or invalidated device row ends the stream with an error instead of an
            // empty completion.
            val device = if (result != null && result.isValid) toDevice(result) else null
            realm.close()

            if (!emitter.isDisposed) {
                if (device != null)
                    emitter.onNext(device)
                else
                    emitter.onError(Throwable("No valid device"))

                emitter.onComplete()
            }
        }
    }

    override fun getActiveDeviceBlocking(): ImmutableDevice? {
        return getDeviceByIdBlocking(getActiveSessionBlocking().deviceId)
    }

    override fun getNestDevicesBlocking(): ImmutableDevice? {
        val userId = getActiveSessionBlocking().userId

        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val result = realm.where(RMDevice::class.java)
                .equalTo("associatedUserId", userId)
                .findAll()

        val deviceObj = if (result != null && result.isNotEmpty() && result.isValid)
            // Returns the first of the user's devices whose typeName is "Nest", or null if there
            // is none.
            result.find { it.typeName == "Nest" }?.let { toDevice(it) } else null

        realm.close()
        return deviceObj
    }



}
