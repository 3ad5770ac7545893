/*
 * Stores and reads the app's users, sessions, gateways, nodes, groups, moods, schedules, curves,
 * shortcuts and attributes in Realm, and maps the rows to immutable domain models. Each method
 * opens the app or user Realm from dbProvider, refreshes it, reads or writes inside
 * executeTransaction, and closes it. Device-owned rows are filtered by the deviceId from
 * getActiveSessionBlocking unless an id is passed in. Blocking methods return values directly.
 * Observable methods wrap the same work, often on a private HandlerThread looper that is quit on
 * dispose, and some keep Realm listeners so they can emit again. Save methods merge field maps
 * keyed by column name and queue changed config strings for a cloud or local push, while light
 * states are also cached in memory in LocalCacheObservable.
 */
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
import android.os.Handler
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposables
import io.realm.RealmChangeListener
import io.realm.RealmResults
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus
import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.domain.model.Node
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.realm.RealmObject
import java.sql.Timestamp
import kotlin.collections.emptyList
import kotlin.collections.mapOf
import kotlin.collections.toMutableList
import com.lanvitix.lightify.r2.data.cloud.parser.DeviceWifiKeyParser
import com.lanvitix.lightify.r2.domain.ads.AdsConfigObject
import java.util.regex.Pattern
import androidx.core.graphics.ColorUtils
import com.lanvitix.lightify.r2.data.cloud.parser.CloudCCTParser
import com.lanvitix.lightify.r2.data.cloud.parser.NodeStatusParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode
import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.data.utils.NodeNameUtil
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SwitchModel
import com.lanvitix.lightify.r2.domain.utils.FeatureByteCapabilityChecker
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import com.lanvitix.lightify.r2.data.model.moodconfig.IMoodConfigModel
import com.lanvitix.lightify.r2.data.model.moodconfig.MoodConfigModel
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.parser.CSVSceneConfigParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import java.util.LinkedHashMap
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatusMapper
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.r2.data.model.scheduleconfig.IScheduleConfigModel
import com.lanvitix.lightify.r2.domain.curves.CurveConfig
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameEnum
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.roundToInt
import com.lanvitix.lightify.r2.data.db.realm.model.RMNest
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import com.lanvitix.lightify.r2.data.cloud.response.Device
import com.lanvitix.lightify.r2.data.db.realm.model.RMCurve
import com.lanvitix.lightify.r2.domain.db.DbProvider
import android.graphics.Color
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmShortcutsChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.interactor.PresetInfo
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.uimodel.ModuleCategoryListType
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.domain.curves.ColorCurvePoint
import com.lanvitix.lightify.r2.domain.curves.CurvePointUtil
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import io.realm.OrderedRealmCollectionChangeListener
import com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest
import com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel
import com.lanvitix.lightify.r2.device.config.NotificationConfigs
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import io.realm.RealmList
import java.util.ArrayList
import com.lanvitix.lightify.r2.data.model.GatewayLanSettingsConfigFactory
import com.lanvitix.lightify.r2.data.model.GatewayWifiSettingsConfigFactory
import com.lanvitix.lightify.r2.data.model.IGatewayLanSettings
import com.lanvitix.lightify.r2.data.model.IGatewayWifiSettings
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.data.model.featurelog.IFeatureChangeLogConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig

/**
 * Every dependency arrives by field injection after construction, so each lateinit field below
 * must be set before any method runs. Reading one that was never set throws
 * UninitializedPropertyAccessException. The only mutable state the instance keeps itself is
 * isAppRatingDialogVisible. Every Realm opened here is closed within the same call or by a dispose
 * action that the stream registers.
 */
class DBServiceRealmImpl @Inject constructor() : IDBService {
    @Inject
    lateinit var logger: ILogger

    /**
     * Key-value store that holds the app-rating counters, the module reorder JSON and the
     * expand/collapse JSON. Every key is built by appending the user id, so each user keeps
     * separate values on the same phone.
     */
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Holds the JSON snapshots of groups, moods and app state. saveGroupListWidget writes them and
     * getGroupListWidget reads them back under the same three keys.
     */
    @Inject
    lateinit var widgetProvider: WidgetPreference

    /**
     * Supplies limits (preset count, shortcut count, organiser count), the id prefixes that tell
     * node, group and mood ids apart, the invalid gateway version text, and the product table that
     * toNode uses to resolve node capabilities.
     */
    @Inject
    lateinit var appConfig: IAppConfiguration

    /**
     * toNode asks this for a new instance on every call and hands it to NodeStatusParser, so
     * parsers never share one switch configuration object.
     */
    @Inject
    lateinit var defaultSwitchConfig: IDefaultSwitchConfiguration

    /**
     * Source of both Realms. The app Realm (getAppDatabase or appDatabase) holds users, the
     * session row, app state and notifications. The user Realm (getUserDatabase or userDatabase)
     * holds devices and all per-device data. The property form and the method form call the same
     * Java getter. Realm instances must be used and closed on the thread that opened them, which
     * is why every method closes the instance it got.
     */
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var iAnalytics: IAnalytics

    /**
     * Passed through to NodeStatusParser in toNode, together with this service, when node status
     * strings are parsed.
     */
    @Inject
    lateinit var sensorUIUtils: SensorUIUtils

    /**
     * Handed to dbProvider.makeUserInstance when createUserDatabase builds a new user Realm.
     */
    @Inject
    lateinit var dbUtil: IDBUtil

    /**
     * Supplies the default preset name that getPresetList passes to PresetListModel.getParseData
     * when it parses the favorites JSON.
     */
    @Inject
    lateinit var nameUtil: NameUtils

    // Matches a time range such as "7:30-22:00"
    private val regexTime = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]-([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$"

    /**
     * Instance-wide flag used by setAppRatingParameters. It keeps true from being pushed to
     * RatingStatus again while the dialog is already marked visible, and it goes back to false
     * whenever the success count is still below the target.
     */
    private var isAppRatingDialogVisible: Boolean = false

    /**
     * Looks up the preset by exact, case-sensitive name in the active device's favorites JSON. A
     * missing device gives an empty string, so getPresetList returns an empty list and the result
     * is null. When two presets share a name, the one with the lower id wins, because the list
     * comes back sorted by id.
     */
    override fun getPresetByNameBlocking(presetName : String) : ImmutablePreset?{
        val staticPresetsConfig = getActiveDeviceBlocking()?.staticPresetsConfig ?: ""
        return getPresetList(staticPresetsConfig).firstOrNull{it.name == presetName}
    }

    /**
     * Turns the stored favorites JSON into presets. Duplicate ids are dropped, keeping the first,
     * and the rest are sorted by id ascending and cut to appConfig.maxPresetCount. Blank input or
     * any parse failure gives an empty list, never an error. Example: ids 3, 1, 3, 2, 4 with a
     * limit of 3 become ids 1, 2, 3.
     */
    internal fun getPresetList(presetConfigString: String): List<ImmutablePreset> {
        var presetData: List<ImmutablePreset> = ArrayList()

        if (!presetConfigString.isNullOrBlank()) {
            try {

                    // distinctBy runs before sortedBy. So when two JSON entries share an id, the
                    // one that appears first in the JSON text survives, whichever of the two has
                    // the other fields.
                    presetData =
                            Gson().fromJson(presetConfigString, PresetListModel::class.java)
                                    .getParseData(nameUtil.getDefaultPresetNameString())
                            .distinctBy { it.id }
                            .sortedBy { it.id }

            } catch (ex: Exception) {
                // The exception is printed to standard output and swallowed. presetData keeps the
                // empty list it started with, so callers cannot tell a parse failure from an empty
                // favorites string.
                print(ex)
            }
        }

        // Truncation comes after sorting, so the presets that are kept are those with the smallest
        // ids, not the first ones in the JSON.
        if (presetData.size > appConfig.maxPresetCount)
           presetData = presetData.take(appConfig.maxPresetCount)
        return presetData
    }

    /**
     * Finds a preset that matches the last operation. For a CCT operation, the brightness must
     * equal dimValue and the cct must equal lastOperationValue, which can only match when that
     * value is an Int. For a color operation, the brightness must match and the color must equal
     * lastOperationValue by equals. Example: CCT true, dim 80 and value 2700 match a preset with
     * brightness 80 and cct 2700.
     */
    override fun getPresetBySameConfigBlocking(lastOperationValue: Any, isLastOperationCCT: Boolean, dimValue: Int): ImmutablePreset? {
        val staticPresetsConfig = getActiveDeviceBlocking()?.staticPresetsConfig ?: ""
        return getPresetList(staticPresetsConfig).firstOrNull {
                (isLastOperationCCT && it.brightness == dimValue && (lastOperationValue is Int) && (it.cct == lastOperationValue)) ||
                        (!isLastOperationCCT && it.brightness == dimValue && it.color == lastOperationValue)
        }
    }

    /**
     * Copies the six stored preset fields into the immutable model in constructor order. Both
     * callers map a row only after checking that it is not null and isValid, because reading a
     * deleted row throws.
     */
    private fun toDynamicPreset(result: RMDynamicSystemPreset): ImmutableDynamicPreset {
        return ImmutableDynamicPreset(
            result.presetName,
            result.agility,
            result.brightness,
            result.cctValue,
            result.avgBrightnessCheck,
            result.avgCCTCheck)

    }

    /**
     * Same stream as getUserInfo: one user, or an error, produced on a private looper thread.
     */
    override fun getActiveUser(): Observable<ImmutableUser> {
        return getUserInfo()
    }

    /**
     * Session first, user second. With no stored session, getActiveSessionBlocking supplies a
     * fresh RMSession, and its user id is looked up instead.
     */
    override fun getActiveUserBlocking(): ImmutableUser? {
        return getUserByIdBlocking(getActiveSessionBlocking().userId)
    }

    /**
     * refresh moves this Realm instance to the latest committed data before the query. The row is
     * detached with copyFromRealm before mapping, so the fields toUser reads come from a plain
     * object and do not depend on the Realm that is closed below.
     */
    private fun getUserByIdBlocking(userId: Int): ImmutableUser? {
        val realm = dbProvider.getAppDatabase()
        realm.refresh()
        var user: ImmutableUser? = null
        val result = realm.where(RMUser::class.java)
                .equalTo("userId", userId)
                .findFirst()
        if (result != null) {
            val realmUser = realm.copyFromRealm(result)
            if (realmUser != null && realmUser.isValid)
                user = toUser(realmUser)
        }
        realm.close()
        return user
    }

    // Runs the query on its own looper thread, which is quit when the subscription is disposed
    override fun getUserInfo(): Observable<ImmutableUser> {
        // A new HandlerThread is created on each call and is never alive yet, so it is always
        // started here. subscribeOn then runs the query on its looper, which gives the Realm a
        // thread of its own to open and close on.
        val handlerThread = HandlerThread("data-store")
        if (handlerThread.isAlive.not())
            handlerThread.start()

        return Observable.create(getUserInfoSubscriber(handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(getUserInfoDisposer(handlerThread))
    }

    /**
     * quitSafely exists only from API 18. On older versions this action leaves the looper thread
     * running.
     */
    private fun getUserInfoDisposer(handlerThread: HandlerThread): Action {
        return Action {
            if (handlerThread.isAlive && Build.VERSION.SDK_INT >= 18)
                handlerThread.quitSafely()
        }
    }

    /**
     * Emits one user and completes, or fails with 'No valid user' when no row matches the
     * session's user id. The query runs on the looper thread chosen by subscribeOn.
     */
    private fun getUserInfoSubscriber(handlerThread: HandlerThread): ObservableOnSubscribe<ImmutableUser> {
        return ObservableOnSubscribe { emitter ->
            val userId = getActiveSessionBlocking().userId
            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            val result = realm.where(RMUser::class.java)
                .equalTo("userId", userId)
                .findFirst()
            // toUser reads the managed row directly, so the mapping must happen before realm.close
            // on the next line. Reading a managed object after its Realm is closed throws.
            val user = if (result != null && result.isValid) toUser(result) else null
            realm.close()

            // When user is null, onError ends the emitter. The onComplete that follows is then
            // ignored by RxJava's create emitter, so subscribers see exactly one terminal event.
            if (!emitter.isDisposed) {
                if (user != null)
                    emitter.onNext(user)
                else
                    emitter.onError(Throwable("No valid user"))

                emitter.onComplete()
            }
        }
    }

    /**
     * Same query and outcome as getUserInfoSubscriber, but with no scheduler of its own. It runs
     * on whatever thread subscribes, and the Realm is opened and closed on that thread.
     */
    override fun getActiveUserInfo(): Observable<ImmutableUser> {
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

    /**
     * Nothing is written until subscription. AppStateSubscriber gets the map, whose keys are
     * RMAppState column names such as RMAppState.ACTIVE_DEVICE_ID, as used by saveSession.
     */
    override fun saveAppState(map: Map<String, Any?>): Observable<Boolean> {
        return Observable.create(AppStateSubscriber(this, map))
    }

    /**
     * Deletes every shortcut row of the active device, not just one. It emits true even when there
     * were none. The items themselves keep their isShortcut flags, because nothing here calls
     * updateItemAsShortcut.
     */
    override fun deleteShortcut(): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId

            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val shortcutList = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
            if (shortcutList != null)
                // deleteAllFromRealm must run inside a write transaction. On an empty result it
                // deletes nothing, and the transaction still commits.
                realm.executeTransaction { shortcutList.deleteAllFromRealm() }
            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * Clears all usage counters of the active device, so getFrequentlyUsedItems has nothing to
     * list for it until incrementUsageCount runs again. Emits true even when nothing was stored.
     */
    override fun deleteFrequentlyUsed(): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId

            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val results = realm.where(RMUsageInfo::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

            realm.executeTransaction { results.deleteAllFromRealm() }

            realm.close()

            if (emitter.isDisposed.not()) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * There is one app-state row, keyed by RMAppState.ID_VALUE. When it is missing, a default
     * RMAppState is mapped, so an absent row gives default values instead of an error.
     */
    override fun getAppState(): Observable<ImmutableAppState> {
        return Observable.create { emitter ->

            val realm = dbProvider.getAppDatabase()
            realm.refresh()
            val result = realm.where(RMAppState::class.java)
                    .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
                    .findFirst()
            // The row is detached before mapping, so toAppState reads plain fields and the result
            // survives the close on the next line.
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

    /**
     * Blocking twin of getAppState. toDevice calls it on every device mapping to read
     * isOfflineMode, so each device mapping also opens and closes the app Realm.
     */
    override fun getAppStateBlocking(): ImmutableAppState {
        val realm = dbProvider.getAppDatabase()
        realm.refresh()
        val result = realm.where(RMAppState::class.java)
                .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
                .findFirst()
        val appState = if (result != null) realm.copyFromRealm(result) else RMAppState()
        val dbState = toAppState(appState)
        realm.close()
        return dbState
    }

    // Runs the query on its own looper thread, which is quit when the subscription is disposed
    override fun getActiveDevice(): Observable<ImmutableDevice> {
        // A fresh HandlerThread per call, as in getUserInfo. Its looper becomes the subscribeOn
        // scheduler, and the disposer quits it.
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

    /**
     * Reads the device whose id equals the session's deviceId. Unlike getDeviceByIdBlocking, it
     * does not also require associatedUserId to match the session user. Emits the device and
     * completes, or fails with 'No valid device'.
     */
    private fun getActiveDeviceSubscriber(handlerThread: HandlerThread): ObservableOnSubscribe<ImmutableDevice> {
        return ObservableOnSubscribe { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val result = realm.where(RMDevice::class.java)
                .equalTo(RMDevice.ID, deviceId)
                .findFirst()
            // toDevice reads the managed row, so it runs before close. It also opens the app and
            // user Realms again through getAppStateBlocking and getActiveUserBlocking.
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

    /**
     * Through getDeviceByIdBlocking, the device must also belong to the session's user, so a
     * device stored for another user gives null.
     */
    override fun getActiveDeviceBlocking(): ImmutableDevice? {
        return getDeviceByIdBlocking(getActiveSessionBlocking().deviceId)
    }

    /**
     * Scans every device of the session's user and returns the first whose typeName equals the
     * filter string exactly, case included. With several such devices, only the first in query
     * order comes back. With none, the result is null.
     */
    override fun getNestDevicesBlocking(): ImmutableDevice? {
        val userId = getActiveSessionBlocking().userId

        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val result = realm.where(RMDevice::class.java)
                .equalTo("associatedUserId", userId)
                .findAll()

        val deviceObj = if (result != null && result.isNotEmpty() && result.isValid)
            result.find { it.typeName == "Nest" }?.let { toDevice(it) } else null

        realm.close()
        return deviceObj
    }

    /**
     * Column names and map keys shared by the save, compare and mapping methods. A caller's map
     * must use these exact strings for a field to be compared or written. A misspelled key is
     * silently ignored, because every check starts with containsKey.
     */
    companion object {
        val DATA_STORE_THREAD_GROUP = "data-store"
        /**
         * The RMDevice primary-id column. saveDeviceBlocking also expects the device id in its map
         * under this key, as an Int.
         */
        val FILTER_KEY = "id"
        val TIME_ELAPSED_FOR_MZ100_KEY = "timeElapsedForMZ100"
        val SYSTEM_UPDATE_CONFIG_KEY = "SystemUpdateConfig"
        val CURRENT_SYSTEM_CONFIG_KEY = "CurrentSystemConfig"
        val MC200_UPDATE_STATUS_STATUS_KEY = "mc200UpdateStatus"
        val MZ100_UPDATE_STATUS_KEY = "mz100UpdateStatus"
        val MIN_MC200_SUPPORTED_KEY = "minMC200Supported"
        val MIN_MZ100_SUPPORTED_KEY = "minMZ100Supported"
        val IS_LOCAL_KEY = "isLocal"

        val GATEWAY_LOCATION_KEY = "gatewayLocation"
        val TIMEZONE_KEY = "gatewayTimezone"
        val STATIC_PRESETS_KEY = "staticPresets"
        val GW_DST_KEY = "gatewayDST"
        val REMOTE_UPDATE = "remoteUpdate"
        val ADVETSPERIODCONFIG = "advertisementConfig"
        val GATEWAY_HAS_INTERNET_CONNECTIVITY = "gatewayReady"
        val GATEWAY_WIFI_SETTINGS = "gatewayWifiSettings"
        val GATEWAY_LAN_SETTINGS = "gatewayLanSettings"
        val EPOCH_TIME = "epochTime"

        val FEATURE_CHANGE_LOG_KEY = "featureChangeLog"
        /**
         * The key and the column are both sysOtaChipName3. fieldsMapToDevice stores its value as a
         * String. isDeviceRecordUpdated compares it in a separate way, described there.
         */
        val GATEWAY_HAS_LOCAL_STORAGE = "sysOtaChipName3"

        val WIFI_KEY = "wifiKey"
    }

    /**
     * Details :: Returns the device with the given id stored in db, wrapped in an RxJava Observable.
     * Argument(s)::
     *  id - Int
     *
     * Return(s)::
     * RxJava Observable<ImmutableDevice>
     *
    */
    override fun getDeviceById(id: Int): Observable<ImmutableDevice> {
        // One new looper thread per call. The stream stays open as long as the change listener is
        // registered, so the thread lives until dispose.
        val dataStoreThread = HandlerThread(DATA_STORE_THREAD_GROUP)
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        // DeviceByIdSubscribe keeps its Realm open and registers a change listener. So this stream
        // emits the device now and again after each committed change to the matching rows, and
        // does not complete on its own; dispose ends it and quits the thread.
        return Observable.create(DeviceByIdSubscribe(this, id, dataStoreThread))
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose {
                    if (dataStoreThread.isAlive) {
                        dataStoreThread.quitSafely()
                    }
                }
    }

    /**
     * Holds the Realm in a field so the disposable registered in subscribe can close it later on
     * dispose. The query filters only by id, not by user, and always emits the first matching row.
     */
    private class DeviceByIdSubscribe(private val parent: DBServiceRealmImpl, private val id: Int, private val eventHandler: HandlerThread) : ObservableOnSubscribe<ImmutableDevice> {
        var realm: Realm? = null
        override fun subscribe(emitter: ObservableEmitter<ImmutableDevice>) {
            realm = parent.dbProvider.getUserDatabase()
            val filterResult = realm?.where(RMDevice::class.java)?.equalTo(FILTER_KEY, id)
            var result: RealmResults<RMDevice>? = null

            // Realm calls this on the looper thread that created the results, after each write
            // that changes them. An empty result, for example after the device is deleted, emits
            // nothing.
            val changeListener = RealmChangeListener<RealmResults<RMDevice>> {
                if (null != it && it.isValid && it.size > 0) {
                    //the updated device object
                    val obtainedObject: ImmutableDevice = parent.toDevice(it[0]!!)
                    //deliver result
                    emitter!!.onNext(obtainedObject)
                }
            }
            //setup listener for underlying data change, if any
            result = filterResult?.findAll()
            // Adding a change listener needs a Looper on the current thread. The subscribeOn
            // HandlerThread provides one.
            result?.addChangeListener(changeListener)
            //on dispose unregister registered and unused listeners to avoid leaks
            emitter!!.setDisposable(Disposables.fromAction {
                // The listeners are removed while the Realm is still open. The close comes second,
                // and is skipped if the Realm was already closed elsewhere.
                result?.removeAllChangeListeners()
                if (null != realm && !realm!!.isClosed) {
                    realm!!.close()
                }
            })
            //deliver result
            if (null != result && result!!.isValid && result!!.size > 0) {
                // The current value is emitted once here, after the listener and disposable are in
                // place. Later values come only from the listener.
                val obtainedObject = result!!.first()!!
                emitter!!.onNext(parent.toDevice(obtainedObject))
            }
        }
    }

    /**
     * Details :: Returns the device with the given id of the active user stored in db, it is a blocking operation
     * Argument(s)::
     *  id - Int
     *
     * Return(s)::
     * ImmutableDevice, or null if no valid record exists
     *
     */
    override fun getDeviceByIdBlocking(id: Int): ImmutableDevice? {
        // Both the device id and the session's user id must match, so a device row that exists
        // under another user gives null here.
        val userId = getActiveSessionBlocking().userId
        val db = dbProvider.getUserDatabase()

        db.refresh()
        val filterResult = db.where(RMDevice::class.java).equalTo(FILTER_KEY, id)
                .equalTo("associatedUserId", userId)
        val result = filterResult.findFirst()
        var device: ImmutableDevice? = null
        if (null != result && result.isValid) {
            // Mapped before db.close, because toDevice reads the managed row.
            device = toDevice(result)
        }

        db.close()
        return device
    }

    /**
     * Details :: Returns all device instances stored in db, wrapped in an RxJava Observable.
     *
     * Return(s)::
     * RxJava Observable<List<ImmutableDevice>>
     *
    */
    override fun getDevices(): Observable<List<ImmutableDevice>> {
        val dataStoreThread = HandlerThread(DATA_STORE_THREAD_GROUP)
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        // DevicesSubscribe sorts by fields that RMDevice doesn't have, so the devices are read
        // by DevicesSubscriber.
        return Observable.create(DevicesSubscriber(this, dataStoreThread))
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose(DevicesDisposer(dataStoreThread))
    }

    /**
     * Emits the devices, copied out of Realm, as a list right away and again on every change. With
     * no rows, nothing is emitted at first, but a later change that leaves the set empty emits an
     * empty list. The Realm stays open until the disposable closes it.
     */
    private class DevicesSubscribe(private val parent: DBServiceRealmImpl, private val eventHandler: HandlerThread) : ObservableOnSubscribe<List<ImmutableDevice>> {
        var realm: Realm? = null
        override fun subscribe(emitter: ObservableEmitter<List<ImmutableDevice>>) {
            realm = parent.dbProvider.getUserDatabase()
            val filterResult = realm?.where(RMDevice::class.java)
                    ?.sort("typeFamily")
                    ?.sort("positionIndex")

            var result: RealmResults<RMDevice>? = null

            val changeListener = RealmChangeListener<RealmResults<RMDevice>> {
                /* TODO: To iterate over list of devices, call to toList() is anticipated
                but trace it and optimize accordingly*/

                var responseList : MutableList<ImmutableDevice> = ArrayList<ImmutableDevice>()

                // The listener builds a new list each time. copyFromRealm detaches every row
                // first, so toDevice works on plain objects.
                if ((null != it && it.isValid) && it.size > 0) {
                    //this will initialize all db objects received
                    val obtainedList = realm?.copyFromRealm(it.toList())
                    for (item in obtainedList!!) {
                        val device = parent.toDevice(item)
                        responseList.add(device)
                    }
                }

                //deliver result
                emitter!!.onNext(responseList)
            }

            // setup listener for underlying data change, if any
            result = filterResult?.findAll()
            result?.addChangeListener(changeListener)
            //on dispose unregister registered and unused listeners to avoid leaks
            emitter!!.setDisposable(Disposables.fromAction {
                result?.removeAllChangeListeners()
                if (null != realm && !realm!!.isClosed) {
                    realm!!.close()
                }
            })
            //deliver result
            if (null != result && result.isValid && result.size > 0) {

                // The initial emission runs the same copy-and-map steps as the listener, but only
                // when there is at least one row.
                val obtainedList = realm?.copyFromRealm(result.toList())
                var responseList : MutableList<ImmutableDevice> = ArrayList<ImmutableDevice>()

                for (item in obtainedList!!) {
                    val device = parent.toDevice(item)
                    responseList.add(device)
                }
                emitter!!.onNext(responseList)
            }


        }
    }

    /**
     * Details :: This method is responsible to store device instance in db
     * Argument(s)::
     *  map - Map<String,Any?> fields of the device
     *
     * Return(s)::
     * RxJava Observable<Boolean>
     *
     */
    override fun saveDevice(map: Map<String, Any?>): Observable<Boolean> {
        // Nothing is written until subscription. The map follows the same rules as
        // saveDeviceBlocking, with the device id under FILTER_KEY.
        return Observable.create(SaveDeviceSubscriber(this@DBServiceRealmImpl, map))
    }

    /**
     * Stores the given device fields in db synchronously and registers changed favorites to be pushed.
     */
    override fun saveDeviceBlocking(map: Map<String, Any?>, isFirstPoll: Boolean) {
        // Runs on the calling thread. The device is merged, written and closed before the
        // favorites push is decided, so the push helpers open their own Realm sessions.
        val db = dbProvider.getUserDatabase()
        db.refresh()
        logger.verbose("inside save device")
        var rmRecord: RMDevice? = null
        // The map must contain FILTER_KEY with an Int value. A missing id or another type throws
        // at this cast, before anything is written.
        rmRecord = db
                .where(RMDevice::class.java)
                .equalTo(FILTER_KEY, map[FILTER_KEY] as Int)
                .findFirst()

        var isUpdated = false
        // oldFavoriteData stays empty for a new device. So any non-blank presets in a new record
        // count as differing from it in the push check below.
        var oldFavoriteData : String = ""
        var newFavoriteData : String

        // check if Device does exist in DB
        if (null == rmRecord) {
            //save this device to db
            rmRecord = RMDevice()
            // A new device starts unmanaged with only its id. fieldsMapToDevice then copies every
            // present key onto it.
            rmRecord!!.id = map[FILTER_KEY] as Int

            rmRecord = fieldsMapToDevice(rmRecord!!, map)
            isUpdated = true
        } else {
            //check if device has updated otherwise
            if (map.size == 1 && map.containsKey(FILTER_KEY)) {
                // do nothing in this case
            } else if (isDeviceRecordUpdated(map, rmRecord!!)) {
                // The old presets are captured before fieldsMapToDevice overwrites them, so the
                // check after the transaction sees both versions. The record is then detached with
                // copyFromRealm, because setting fields on a managed object outside a transaction
                // throws.
                oldFavoriteData = (rmRecord!!.staticPresets ?: "").trim()
                //update existing copy
                //update copy, to be unmanaged
                rmRecord = fieldsMapToDevice(db.copyFromRealm(rmRecord!!), map)
                isUpdated = true
            }
        }

        // The transaction runs even when isUpdated is false, for example when the map holds only
        // the id. SaveDeviceBlockingTransaction receives the flag.
        db.executeTransaction(SaveDeviceBlockingTransaction(Ref.BooleanRef().also { it.element = isUpdated }, db, Ref.ObjectRef<RMDevice?>().also { it.element = rmRecord }))
        // Read after the transaction. For an unchanged existing device, rmRecord is still the
        // managed row and can be read here because db is not yet closed.
        newFavoriteData = (rmRecord?.staticPresets ?: "").trim()
        db.close()

        //register favorites to be pushed if
        //a) DB record has updated
        //b) first poll carries static presets
        var attributeExists = map.containsKey(IS_LOCAL_KEY)
        // A missing isLocal key counts as true. A present key must hold a Boolean, or the cast
        // throws.
        val isLocal: Boolean = !attributeExists || map[IS_LOCAL_KEY] as Boolean
        // Favorites are pushed when they changed in an actual update (an update that leaves them
        // as they were, blank or not, pushes nothing), or on the first poll whenever the map
        // carries static presets, changed or not. Local devices push to the cloud and the others
        // push locally.
        if ((oldFavoriteData != newFavoriteData && isNewFavoriteDataUpdated(oldFavoriteData , newFavoriteData) && isUpdated)
                || (isFirstPoll && map.containsKey(STATIC_PRESETS_KEY))) {
            // registering favorites on Server
            if (isLocal)
                // Example: stored favorites with epochTime 10 and incoming favorites with
                // epochTime 12 on a normal poll. Both strings differ, isNewFavoriteDataUpdated
                // returns true and isUpdated is true, so 'Favorites' is queued with the new text,
                // going to the cloud queue when isLocal is true.
                addAttributeToPushOnCloudBlocking("Favorites", newFavoriteData)
            else
                addAttributeToPushOnLocalBlocking("Favorites", newFavoriteData, isFirstPoll)

        }
    }

    /**
     * Checks the map keys in a fixed order and returns true at the first present key whose value
     * differs from the record. Absent keys are skipped. Each value is cast to its column's type,
     * so a value of another type, or a null value, throws instead of returning.
     */
    private fun isDeviceRecordUpdated(map: Map<String, Any?>, rmRecord : RMDevice) : Boolean {
        if (map.containsKey("name") && rmRecord.name != map["name"] as String) {
            return true
        } else if (map.containsKey("typeId") && rmRecord.typeId != map["typeId"] as Int) {
            return true
        } else if (map.containsKey("typeName") && rmRecord.typeName != map["typeName"] as String) {
            return true
        } else if (map.containsKey("isOnline") && rmRecord.isOnline != map["isOnline"] as Boolean) {
            return true
        } else if (map.containsKey("wifiKey") && rmRecord.wifiKey != map["wifiKey"] as String) {
            return true
        } else if (map.containsKey("associatedUserId") && rmRecord.associatedUserId != map["associatedUserId"] as Int) {
            return true
        } else if (map.containsKey("mc200Version") && rmRecord.mc200Version != map["mc200Version"] as String) {
            return true
        } else if (map.containsKey("mz100Version") && rmRecord.mz100Version != map["mz100Version"] as String) {
            return true
        } else if (map.containsKey("mc200NewVersion") && rmRecord.mc200NewVersion != map["mc200NewVersion"] as String) {
            return true
        } else if (map.containsKey("mz100NewVersion") && rmRecord.mz100NewVersion != map["mz100NewVersion"] as String) {
            return true
        } else if (map.containsKey("mc200VersionURL") && rmRecord.mc200VersionURL != map["mc200VersionURL"] as String) {
            return true
        } else if (map.containsKey("mz100VersionURL") &&  rmRecord.mz100VersionURL != map["mz100VersionURL"] as String) {
            return true
        } else if (map.containsKey("mc200VersionNewURL") && rmRecord.mc200VersionNewURL != map["mc200VersionNewURL"] as String) {
            return true
        } else if (map.containsKey("mz100VersionNewURL") && rmRecord.mz100VersionNewURL != map["mz100VersionNewURL"] as String) {
            return true
        } else if (map.containsKey("mc200VersionURLTimeStamp") && rmRecord.mc200VersionURLTimeStamp != map["mc200VersionURLTimeStamp"] as Long) {
            return true
        } else if (map.containsKey("mz100VersionURLTimeStamp") && rmRecord.mz100VersionURLTimeStamp != map["mz100VersionURLTimeStamp"] as Long) {
            return true
        } else if (map.containsKey("timeElapsedForMC200") && rmRecord.timeElapsedForMC200 != map["timeElapsedForMC200"] as Long) {
            return true
        } else if (map.containsKey("timeElapsedForMZ100") && rmRecord.timeElapsedForMZ100 != map["timeElapsedForMZ100"] as Long) {
            return true
        } else if (map.containsKey("SystemUpdateConfig") && rmRecord.systemUpdateConfig != map["SystemUpdateConfig"] as String) {
            return true
        } else if (map.containsKey("CurrentSystemConfig") && rmRecord.currentSystemConfig != map["CurrentSystemConfig"] as String) {
            return true
        } else if (map.containsKey("mc200UpdateStatus") && rmRecord.mc200UpdateStatus != map["mc200UpdateStatus"] as Int) {
            return true
        } else if (map.containsKey("mz100UpdateStatus") && rmRecord.mz100UpdateStatus != map["mz100UpdateStatus"] as Int) {
            return true
        } else if (map.containsKey("minMC200Supported") && rmRecord.minMC200Supported != map["minMC200Supported"] as String) {
            return true
        } else if (map.containsKey("minMZ100Supported") && rmRecord.minMZ100Supported != map["minMZ100Supported"] as String) {
            return true
        } else if (map.containsKey(GATEWAY_LOCATION_KEY) && rmRecord.gatewayLocation != map[GATEWAY_LOCATION_KEY] as String) {
            return true
        } else if (map.containsKey("sunriseSunsetTime") && rmRecord.sunriseSunsetTime != map["sunriseSunsetTime"] as String) {
            return true
        } else if (map.containsKey(TIMEZONE_KEY) && rmRecord.gatewayTimezone != map[TIMEZONE_KEY] as String) {
            return true
        } else if (map.containsKey(STATIC_PRESETS_KEY) && rmRecord.staticPresets != map[STATIC_PRESETS_KEY] as String) {
            return true
        } else if (map.containsKey(GW_DST_KEY) && rmRecord.gatewayDST != map[GW_DST_KEY] as Boolean) {
            return true
        } else if (map.containsKey(REMOTE_UPDATE) && rmRecord.remoteUpdate != map[REMOTE_UPDATE] as Boolean) {
            return true
        } else if (map.containsKey(ADVETSPERIODCONFIG) && rmRecord.advertisementConfig != map[ADVETSPERIODCONFIG] as String) {
            return true
        } else if (map.containsKey(GATEWAY_HAS_INTERNET_CONNECTIVITY) && rmRecord.gatewayReady != map[GATEWAY_HAS_INTERNET_CONNECTIVITY] as Boolean) {
                return true
        }else if (map.containsKey(GATEWAY_WIFI_SETTINGS) && rmRecord.gatewayWifiSettings != map[GATEWAY_WIFI_SETTINGS] as String) {
            return true
        }else if (map.containsKey(GATEWAY_LAN_SETTINGS) && rmRecord.gatewayLanSettings != map[GATEWAY_LAN_SETTINGS] as String) {
            return true
        }else if (map.containsKey(EPOCH_TIME) && rmRecord.epochTime != map[EPOCH_TIME] as Long) {
            return true
        } else if (map.containsKey(FEATURE_CHANGE_LOG_KEY) && rmRecord.featureChangLog != map[FEATURE_CHANGE_LOG_KEY] as String ) {
            return true
        } else if (map.containsKey(FEATURE_CHANGE_LOG_KEY) && rmRecord.featureChangLog == null) {
            // Compares the Boolean containsKey result with the raw map value. So this branch
            // returns false only when the key is present and its value is the Boolean true. An
            // absent key, or a String value, returns true.
            return true
        } else if (map.containsKey(GATEWAY_HAS_LOCAL_STORAGE) != map[GATEWAY_HAS_LOCAL_STORAGE]) {
            // the local storage flag counts as unchanged only when it is present and true
            return true
        } else if (map.containsKey(FEATURE_CHANGE_LOG_KEY) && isNewChangeFeatureLogJsonUpdated(rmRecord.featureChangLog!!, map[FEATURE_CHANGE_LOG_KEY] as String)) {
            // Reached only when the change-log text is present, equal to the stored text and not
            // null, so the assertion holds. The comparator then returns false, unless both strings
            // are blank, in which case it returns true.
            return true
        }
        return false
    }

    /**
     * Details :: This method is responsible to delete the device identified by the provided id from db.
     * Argument(s)::
     *  id - Int
     *
     * Return(s)::
     * RxJava Observable<Boolean>
     *
     */
    override fun removeDevice(id: Int): Observable<Boolean> {
        // Nothing is deleted until subscription. RemoveDeviceSubscriber receives this service and
        // the id.
        return Observable.create(RemoveDeviceSubscriber(this@DBServiceRealmImpl, id))
    }

    /**
     * Details :: This method is responsible to delete all records of the device identified by the provided id from db.
     * Argument(s)::
     *  deviceId - Int
     *
     * Return(s)::
     * RxJava Observable<Boolean>
     *
     */
    override fun removeAllRecords(deviceId: Int): Observable<Boolean> {
        // RemoveAllRecordsSubscriber receives the device id whose records are to be removed.
        // Deletion happens at subscription.
        return Observable.create(RemoveAllRecordsSubscriber(this@DBServiceRealmImpl, deviceId))
    }

    override fun clearSession(): Observable<Boolean> = Observable.create(ObservableOnSubscribe<Boolean> {
        // Deletes the one session row keyed 'active_user' from the app Realm. Later
        // getActiveSessionBlocking calls then map a fresh RMSession. Emits true whether or not a
        // row existed.
        val dbInstance = dbProvider.getAppDatabase()
        dbInstance.refresh()
        val activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst()
        activeSession?.apply {
            if (isValid) {
                dbInstance.executeTransaction { this@apply.deleteFromRealm() }
            }
        }
        dbInstance.close()
        if (!it.isDisposed) {
            it.onNext(true)
            it.onComplete()
        }
    })

    override fun saveSession(map: Map<String, Any?>): Observable<Boolean> {
        // SaveSessionSubscriber merges every session key of the map (user id, token, device ...).
        return Observable.create(SaveSessionSubscriber(this, map)
        ).flatMap {
            var observable: Observable<Boolean>
            // When the map switches device, the app state's active device id is updated too. The
            // outer stream then emits saveAppState's result in place of the session result.
            if (map.containsKey("deviceId")) {
                observable = saveAppState(mapOf(RMAppState.ACTIVE_DEVICE_ID to map["deviceId"]))
            } else {
                observable = Observable.just(it)
            }
            observable
        }
    }

    /**
     * Runs the session merge on the calling thread, then the app-state update when deviceId is
     * present.
     */
    override fun saveSessionBlocking(map: Map<String, Any?>) {
        val dbInstance = dbProvider.getAppDatabase()
        dbInstance.refresh()
        val activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst() ?: RMSession().apply {
            // A missing session row is created unmanaged with pkey 'active_user', the only key
            // that the session lookups query.
            pkey = "active_user"
        }
        // Every session key of the map is merged, as saveSession does.
        dbInstance.executeTransaction(SaveSessionBlockingTransaction(map, Ref.ObjectRef<RMSession>().also { it.element = activeSession }, dbInstance))
        dbInstance.close()
        if (map.containsKey("deviceId")) {
            // With no subscribeOn, subscribe() runs saveAppState's write on the calling thread
            // before this method returns, and discards the emitted value.
            saveAppState(mapOf(RMAppState.ACTIVE_DEVICE_ID to map["deviceId"])).subscribe()
        }
    }

    /**
     * Never returns null: a missing or invalid row maps a fresh RMSession, so callers get its
     * default ids. toSession copies plain values, so the result stays valid after close. Nearly
     * every method here calls this, and each call opens and closes the app Realm once.
     */
    override fun getActiveSessionBlocking(): ImmutableSession {
        val dbInstance = dbProvider.getAppDatabase()
        dbInstance.refresh()
        var activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst()
        if (activeSession == null || !activeSession.isValid) {
            activeSession = RMSession()
        }
        val session = toSession(activeSession)
        dbInstance.close()
        return session
    }

    override fun saveNode(map: Map<String, Any>): Observable<Boolean> = Observable.create {
        if (!map.containsKey("id")) {
            it.onNext(false)
        }
        // Runs saveNodeBlocking on the subscribing thread and then emits true.
        saveNodeBlocking(map)
        if (!it.isDisposed) {
            it.onNext(true)
            it.onComplete()
        }
    }

    @Synchronized
    override fun saveAllGroupsIfUpdatedBlocking(list: List<Map<String, Any>>) {
        val activeSession = getActiveSessionBlocking()
        val currentDeviceId = activeSession.deviceId
        val mutableDbInstance = dbProvider.getUserDatabase()
        mutableDbInstance.refresh()
        mutableDbInstance.executeTransaction {
            val groupList = mutableListOf<RMGroup>()
            list.forEach {
                var rmRecord: RMGroup? = null
                var isUpdateNeeded: Boolean = false
                if (it.containsKey("id")) {
                    // Every map is expected to carry a String 'id'. The lookup needs it, and so
                    // does the new-group path, which casts it.
                    rmRecord = mutableDbInstance.where(RMGroup::class.java)
                            .equalTo("associatedDeviceId", currentDeviceId)
                            .equalTo("id", it["id"] as String)
                            .findFirst()
                }
                if (rmRecord == null) {
                    // New group created
                    isUpdateNeeded = true
                    // A new group gets a creation time of now. fieldsMapToGroup overwrites it when
                    // the map also carries createGroupTimeStamp.
                    rmRecord = RMGroup().apply {
                        createGroupTimeStamp = System.currentTimeMillis()
                        id = it["id"] as String
                    }
                } else {
                    // Only the fields present in the map are compared
                    if (!((!it.containsKey("name") || rmRecord.name.equals(it["name"] as String, true))
                            && (!it.containsKey("groupIndex") || rmRecord.groupIndex == it["groupIndex"] as Int)
                            && (!it.containsKey("nodeCount") || rmRecord.nodeCount == it["nodeCount"] as Int)
                            && (!it.containsKey("groupResourceName") || rmRecord.groupResourceName.equals(it["groupResourceName"] as String, true))
                            && (!it.containsKey("createGroupTimeStamp") || rmRecord.createGroupTimeStamp == it["createGroupTimeStamp"] as Long)
                            && (!it.containsKey("updateGroupTimeStamp") || rmRecord.updateGroupTimeStamp == it["updateGroupTimeStamp"] as Long)
                            && (!it.containsKey("isShortcut") || rmRecord.isShortcut == it["isShortcut"] as Boolean))) {
                        // Reached when any present key differs. name and groupResourceName are
                        // compared ignoring case, so renaming 'Kitchen' to 'kitchen' is not
                        // treated as a change. The update time is stamped with now, but a map
                        // value for updateGroupTimeStamp replaces it in fieldsMapToGroup.
                        isUpdateNeeded = true
                        rmRecord.updateGroupTimeStamp = System.currentTimeMillis()
                    }
                }
                if (isUpdateNeeded) {
                    // For an existing group, this edits the managed row, which is allowed only
                    // because the code runs inside the transaction.
                    val group: RMGroup? = fieldsMapToGroup(rmRecord, it)
                    group?.apply {
                        groupList.add(group)
                    }
                }
            }
            if (groupList.isNotEmpty()) {
                // A poll with no changes leaves groupList empty and writes nothing.
                mutableDbInstance.insertOrUpdate(groupList)
            }
        }
        mutableDbInstance.close()
    }

    // Fields to Update
    fun fieldsMapToGroup(rmRecord: RMGroup, map: Map<String, Any?>): RMGroup? {
        // Copies each present key onto the record and returns the same record. Absent keys leave
        // their fields untouched, and each present value must have the column's type or the cast
        // throws.
        if (map.containsKey("associatedDeviceId")) {
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        if (map.containsKey("name")) {
            rmRecord.name = map["name"] as String
        }
        if (map.containsKey("groupIndex")) {
            rmRecord.groupIndex = map["groupIndex"] as Int
        }
        if (map.containsKey("nodeCount")) {
            rmRecord.nodeCount = map["nodeCount"] as Int
        }
        if (map.containsKey("groupResourceName")) {
            rmRecord.groupResourceName = map["groupResourceName"] as String
        }
        if (map.containsKey("updateGroupTimeStamp")) {
            rmRecord.updateGroupTimeStamp = map["updateGroupTimeStamp"] as Long
        }
        if (map.containsKey("createGroupTimeStamp")) {
            rmRecord.createGroupTimeStamp = map["createGroupTimeStamp"] as Long
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        if (map.containsKey("groupStatusCached")) {
            (map["groupStatusCached"] as RMNodeStateStatus).apply {
                // The cached status gets now as its last update time, and is then copied into the
                // record's own Realm. So this branch needs rmRecord to be managed, with a write
                // transaction open.
                setLastUpdatedTimestamp(System.currentTimeMillis())
                rmRecord.realm.copyToRealm(this)
                rmRecord.cachedStatus = this
            }
        }
        return rmRecord
    }

    @Synchronized
    override fun saveAllNodesIfUpdatedBlocking(list: List<Map<String, Any>>, isFirstPoll: Boolean) {
        // An empty list returns before the session or the Realm is touched.
        if (list.isEmpty()) {
            return
        }
        val activeSession = getActiveSessionBlocking()
        val currentDeviceId = activeSession.deviceId
        val mutableDbInstance = dbProvider.getUserDatabase()
        mutableDbInstance.refresh()
        // Node configs to push to the attribute store, keyed by node id
        val mapToUpdateConfig: MutableMap<String, ConfigUpdateModel> = mutableMapOf()
        // The transaction's realm argument and mutableDbInstance are the same instance, so queries
        // inside can use either one.
        mutableDbInstance.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val nodeList = mutableListOf<RMNode>()
                list.forEach {
                    var rmRecordFromDB: RMNode? = null
                    // rmRecord starts as a new object and is replaced by a detached copy when the
                    // node exists. So fieldsMaptoNode always edits an unmanaged object, and the
                    // write happens only through insertOrUpdate.
                    var rmRecord: RMNode = RMNode()
                    var updateNode = false
                    if (it.containsKey("id")) {
                        rmRecordFromDB = mutableDbInstance.where(RMNode::class.java)
                                .equalTo("associatedDeviceId", currentDeviceId)
                                .equalTo("id", it["id"] as String)
                                .findFirst()
                    }
                    var oldConfig: String = ""
                    if (rmRecordFromDB == null) {
                        // New Node added, hence adding the node data to realm
                        rmRecord.id = it["id"] as String
                        rmRecord.timeOfPair = System.currentTimeMillis()
                        updateNode = true
                    } else {
                        // From realm copies the data from the record found through query hence the updated node data that gets saved to realm
                        rmRecord = mutableDbInstance.copyFromRealm(rmRecordFromDB)
                        // The old config is captured before the map is merged, so a change can be
                        // detected afterwards.
                        oldConfig = rmRecord.nodeDeviceConfig ?: ""
                        if (isNodeDataUpdated(rmRecord, it)) {
                            updateNode = true
                        }
                    }
                    val node: RMNode? = if (updateNode) {
                        fieldsMaptoNode(rmRecord, it)
                    } else {
                        null
                    }
                    val newConfig = node?.nodeDeviceConfig ?: ""
                    // A missing isLocal counts as true, which updateAttributeStoreForNodeConfig
                    // treats as 'send to the cloud queue'.
                    val isLocal: Boolean = if (it.containsKey("isLocal")) it["isLocal"] as Boolean else true
                    // && binds tighter than ||, so this reads: a written node whose config
                    // changed, or, on the first poll, a written node with a non-blank config.
                    // Example: config 'A' becoming 'B' on a normal poll queues 'B'; an unchanged
                    // 'A' on the first poll still queues 'A'.
                    if (oldConfig != newConfig && node != null && node.id != null && updateNode
                            || isFirstPoll && node != null && !node.nodeDeviceConfig.isNullOrBlank()) {
                        // Keyed by node id, so if the same id appears twice in the list, the later
                        // entry replaces the earlier one.
                        mapToUpdateConfig[it["id"] as String] = ConfigUpdateModel(isLocal, newConfig)
                    }
                    node?.apply {
                        nodeList.add(node)
                    }
                }
                mutableDbInstance.insertOrUpdate(nodeList)
                logger.verbose("saving nodes, count=${nodeList.size}")
            }
        })
        mutableDbInstance.close()
        // Pushes happen after the Realm is closed. Each one opens its own Realm session in
        // addAttributeToPushOnCloudBlocking or addAttributeToPushOnLocalBlocking.
        if (mapToUpdateConfig.isNotEmpty()) {
            // Updates the attribute store with the changed node configs.
            mapToUpdateConfig.keys.forEach {
                val isLocal = mapToUpdateConfig[it]!!.isLocal
                // The index is the id with appConfig.nodeIdPrefix removed, so with a prefix 'node'
                // the id 'node07' would give 7 and the key 'SwitchConfig07'. Any non-digit left
                // after the removal makes toInt throw, and the nodes have already been saved by
                // then.
                val index = it.replace(appConfig.nodeIdPrefix, "").toInt()
                updateAttributeStoreForNodeConfig(isLocal, index, mapToUpdateConfig[it]!!.config, isFirstPoll)
            }
        }
    }

    /**
     * Pairs the target queue of a changed config (isLocal true means the cloud queue) with the
     * config text to push.
     */
    private class ConfigUpdateModel(val isLocal: Boolean, val config: String)

    // True when any non-null value in the map differs from the stored node record.
    private fun isNodeDataUpdated(record: RMNode, map: Map<String, Any>): Boolean {
        /**
         * Each present, non-null value is compared by equals with the stored field. Values must be
         * passed in the column's boxed type: a timeOfPair given as Int 5 never equals a stored
         * Long 5, so it always counts as a change.
         */
        if (map.containsKey("name") && map["name"] != null
                && map["name"] != record.name) {
            return true
        }
        if (map.containsKey("deviceStatus") && map["deviceStatus"] != null
                && map["deviceStatus"] != record.deviceStatus) {
            return true
        }
        if (map.containsKey("nodeMAC") && map["nodeMAC"] != null
                && map["nodeMAC"] != record.nodeMAC) {
            return true
        }
        if (map.containsKey("modelName") && map["modelName"] != null
                && map["modelName"] != record.modelName) {
            return true
        }
        if (map.containsKey("featureByte") && map["featureByte"] != null
                && map["featureByte"] != record.featureByte) {
            return true
        }
        if (map.containsKey("firmwareVersion") && map["firmwareVersion"] != null
                && map["firmwareVersion"] != record.firmwareVersion) {
            return true
        }
        if (map.containsKey("zigbeeId") && map["zigbeeId"] != null
                && map["zigbeeId"] != record.zigbeeId) {
            return true
        }
        if (map.containsKey("zigbeeDeviceID") && map["zigbeeDeviceID"] != null
                && map["zigbeeDeviceID"] != record.zigbeeDeviceId) {
            return true
        }
        if (map.containsKey("manufactureId") && map["manufactureId"] != null
                && map["manufactureId"] != record.manufactureId) {
            return true
        }
        if (map.containsKey("productConfigString") && map["productConfigString"] != null
                && map["productConfigString"] != record.productConfigString) {
            return true
        }
        if (map.containsKey("deviceGroupMember") && map["deviceGroupMember"] != null
                && map["deviceGroupMember"] != record.deviceGroupMember) {
            return true
        }
        if (map.containsKey("nodeType") && map["nodeType"] != null
                && map["nodeType"] != record.nodeType) {
            return true
        }
        if (map.containsKey("timeOfPair") && map["timeOfPair"] != null
                && map["timeOfPair"] != record.timeOfPair) {
            return true
        }
        if (map.containsKey("updateNodeTimeStamp") && map["updateNodeTimeStamp"] != null
                && map["updateNodeTimeStamp"] != record.updateNodeTimeStamp) {
            return true
        }
        if (map.containsKey("isShortcut") && map["isShortcut"] != null
                && map["isShortcut"] != record.isShortcut) {
            return true
        }
        if (map.containsKey("nodeDeviceConfig") && map["nodeDeviceConfig"] != null
                && map["nodeDeviceConfig"] != record.nodeDeviceConfig) {
            return true
        }
        if (map.containsKey("productConfigString") && map["productConfigString"] != null
                && map["productConfigString"] != record.productConfigString) {
            return true
        }
        return map.containsKey("manufactureId") && map["manufactureId"] != null
                && map["manufactureId"] != record.manufactureId
    }

    override fun saveAllSysOTANodeUpdatesBlocking(listSysOTANodeUpdates: List<Map<String, Any>>) {
        val deviceId = getActiveSessionBlocking().deviceId
        // userDatabase is the property form of the same Java getter as getUserDatabase(). Here the
        // transaction runs without a refresh first.
        val userDatabase = dbProvider.userDatabase
        // All maps share one transaction: each entry of the node update list is an RMOtaZBNode record.
        userDatabase.executeTransaction(SysOtaNodeUpdateTransaction(listSysOTANodeUpdates, userDatabase, deviceId))
        userDatabase.close()
    }

    // Copies every field present in the map onto the node record.
    private fun fieldsMaptoNode(rmRecord: RMNode, map: Map<String, Any>): RMNode {
        // Copies each present key onto the record and returns it. The map spells zigbeeDeviceID
        // while the column is zigbeeDeviceId, so callers must use the map spelling.
        if (map.containsKey("associatedDeviceId")) {
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        if (map.containsKey("name")) {
            rmRecord.name = map["name"] as String
        }
        if (map.containsKey("deviceStatus")) {
            rmRecord.deviceStatus = map["deviceStatus"] as String
        }
        if (map.containsKey("deviceGroupMember")) {
            rmRecord.deviceGroupMember = map["deviceGroupMember"] as Int
        }
        if (map.containsKey("nodeMAC")) {
            rmRecord.nodeMAC = map["nodeMAC"] as String
        }
        if (map.containsKey("firmwareVersion")) {
            rmRecord.firmwareVersion = map["firmwareVersion"] as String
        }
        if (map.containsKey("deviceId")) {
            rmRecord.deviceId = map["deviceId"] as String
        }
        if (map.containsKey("zigbeeId")) {
            rmRecord.zigbeeId = map["zigbeeId"] as String
        }
        if (map.containsKey("modelName")) {
            rmRecord.modelName = map["modelName"] as String
        }
        if (map.containsKey("featureByte")) {
            rmRecord.featureByte = map["featureByte"] as Int
        }
        if (map.containsKey("nodeType")) {
            rmRecord.nodeType = map["nodeType"] as Int
        }
        if (map.containsKey("timeOfPair")) {
            rmRecord.timeOfPair = map["timeOfPair"] as Long
        }
        if (map.containsKey("updateNodeTimeStamp")) {
            rmRecord.updateNodeTimeStamp = map["updateNodeTimeStamp"] as Long
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        // nodeDeviceConfig is assigned only when the text differs. Callers compare the old and new
        // text afterwards to decide whether to push a switch config.
        if (map.containsKey("nodeDeviceConfig")) {
            val currentConfig = rmRecord.nodeDeviceConfig
            val newConfig = map["nodeDeviceConfig"] as String
            if (currentConfig != newConfig) {
                rmRecord.nodeDeviceConfig = newConfig
            }
        }
        if (map.containsKey("nodeStateStatusActual")) {
            // The status object is stored as given. The map value must already be an
            // RMNodeStateStatus.
            rmRecord.nodeStateStatusActual = map["nodeStateStatusActual"] as RMNodeStateStatus
        }
        if (map.containsKey("productConfigString")) {
            rmRecord.productConfigString = map["productConfigString"] as String
        }
        if (map.containsKey("manufactureId")) {
            rmRecord.manufactureId = map["manufactureId"] as Int
        }
        if (map.containsKey("zigbeeDeviceID")) {
            rmRecord.zigbeeDeviceId = map["zigbeeDeviceID"] as Int
        }
        return rmRecord
    }

    /**
     * Touches only the in-memory state cache, not Realm. For each online light or plug in the
     * request, its entry is replaced by one that carries setToOn plus the node's current color,
     * cct and dim. The published list holds only the active device's entries, because the list is
     * filtered by device before it is rebuilt.
     */
    override fun updateBroadcastStateForLocalBlocking(request: UpdateNodeStatusRequest) {
        val deviceId = getActiveSessionBlocking().deviceId

        // A null current value starts from an empty list, so the first update publishes only the
        // entries added here.
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        request.nodeList.forEach {
            if (it.isOnline && (it.isLight() || it.isPlug())) {
                val cacheModel = CacheStateStatusModel(deviceId, it.id,
                        request.setToOn,
                        it.status.colorValue,
                        it.status.cct,
                        it.status.dim,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                // drop any previous cached state of this node
                tempList.removeAll { cached -> cached.id == it.id && (it.isLight() || it.isPlug()) }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * The caller's cachedStatus is stamped with the device id. For each online node, it also gets
     * that node's fade and after-OTA or power-cycle settings before being copied, so the caller's
     * object ends up holding the last online node's values.
     */
    override fun updateGroupPresetStateForLocalBlocking(group: ImmutableGroup, cachedStatus: CacheStateStatusModel) {
        val tempList: MutableList<CacheStateStatusModel>

        val deviceId = getActiveSessionBlocking().deviceId
        cachedStatus.associatedDeviceId = deviceId
        tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()

        group.nodes.forEach {
            if (it.isOnline) {
                cachedStatus.fadeOnOffValue = it.status.fadeOnoff
                cachedStatus.deviceStatusAfterOTA = it.status.deviceStatusAfterOTA
                cachedStatus.deviceStatusAfterPowercycle = it.status.deviceStatusAfterPowerCycle
                // copy() is needed because the same cachedStatus object is reused for every node.
                // Without it, every list entry would be one object carrying the last node's id.
                val newState = cachedStatus.copy()
                newState.id = it.id
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(newState)
            }
        }

        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * Sets every online member's cached on/off state to onOffState and keeps its other current
     * values, with now as the update time. Offline members keep whatever entry they had.
     */
    override fun updateGroupOnOffForLocalBlocking(group: ImmutableGroup, onOffState: Boolean) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            if (it.isOnline) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        onOffState,
                        it.status.colorValue,
                        it.status.cct,
                        it.status.dim,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)

                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * Only members that are online and currently on get the new dim level. Off members keep their
     * cached entry, so dimming a group does not record a level for lamps that are off.
     */
    override fun updateGroupDimForLocalBlocking(group: ImmutableGroup, dimLevel: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        it.status.colorValue,
                        it.status.cct,
                        dimLevel,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * Marks the last operation as CCT (true), so readers use cct rather than color. Only members
     * that are online and on change.
     */
    override fun updateGroupCCTForLocalBlocking(group: ImmutableGroup, cctLevel: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        it.status.colorValue,
                        cctLevel,
                        it.status.dim,
                        true,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * Marks the last operation as not CCT (false), so the new color value counts for the online
     * members that are on.
     */
    override fun updateGroupColorForLocalBlocking(group: ImmutableGroup, colorValue: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        colorValue,
                        it.status.cct,
                        it.status.dim,
                        false,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    /**
     * Caches each mood node's target state (actualStatus) as that node's current state, with no
     * online check. Fade and after-OTA or power-cycle values come from the config's status, not
     * from actualStatus.
     */
    override fun applyMoodOnGroupCache(mood: ImmutableMood) {
        val activeSession = getActiveSessionBlocking()
        val sessionIdentifier = activeSession.deviceId
        val currentGroupMoodList = LocalCacheObservable.cacheListInfo.value?.filter { node -> node.associatedDeviceId == sessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }

        mood.nodeConfigs.forEach { nodeConfig ->
            val newModel = CacheStateStatusModel(
                        associatedDeviceId = sessionIdentifier,
                        id = nodeConfig.id,
                        isOn = nodeConfig.actualStatus.isOn,
                        colorValue = nodeConfig.actualStatus.colorValue,
                        cct = nodeConfig.actualStatus.cct,
                        dim = nodeConfig.actualStatus.dim,
                        isLastOperationCCT = nodeConfig.actualStatus.isLastOperationCCT,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        fadeOnOffValue = nodeConfig.status.fadeOnoff,
                        deviceStatusAfterOTA = nodeConfig.status.deviceStatusAfterOTA,
                        deviceStatusAfterPowercycle = nodeConfig.status.deviceStatusAfterPowerCycle)
            currentGroupMoodList.removeAll { it.id == nodeConfig.id }
            currentGroupMoodList.add(newModel)
        }

        LocalCacheObservable.cacheListInfo.onNext(currentGroupMoodList)
    }

    /**
     * Stamps the caller's status with the active device id and makes it the node's only cache
     * entry. The object itself goes into the list, so later changes the caller makes to it show up
     * in the cache.
     */
    override fun updateNodeForLocalBlocking(node: ImmutableNode, cachedStatus: CacheStateStatusModel) {
        val activeSession = getActiveSessionBlocking()
        val sessionIdentifier = activeSession.deviceId
        cachedStatus.associatedDeviceId = sessionIdentifier
        val currentCacheList = LocalCacheObservable.cacheListInfo.value?.filter { node -> node.associatedDeviceId == sessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }
        currentCacheList.removeAll { model -> model.id == node.id }
        currentCacheList.add(cachedStatus)
        LocalCacheObservable.cacheListInfo.onNext(currentCacheList)
    }

    /**
     * Observable form of updateNodeForLocalBlocking. An exception is delivered through onError,
     * and the onComplete after it is ignored by the emitter.
     */
    override fun updateNodeForLocal(node: ImmutableNode, cachedStatus: CacheStateStatusModel): Observable<Boolean> {
        return Observable.create(
                ObservableOnSubscribe<Boolean> {
                    emitter ->
                    try {
                        val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                        cachedStatus.associatedDeviceId = activeSessionIdentifier
                        val currentCacheList = LocalCacheObservable.cacheListInfo.value?.filter { node -> node.associatedDeviceId == activeSessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }
                        currentCacheList.removeAll { model -> model.id == node.id }
                        currentCacheList.add(cachedStatus)
                        LocalCacheObservable.cacheListInfo.onNext(currentCacheList)
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    } catch (ex: kotlin.Exception) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    }

                })
    }

    override fun updateNodesForLocalBlocking(updatedNodes: List<Node>, cachedNodes: List<Node>) {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        // The Realm is refreshed here, and the writes happen inside
        // NodesForLocalBlockingTransaction with the device id and both node lists.
        realmInstance.refresh()
        // RMNode keeps the light state in deviceStatus, which NodesForLocalBlockingTransaction
        // rewrites from the host's node list.
        realmInstance.executeTransaction(NodesForLocalBlockingTransaction(realmInstance, activeSessionIdentifier, updatedNodes, cachedNodes))

        realmInstance.close()
    }

    /**
     * Merges the map into the active device's stored node, or into a new node carrying only the
     * map's id. fieldsMaptoNode runs inside the transaction, which is what lets it edit a managed
     * row.
     */
    override fun saveNodeBlocking(map: Map<String, Any>) {

        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        val matchingNode: RMNode?  = if (map.containsKey("id")) {
            realmInstance.where(RMNode::class.java)
                    .equalTo("associatedDeviceId", activeSessionIdentifier)
                    .equalTo("id", map["id"] as String).findFirst()
        } else {
            null
        }
        // A new node gets no device id unless the map carries associatedDeviceId.
        // updateItemAsShortcut passes one.
        val finalNode = matchingNode ?: RMNode().apply { id = map["id"] as String }

            realmInstance.executeTransaction(
                    object : Realm.Transaction {
                        override fun execute(realm: Realm) {
                            realmInstance.insertOrUpdate(fieldsMaptoNode(finalNode, map))
                        }
                    })
        realmInstance.close()
    }

    /**
     * Merges the map into a detached copy of the stored mood, or into a new one, and writes it.
     * When the config text changed, it queues that text as 'SceneConfigNN' for the mood's index,
     * passing isLocal as the cloud flag and false as fetch-first.
     */
    override fun saveMoodBlocking(map: Map<String, Any>) {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        val matchingMood: RMMood? = if (map.containsKey("id")) {
            realmInstance.where(RMMood::class.java)
                    .equalTo("associatedDeviceId", activeSessionIdentifier)
                    .equalTo("id", map["id"] as String).findFirst()
        } else {
            null
        }
        val oldConfigString: String
        val finalMood: RMMood
        if (matchingMood != null) {
            finalMood = realmInstance.copyFromRealm(matchingMood)
            oldConfigString = finalMood.configString ?: ""
        } else {
            finalMood = RMMood().apply { id = map["id"] as String }
            oldConfigString = ""
        }
        val moodWithFields= fieldsMapToMood(finalMood, map)
        realmInstance.executeTransaction(object: Realm.Transaction {
            override fun execute(realm: Realm) {
                realmInstance.insertOrUpdate(moodWithFields)
            }

        })
        // Read from the unmanaged object, so these values stay valid after the close below.
        val currentMoodIndex:Int = moodWithFields.moodIndex
        val newConfigString = moodWithFields.configString ?: ""

        realmInstance.close()

        val isLocal = if (map.containsKey("isLocal")) {
            map["isLocal"] as Boolean
        } else {
            true
        }

        // Example: stored config 'X' and a map config 'Y' with a newer epochTime. fieldsMapToMood
        // accepts 'Y', the strings differ, and 'Y' is queued. A map without configString keeps 'X'
        // and queues nothing.
        if (oldConfigString != newConfigString) {
            updateAttributeStoreForMoodConfig(isLocal, currentMoodIndex, newConfigString, false)
        }
    }

    override fun saveNodes(list: List<ImmutableNode>): Observable<Boolean> {
        return Observable.create(
                object : ObservableOnSubscribe<Boolean> {
                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                        // Each object carries only id and name. insertOrUpdate writes every field
                        // of the object it receives.
                        val nodeToSave = list.map {
                            val tempNode = RMNode()
                            tempNode.id = it.id
                            tempNode.name = it.name
                            tempNode
                        }
                        val realmInstance = dbProvider.userDatabase
                        realmInstance.refresh()
                        //Persist the nodes built above
                        realmInstance.executeTransaction(object: Realm.Transaction {
                            override fun execute(realm: Realm) {
                                realmInstance.insertOrUpdate(nodeToSave)
                            }
                        })
                        realmInstance.close()

                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }
                })
    }

    override fun removeNode(id: String): Observable<Boolean> {
        return Observable.create(
                object : ObservableOnSubscribe<Boolean> {
                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                        // Deletes all rows with this id for the active device in one transaction.
                        // Emits true even when none existed.
                        val activeSessionIdentifier = this@DBServiceRealmImpl.getActiveSessionBlocking().deviceId
                        val realmInstance = dbProvider.userDatabase
                        realmInstance.refresh()
                        var nodesList: RealmResults<RMNode> = realmInstance.where(RMNode::class.java).equalTo("id", id).equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                        realmInstance.executeTransaction(
                                Realm.Transaction { nodesList.deleteAllFromRealm() })
                        realmInstance.close()
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }
                })
    }

    override fun getNodeByMac(id: String): Observable<ImmutableNode> {

        // One looper thread per call. It is quit at the end of the subscribe block and again on
        // dispose. A second quitSafely on a finished thread returns false and does nothing.
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // Despite the parameter name, the lookup is by MAC within the active device. The stream
        // emits the node and completes, or only completes when there is no match.
        return Observable.create<ImmutableNode> { emitter ->
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    val match = realmInstance.where(RMNode::class.java).equalTo("nodeMAC", id)
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findFirst()
                    // toNode gets the open Realm because it queries OTA rows through it, so the
                    // close comes afterwards.
                    val pairedNode = if (match != null && match.isValid) toNode(realmInstance, match) else null
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        // RxJava does not allow null items, so a missing node only completes
                        if (pairedNode != null) {
                            emitter.onNext(pairedNode)
                        }
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getNodeByIdBlocking(id: String): ImmutableNode? {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        var pairedNode: ImmutableNode? = null
        // Only nodes with a non-empty model name and MAC count, so a row known only by id gives
        // null. isFullParseRequired is passed as true to NodeStatusParser.
        var matches: RMNode? = realmInstance.where(RMNode::class.java).isNotEmpty("modelName")
                .isNotEmpty("nodeMAC").equalTo("id",id).equalTo("associatedDeviceId",activeSessionIdentifier).findFirst()
        if (matches!=null && matches.isValid ) {
            pairedNode = toNode(realmInstance,matches,emptyList(),true)
        }
        realmInstance.close()
        return pairedNode
    }

    override fun getNodeById(id: String): Observable<ImmutableNode> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // The node, then the node again each time it changes, until disposed.
        return Observable.create(NodeByIdSubscriber(this, id, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NodeByIdDisposer(handlerThread))
    }

    override fun getNodes(): Observable<List<ImmutableNode>> {

        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        val pairedNodes = ArrayList<ImmutableNode>()

        // Emits, once, the active device's nodes that have a MAC, then completes and quits the
        // looper thread.
        return Observable.create<List<ImmutableNode>> { emitter ->
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                            .filter { it.isValid }
                            .mapTo(pairedNodes) { toNode(realmInstance, it) }
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        emitter.onNext(pairedNodes)
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getAllNodeOTAStatusList(): Observable<List<ImmutableNodeSysOTA>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // The statuses are read by AllNodeOTAStatusSubscribe: RMNode holds no OTA status of its own.
        return Observable.create(AllNodeOTAStatusSubscribe(this, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(AllNodeOTAStatusDisposeAction(handlerThread))
    }

    override fun getNewlyPairedNodes(): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // Nodes paired since the pairing window opened, kept up to date while the list changes.
        return Observable.create(NewlyPairedNodesSubscriber(this, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NewlyPairedNodesDisposer(handlerThread))
    }

    override fun getConfigurableNodesBlocking(): List<ImmutableNode> {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = dbProvider.userDatabase
        realmInstance.refresh()
        val pairedNodes = realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
        // Rows are copied out before mapping. A node is kept when its raw nodeType is configurable
        // and its mapped MAC is not blank.
        val pairedNodeList = realmInstance.copyFromRealm(pairedNodes).mapNotNull { realmNode-> if(realmNode.isValid && checkIfConfigurableNode(realmNode)) toNode(realmInstance,realmNode) else null }.filter { node-> node.macAddress.isNotBlank() }
        realmInstance.close()
        return pairedNodeList
    }

    // Node types that offer configuration settings
    private fun checkIfConfigurableNode(node: RMNode): Boolean {
        // Membership test on the raw nodeType values 2, 3, 4, 7, 9, 10, 11, 12 and 13. Any other
        // value, 0 included, is not configurable.
        return (node.nodeType == 10
                || node.nodeType == 4
                || node.nodeType == 7
                ||node.nodeType == 9
                || node.nodeType == 13
                ||node.nodeType == 11
                ||node.nodeType == 12
                ||node.nodeType == 3
                ||node.nodeType == 2)
    }

    override fun getGroupsForNode(deviceGroupMemberOfNode: Int): Observable<List<ImmutableGroup>> {
        //Create empty list to store the group that contains this device
        val groupsWithNode = ArrayList<ImmutableGroup>()
        // Runs on the subscribing thread. Each group's number is tested against the node's
        // membership bit field with isGroupMemberSet, and the matches are emitted once before
        // completing.
        return Observable.create(object : ObservableOnSubscribe<List<ImmutableGroup>> {
            override fun subscribe(emitter: ObservableEmitter<List<ImmutableGroup>>) {
                this@DBServiceRealmImpl.getGroupsBlocking().forEach { group ->
                    if (CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupNumber, deviceGroupMemberOfNode)) {
                        groupsWithNode.add(group)
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(groupsWithNode)
                    emitter.onComplete()
                }
            }
        })

    }

    override fun getNodesForGroup(groupId: String): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // An unknown group id gives an empty list, not an error. A node belongs when the group's
        // number is set in its deviceGroupMember bits.
        return Observable.create<List<ImmutableNode>> { emitter ->
                    val group = getGroupsBlocking().find { it.id == groupId }
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    val nodesInGroup = if (group == null) emptyList() else realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                            .filter { it.isValid && CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupNumber, it.deviceGroupMember) }
                            .map { toNode(realmInstance, it) }
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        emitter.onNext(nodesInGroup)
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun saveGroup(map: Map<String, Any>): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            saveGroupBlocking(map)
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun saveGroupIcon(groupId: String, resourcesName: String) {
        // Writes only the icon and the id. A group id with no stored row creates a row holding
        // just those two fields.
        saveGroupBlocking(inputData = mapOf("groupResourceName" to resourcesName, "id" to groupId))
    }

    override fun saveGroupTimeStamps(groupId: String) {
        // Sets only createGroupTimeStamp, to now, and only for a group that getGroupBlocking
        // returns, which requires at least one member. subscribe() runs the save on this thread.
        val group = getGroupBlocking(groupId)
        val timestamp = Timestamp(System.currentTimeMillis())
        if (group != null) {
            saveGroup(mapOf("createGroupTimeStamp" to timestamp.time, "id" to group.id)).subscribe()
        }
    }

    /**
     * Returns null both for an unknown id and for a group with no members. A group is built only
     * when at least one paired node (model name and MAC set) has this group's bit in
     * deviceGroupMember. Nodes come back in sortGroupNodes order.
     */
    override fun getGroupBlocking(groupId: String): ImmutableGroup? {
        var group : ImmutableGroup? = null
        val activeSession = getActiveSessionBlocking()
        val userDatabase = dbProvider.getUserDatabase()
        userDatabase.refresh()
        val rmGroup = userDatabase.where(RMGroup::class.java)
                .equalTo("id", groupId)
                .equalTo("associatedDeviceId", activeSession.deviceId)
                .findFirst()

        var immutableNodes: List<ImmutableNode> = emptyList()
        rmGroup?.let {
            if (it.isValid) {
                immutableNodes = userDatabase.where(RMNode::class.java)
                        .isNotEmpty("modelName")
                        .isNotEmpty("nodeMAC")
                        .equalTo("associatedDeviceId", activeSession.deviceId)
                        .findAll()
                        .filter { node -> node.id != null }
                        .filter { node -> CloudGroupDeviceMemberParser.isGroupMemberSet(it.groupIndex, node.deviceGroupMember) }
                        .mapNotNull { node -> if (node.isValid) toNode(userDatabase, node) else null }

            }
        }
        if (rmGroup != null && rmGroup.isValid && immutableNodes.isNotEmpty()) {
            group = toGroup(rmGroup, sortGroupNodes(immutableNodes))
        }
        userDatabase.close()
        return group
    }

    /**
     * The groups are copied out, and for each one the paired nodes are queried again and filtered
     * by membership, so the cost grows with groups times nodes. Groups with no members are dropped
     * from the result.
     */
    override fun getGroupsBlocking(): List<ImmutableGroup> {
        val activeSession = getActiveSessionBlocking()
        val userDatabase  = dbProvider.getUserDatabase()
        userDatabase.refresh()
        val list = userDatabase.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", activeSession.deviceId)
                .findAll()
                .let {  userDatabase.copyFromRealm(it)  }
                .filter { group -> group.isValid && group.id != null }
                .map {
                    toGroup(it, userDatabase.where(RMNode::class.java)
                            .isNotEmpty("modelName")
                            .isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSession.deviceId)
                            .findAll()
                            .filter { node -> node.id != null }
                            .filter { node -> CloudGroupDeviceMemberParser.isGroupMemberSet(it.groupIndex, node.deviceGroupMember) }
                            .mapNotNull { node -> if (node.isValid) toNode(userDatabase, node) else null }
                            .let { sortGroupNodes(it) })
                }
                .filter { group -> group.nodes.isNotEmpty() }
        userDatabase.close()
        return list
    }

    /**
     * Reads the session twice, once for the user and once for the device. The device must belong
     * to the user. Returns the parsed favorites, capped and sorted as in getPresetList, or an
     * empty mutable list.
     */
    override fun getAllStaticPresetsBlocking(): List<ImmutablePreset> {
        val activeUserId = getActiveSessionBlocking().userId
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val userDatabase  = dbProvider.getUserDatabase()
        userDatabase.refresh()
        val rmDevice = userDatabase.where(RMDevice::class.java)
                .equalTo("id", activeDeviceId)
                .equalTo("associatedUserId", activeUserId)
                .findFirst()
        val presetList = if (rmDevice != null && rmDevice.isValid) {
           getPresetList(rmDevice.staticPresets.orEmpty()).toMutableList()
        } else {
            mutableListOf<ImmutablePreset>()
        }
        userDatabase.close()
        return presetList
    }

    override fun getAllStaticPresets(): Observable<List<ImmutablePreset>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ObservableOnSubscribe<List<ImmutablePreset>> { emitter ->
                val presets = getAllStaticPresetsBlocking()
            if (!emitter.isDisposed) {
                emitter.onNext(presets)
                emitter.onComplete()
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    // quit, unlike quitSafely, drops any messages still queued on the looper when
                    // the stream is disposed.
                    handlerThread.quit()
                }
    }

    override fun getGroups(): Observable<List<ImmutableGroup>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ObservableOnSubscribe<List<ImmutableGroup>> { emitter ->
                val groups = getGroupsBlocking()
            if (!emitter.isDisposed) {
                // getGroupsBlocking builds its list with Kotlin's map and filter, which return
                // ArrayList, so the MutableList cast holds.
                emitter.onNext(groups as MutableList<ImmutableGroup>)
                emitter.onComplete()
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    override fun getGroupByNumber(groupNumber: Int): Observable<ImmutableGroup> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // Emits the group with this number, or fails with the 2001 'Item has been deleted.' error.
        // A group without members is already missing from getGroupsBlocking, so it is reported as
        // deleted too.
        return Observable.create(ObservableOnSubscribe<ImmutableGroup> { emitter ->
                val groups = getGroupsBlocking()
                var matchedGroup: ImmutableGroup? = null
                if (groups.isNotEmpty()) {
                    for (group in groups) {
                        if (group.groupNumber == groupNumber) {
                            matchedGroup = group
                            break
                        }
                    }
                }
            if (!emitter.isDisposed && matchedGroup != null) {
                emitter.onNext(matchedGroup)
            } else if (!emitter.isDisposed) {
                // tryOnError does not forward the error to the global RxJava handler when the
                // downstream is already disposed. The onComplete that follows does nothing once
                // the emitter has terminated.
                emitter.tryOnError(CloudErrorThrowable(itemDeletedResponse))
            }
            emitter.onComplete()
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    /**
     * Builds a new error object, code 2001, on every access. getGroupByNumber and getGroupById
     * fail with it when the group is missing or has no members.
     */
    internal val itemDeletedResponse: IErrorResponse get() {
        return ErrorResponseImpl().apply {
            setCode(2001)
            msg = "Item has been deleted."
        }

    }

    override fun getGroupById(groupId: String): Observable<ImmutableGroup> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // Fails with the 2001 error both for an unknown id and for a group without nodes. If the
        // emitter is already disposed, nothing is emitted.
        return Observable.create(ObservableOnSubscribe<ImmutableGroup> { emitter ->
                val groups = getGroupsBlocking()
            if (!emitter.isDisposed) {
                groups
                        .find { group ->
                            group.id == groupId
                        }.let {
                            if (it != null && it.nodes.isNotEmpty()) {
                                emitter.onNext(it)
                            } else {
                                emitter.tryOnError(CloudErrorThrowable(itemDeletedResponse))
                            }
                            emitter.onComplete()
                        }
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    override fun createGroup(): ImmutableGroup? {
        // Tries group01 to group16 in order and returns the first id for which getGroupBlocking
        // finds nothing, either no row or no members, as a new unsaved group with that number and
        // now as both timestamps. Example: group01 and group02 have nodes and group03 is absent,
        // so 'group03' with number 3 is returned. Null means all sixteen have members.
        for (i in 1..16) {
            val groupId = String.format("group%02d", i)
            val group = getGroupBlocking(groupId)
            if (group != null) {
                if (group.nodes.isEmpty()) {
                    return group
                }
            } else {
                return ImmutableGroup(
                        String.format("group%02d", i),
                        "",
                        i,
                        mutableListOf(),
                        "",
                        0L,
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        false)
            }
        }
        return null
    }

    override fun createImmutableGroup(): Observable<ImmutableGroup> {
        return Observable.create { emitter ->
            // true once a free or empty group slot has been emitted
            (1..16).any { i ->
                val groupId = String.format("group%02d", i)
                getGroupBlocking(groupId)?.let {
                    when {
                        it.nodes.isEmpty() -> {
                            emitter.onNext(it)
                            emitter.onComplete()
                            true
                        }
                        else -> false
                    }
                } ?: let {
                    val group = ImmutableGroup(
                            String.format("group%02d", i),
                            "",
                            i,
                            mutableListOf(),
                            "",
                            0L,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            false)
                    emitter.onNext(group)
                    emitter.onComplete()
                    true
                }
            }.run {
                if (!this) {
                    val errorResponse = ErrorResponseImpl().apply {
                        setCode(8737)
                        msg = "Max Limit reached."
                    }
                    emitter.onError(CloudErrorThrowable(errorResponse))
                }
            }
        }
    }

    override fun saveRealmObjects(objects: List<RealmObject>): Observable<Boolean> {
        return Observable.create { emitter ->
            val userDatabase = dbProvider.getUserDatabase()
            // Writes the given objects into the user Realm in one transaction and then emits true.
            // The objects must be Realm model classes of that Realm's schema.
            userDatabase.executeTransaction {
                it.insertOrUpdate(objects)
            }
            userDatabase.close()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
            }
        }
    }

    /**
     * Parses the userConfig JSON into the model once and also keeps the raw string. Null text
     * fields become empty strings.
     */
    internal fun toUser(user: RMUser): ImmutableUser {
        val userConfig = UserConfigFactory.fromCloudJson(user.userConfig)
        return ImmutableUser(
                email = user.email ?: "",
                name = user.name ?: "",
                password = user.password ?: "",
                userId = user.userId,
                screenName = user.screenName ?: "",
                emailPreference = user.emailPreference,
                phoneId = user.phoneId,
                userConfig = userConfig)
                .setUserConfigString(user.userConfig ?: "")
                .setGatewaySerial(user.gatewaySerialNumber ?: "")
    }

    /**
     * Maps a device row. Wi-Fi counts as configured when the stored key says so, or otherwise when
     * the app is not in offline mode and both firmware versions are non-blank and not the invalid
     * version. It also reads app state and the active user (more Realm opens). As a side effect,
     * it passes a non-blank advertisement config to AdsConfigObject.
     */
    internal fun toDevice(device: RMDevice): ImmutableDevice {

        val deviceWifiKeyParser = DeviceWifiKeyParser(device.wifiKey ?: "")
        //Set this device as configured wifi device on the run.
        val appState = getAppStateBlocking()
        if (!deviceWifiKeyParser.isWIFIConfigured && !appState.isOfflineMode
            && isValidGatewayVersion(device.mz100Version) && isValidGatewayVersion(device.mc200Version)) {
            deviceWifiKeyParser.isWIFIConfigured = true
        }
        val userConfigurationJSONString = getActiveUserBlocking()?.userConfig?.userConfigJSONString
        if (!device.advertisementConfig.isNullOrBlank()) {
            AdsConfigObject.setAdvertisementConfigString(device.advertisementConfig!!)
        }
        // The stored name is split on '-': the first part becomes the device name and the second
        // the gateway pass code. 'ABC123-9876' gives 'ABC123' and '9876'. A name without '-' gives
        // an empty pass code, and parts after the second are ignored.
        val seperatedNames = device.name?.split("-")
        // Null-safe defaults: remoteUpdate and gatewayReady become true, gatewayDST false, the
        // update statuses 0, and the strings empty.
        return ImmutableDevice(
            device.id,
            seperatedNames?.getOrNull(0) ?: "",
            device.typeId,
            device.typeName ?: "",
            device.isOnline,
            deviceWifiKeyParser.wifiKey,
            deviceWifiKeyParser.isWIFIConfigured,
            device.mc200Version?.trim() ?: "",
            device.mz100Version?.trim() ?: "",
            device.mc200NewVersion?.trim() ?: "",
            device.mz100NewVersion?.trim() ?: "",
            device.mc200VersionURL ?: "",
            device.mz100VersionURL ?: "",
            device.mc200VersionNewURL ?: "",
            device.mz100VersionNewURL ?: "",
            device.mc200VersionURLTimeStamp,
            device.mz100VersionURLTimeStamp,
            device.systemUpdateConfig ?: "",
            currentUserConfig = userConfigurationJSONString ?: "",
            mc200UpdateStatus = device.mc200UpdateStatus ?: 0,
            mz100UpdateStatus = device.mz100UpdateStatus ?: 0,
            timeElapseForMC200 = device.timeElapsedForMC200,
            timeElapseForMZ100 = device.timeElapsedForMZ100,
            timeStampForNotifyDeviceUpdate = device.lastTimeStampForNotifyUpdate,
            minMC200Supported = device.minMC200Supported?.trim() ?: "",
            minMZ100Supported = device.minMZ100Supported?.trim() ?: "",
            sunriseTime = getSunriseTime(device.sunriseSunsetTime ?: ""),
            sunsetTime = getSunsetTime(device.sunriseSunsetTime ?: ""),
            timezoneOffset = device.gatewayTimezone ?: "",
            staticPresetsConfig = device.staticPresets ?: "",
            gatewayDST = device.gatewayDST ?: false,
            currentSystemConfig = device.currentSystemConfig ?: "",
            gatewayLocation = device.gatewayLocation ?: "",
            remoteUpdate = device.remoteUpdate ?: true,
            adsConfig = device.advertisementConfig ?: "",
            gatewayReady = device.gatewayReady ?: true,
            gatewayWiFiSettings = device.gatewayWifiSettings ?: "",
            epochTime = device.epochTime,
            gatewayPassCode = seperatedNames?.getOrNull(1) ?: "",
            sysOTAChipName3Status = device.sysOtaChipName3 ?: "",
            gatewayLanSettings = device.gatewayLanSettings ?: ""
        ).apply { associatedUserId = device.associatedUserId }
    }

    /**
     * Gets sunrise time
     * @param cloudData sunrise and sunset times separated by '-'
     */
    private fun getSunriseTime(cloudData: String): String {
        // The pattern is compiled on each call. A value of the form 'H:MM-H:MM' with hours 0–23
        // returns its first part: '6:45-19:30' gives '6:45', while '24:00-19:30' does not match
        // and gives ''.
        val pattern = Pattern.compile(regexTime)
        if (pattern.matcher(cloudData).matches()) {
            val arr = cloudData.split("-")
            return arr[0]
        } else {
            return ""
        }
    }

    /**
     * Gets sunset time
     * @param cloudData sunrise and sunset times separated by '-'
     */
    private fun getSunsetTime(cloudData: String): String {
        // Same pattern as getSunriseTime, returning the second part: '6:45-19:30' gives '19:30',
        // and any value that does not match gives ''.
        val pattern = Pattern.compile(regexTime)
        if (pattern.matcher(cloudData).matches()) {
            val arr = cloudData.split("-")
            return arr[1]
        } else {
            return ""
        }
    }

    /**
     * A null or blank version is invalid, and so is one that equals
     * appConfig.invalidGatewayVersion after trimming.
     */
    private fun isValidGatewayVersion(gatewayVersion: String?): Boolean {
        if (gatewayVersion != null && !gatewayVersion.isBlank()) {
            return !(gatewayVersion.trim() == appConfig.invalidGatewayVersion)
        }
        return false
    }

    /**
     * Location, GPS, offline mode and system update config are not constructor parameters, so they
     * are assigned after construction. Null strings become ''.
     */
    private fun toAppState(state: RMAppState): ImmutableAppState {
        val appState = ImmutableAppState(
            state.currentUserId,
            state.currentDeviceId,
            state.deviceSerialNumber ?: "",
            state.deviceWifiPassword ?: "",
            state.isUserFirstTimeOnBoarding,
            state.userStayOnStatus,
            state.isUserLogged,
            state.userEmail ?: "",
            state.userPassword ?: "",
            state.userName ?: "",
            state.deviceRegionCode ?: "",
            state.deviceName ?: "",
            state.devicePassword ?: "",
            state.deviceSSID ?: "",
            state.isHomeSectionsSwapped,
            state.isDeviceUpdateNotified,
            state.gatewayUpdateTimeStamp,
            state.notificationToken,
            state.coachConfig,
            state.timestampForNotification
        )
        appState.isLocationPermissionAskedBefore = state.isLocationPermissionAsked
        appState.isLocationPermissionGranted = state.isLocationPermissionGranted
        appState.isGPSEnabled = state.isGpsEnabled
        appState.isOfflineMode = state.isOfflineMode
        appState.systemUpdateConfig = state.systemUpdateConfig
        return appState
    }

    /**
     * A null session token becomes ''. The other fields are copied as they are, so a fresh
     * RMSession gives its default ids.
     */
    internal fun toSession(session: RMSession): ImmutableSession = ImmutableSession(
        session.userId,
        session.deviceId,
        session.deviceTypeId,
        session.sessionToken ?: "",
        session.lastPollTimestamp,
        session.stayLoggedIn
    )

    /**
     * Builds the domain node. It resolves a ProductConfig, parses the status and config strings
     * with NodeStatusParser, derives a display color, decides the final type and switch model, and
     * attaches OTA info from RMOtaZBNode rows of the same gateway. realm must be open, and the
     * row's id must not be null, because it is asserted for the parser.
     */
    fun toNode(realm: Realm, rmNode: RMNode, shortcuts: List<RMShortcut> = emptyList(), isFullParseRequired: Boolean = false): ImmutableNode {

        // Load configuration for this node

        // Start by checking for nodes that have configuration saved in the DB
        var config: ProductConfig? = Gson().fromJson(rmNode.productConfigString, ProductConfig::class.java)

        // If not found, retrieve the config based on model name and zigbee id
        if (config == null) {
            // Second source, tried only when the stored config JSON is absent or empty: the
            // product table, looked up by model name and zigbee id.
            config = appConfig.getProductForModel(rmNode.modelName ?: "", rmNode.zigbeeId)
        }

        // If still not found, or only the default config matched, look it up by model name alone
        if (config == null || config.zigbeeName.equals("default", ignoreCase = false)) {

            // A match whose zigbeeName is 'default' (exact case) counts as no specific match, so
            // the lookup is repeated by model name alone.
            config = appConfig.getProductForModel(rmNode.modelName ?: "")
        }

        // If still not found, consider this device one that doesn't have specific cloud configuration
        if (config == null) {

            // Last resort: the 'default' product, or an empty ProductConfig. Its on/off, dim, CCT
            // and color flags are then derived from the node's feature byte.
            appConfig.getProductForModel("default")?.let {
                config = it
            } ?: run {
                config = ProductConfig()
            }

            config!!.isOnOffSupported = FeatureByteCapabilityChecker.isOnOffSupported(rmNode.featureByte)
            config!!.isDimSupported = FeatureByteCapabilityChecker.isDimSupported(rmNode.featureByte)
            config!!.isCCTSupported = FeatureByteCapabilityChecker.isCCTSupported(rmNode.featureByte)
            config!!.isColorSupported = FeatureByteCapabilityChecker.isColorSupported(rmNode.featureByte)
        }

        val parser = NodeStatusParser(
                id = rmNode.id!!,
                nodeType = rmNode.nodeType,
                nodeStatus = rmNode.deviceStatus ?: "",
                nodeDeviceConfig = rmNode.nodeDeviceConfig ?: "",
                defaultSwitchConfiguration = defaultSwitchConfig.getNewInstance(),
                db = this,
                sensorUIUtils = sensorUIUtils,
                isFullParseRequired = isFullParseRequired
        )

        var fallbackColor: Int = 0XFFFFFFFF.toInt()

        // If the node doesn't provide the color on the state, start with white
        if (rmNode.nodeType == 0) {

            if (parser.color != null && parser.color!!.isNotBlank()) {

                fallbackColor = parser.colorAsInt()
            }
        }

        // A node without color and without CCT support shows the color of its config range's
        // minimum, as converted by CloudCCTParser.toRGBColor.
        if (!config!!.isColorSupported && !config!!.isCCTSupported)
            fallbackColor = CloudCCTParser.toRGBColor(config!!.range.min)

        // A color whose relative luminance is below 0.03 is replaced by the constant -0x333334.
        // Pure black has luminance 0, so it is always replaced.
        if (ColorUtils.calculateLuminance(fallbackColor) < 0.03)
            fallbackColor = -0x333334


        // Every call in this class leaves shortcuts empty, so for them isFavorite is false.
        val isFavorite = shortcuts.filter { it.id != null }.find { it.id == rmNode.id } != null

        val nodeType = DataUtil.getNodeType(rmNode.nodeType)

        // A default config means the model is unknown. The type then comes from the feature byte
        // instead of the stored nodeType.
        val finalNodeType = if (config!!.isDefault()) FeatureByteCapabilityChecker.getType(rmNode.featureByte) else nodeType

        // Only switches carry a switch status model
        val switchStatusModel: SwitchModel? = when (finalNodeType) {
            NodeTypeEnum.FOUR_BUTTON_SWITCH, NodeTypeEnum.THREE_BUTTON_SWITCH, NodeTypeEnum.TWO_BUTTON_SWITCH -> parser.getSwitchStatusModel()
            else -> null
        }

        // A blank stored name gets a generated one from NodeNameUtil, which reads every node name
        // of the active device through another Realm query. nodeStatusCached starts as a clone of
        // the actual status with the same values, so the two are equal but separate objects.
        val node = ImmutableNode(
                id = rmNode.id ?: "",
                macAddress = rmNode.nodeMAC ?: "",
                name = if (rmNode.name.isNullOrBlank()) NodeNameUtil.setNameForNewNode(getNodeNameListBlocking(), config!!) else rmNode.name!!,
                isOnline = parser.isOnline,
                deviceGroupMember = rmNode.deviceGroupMember,
                nodeType = finalNodeType,
                modelName = rmNode.modelName ?: "",
                usedCount = 0L,
                createdNodeTimeStamp = rmNode.timeOfPair,
                updateNodeTimeStamp = rmNode.updateNodeTimeStamp,
                isLastOperationCCT = parser.isLastOperationCCT,
                config = config!!,
                switchStatus = switchStatusModel,
                firmwareVersion = rmNode.firmwareVersion ?: "",
                isAddedToShortcut = isFavorite,
                nodeOTAStatus = parser.nodeUpdateOTAStatus,
                downloadedOTAFileSize = parser.downloadedOTAFileSize,
                totalOTAFileSize = parser.totalOTAFileSize,
                nodeStatusActual = parser.nodeStateActual.update(on = parser.isNodeOn,
                        color = fallbackColor,
                        cct = parser.cct,
                        dim = parser.dimeLevel,
                        isLastOperationCCT = parser.isLastOperationCCT,
                        deviceStatusAfterOTA = parser.deviceStateAfterOTAUpdate,
                        deviceStatusAfterPowerCycle = parser.deviceStateAfterPowerCycle,
                        fadeOnoff = parser.fadeOnOffValue),
                nodeStatusCached = parser.nodeStateActual.clone().update(on = parser.isNodeOn,
                        color = fallbackColor,
                        cct = parser.cct,
                        dim = parser.dimeLevel,
                        isLastOperationCCT = parser.isLastOperationCCT,
                        deviceStatusAfterOTA = parser.deviceStateAfterOTAUpdate,
                        deviceStatusAfterPowerCycle = parser.deviceStateAfterPowerCycle,
                        fadeOnoff = parser.fadeOnOffValue),
                featureByte = rmNode.featureByte,
                manufactureId = rmNode.manufactureId,
                zigbeeDeviceId = rmNode.zigbeeDeviceId
        )

        node.setNodeStatusParser(parser)
        node.setNodeConfigString(rmNode.nodeDeviceConfig ?: "")

        if (node.isSensor()) {

            node.sensorStatus = parser.getSensorStatusModel(node)
        }

        if (node.isSwitch()) {

            node.switchTypeWithVersion = parser.switchTypeWithVersion
        }

        // Refreshed again before the OTA query, so OTA rows committed since the caller's refresh
        // are visible.
        realm.refresh()

        val otas = realm.where(RMOtaZBNode::class.java)
                .equalTo("associatedDeviceId", rmNode.associatedDeviceId )
                .findAll()

        otas?.let {

            // The elvis operator binds tighter than &&, so this takes the first OTA row whose data
            // starts with the node's model name. A blank model name never matches.
            val matchedNodeModels = it.firstOrNull { it.data?.startsWith(node.modelName) ?: false && node.modelName.isNotBlank() }

            matchedNodeModels?.let {

                val data = it.data ?: ""

                val nodeOTA = SysZbTypeOTAParser(data)

                node.otaInfo = ImmutableNodeOTA(it.id, nodeOTA.getModelName(), nodeOTA.getVersion(), nodeOTA.getOTALink())
            }
        }

        return node
    }

    /**
     * usedCount starts at 0. processFrequentUsedInfo overwrites it for frequent items. isFavorite
     * needs shortcuts, and no caller here passes any.
     */
    fun toGroup(group: RMGroup, nodes: List<ImmutableNode>, shortcuts: List<RMShortcut> = emptyList()): ImmutableGroup {

        val isFavorite = shortcuts.filter { it.id != null }.find { it.id == group.id } != null

        return ImmutableGroup(id = group.id ?: "",
                name = group.name ?: "",
                groupNumber = group.groupIndex,
                nodes = nodes,
                groupIconName = group.groupResourceName,
                usedCount = 0,
                createdTimeStamp = group.createGroupTimeStamp,
                updatedTimeStamp = group.updateGroupTimeStamp,
                isAddedToShortcut = isFavorite)
    }

    /**
     * Orders online color nodes first, then online CCT-only nodes, then online nodes with neither,
     * then all offline nodes, each bucket sorted by its own name comparator. Example: online color
     * 'B', offline 'A' and online CCT 'C' give B, C, A.
     */
    fun sortGroupNodes(nodes: List<ImmutableNode>): List<ImmutableNode> {

        val separatedNodes = nodes.partition { it.isOnline }
        val nodesOffline = nodes.filter { !it.isOnline }.sortedWith(NodeNameComparator1())
        val nodesOnlineColorSupported = separatedNodes.first.filter { it.config.isColorSupported }.sortedWith(NodeNameComparator2())
        val nodesOnlineCCTSupported = separatedNodes.first.filter { (!it.config.isColorSupported && it.config.isCCTSupported) }.sortedWith(NodeNameComparator3())
        val nodesOnlineAnyColor = separatedNodes.first.filter { (!it.config.isColorSupported && !it.config.isCCTSupported) }.sortedWith(NodeNameComparator4())

        val listToReturn: MutableList<ImmutableNode> = mutableListOf()

        listToReturn.addAll(nodesOnlineColorSupported)
        listToReturn.addAll(nodesOnlineCCTSupported)
        listToReturn.addAll(nodesOnlineAnyColor)
        listToReturn.addAll(nodesOffline)

        return listToReturn
    }

    /**
     * Merges the map into the active device's group with that id, or into a new row holding just
     * the id. The row is edited inside the transaction, so a managed row can be changed. The map
     * must carry a String 'id'.
     */
    private fun saveGroupBlocking(inputData: Map<String, *>) {

        val deviceId = getActiveSessionBlocking().deviceId

        val realm = dbProvider.getUserDatabase()

        realm.refresh()

        // Attempt to look for an existing DB object

        val rmGroup: RMGroup? =
                if (inputData.containsKey("id")) {
                    realm.where<RMGroup>(RMGroup::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", inputData["id"] as String).findFirst()
                } else
                    null

        val rmRecord: RMGroup =
                rmGroup ?: RMGroup().apply {
                    this.id = inputData["id"] as String
                }

        realm.executeTransaction { realmInTx: Realm ->

            fieldsMapToGroup(rmRecord, inputData).also {

                realmInTx.insertOrUpdate(it)
            }
        }

        realm.close()
    }

    /**
     * Reads the current count, 0 when absent, in one Realm session and saves count + 1 in another.
     * Example: a stored 4 becomes 5, and the first use of an item saves 1.
     */
    override fun incrementUsageCount(itemId: String) {

        val deviceId = getActiveSessionBlocking().deviceId

        val userDatabase = dbProvider.getUserDatabase()
        userDatabase.refresh()

        val rmUsageInfo = userDatabase.where<RMUsageInfo>(RMUsageInfo::class.java)
                .equalTo("id", itemId)
                .equalTo("associatedDeviceId", deviceId).findFirst()

        val usedCount = rmUsageInfo?.usedCount ?: 0L

        userDatabase.close()

        saveUsageInfoBlocking(mapOf(
                "id" to itemId,
                "associatedDeviceId" to deviceId,
                "usedCount" to usedCount + 1))
    }

    /**
     * Finds the usage row by id and the active device, or builds a new one with the map's id, and
     * writes the merged row in a transaction.
     */
    private fun saveUsageInfoBlocking(inputData: Map<String, *>) {

        val deviceId = getActiveSessionBlocking().deviceId

        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        // Attempt to look for an existing DB object

        val rmUsageInfo: RMUsageInfo? =
                if (inputData.containsKey("id")) {
                    realm.where<RMUsageInfo>(RMUsageInfo::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", inputData["id"] as String).findFirst()
                } else
                    null

        val rmRecord: RMUsageInfo =
                rmUsageInfo ?: RMUsageInfo().apply {
                    this.id = inputData["id"] as String
                }

        realm.executeTransaction { realmInTx: Realm ->

            fieldsMapToUsageInfo(rmRecord, inputData).also {

                realmInTx.insertOrUpdate(it)
            }
        }

        realm.close()
    }

    /**
     * usedCount must be a Long. incrementUsageCount passes one, because usedCount + 1 on a Long
     * stays Long.
     */
    private fun fieldsMapToUsageInfo(rmRecord: RMUsageInfo, map: Map<String, *>): RMUsageInfo {

        if (map.containsKey("associatedDeviceId"))
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int

        if (map.containsKey("usedCount"))
            rmRecord.usedCount = map["usedCount"] as Long

        return rmRecord
    }

    override fun getFrequentlyUsedItems(): Observable<List<IControllableItem>> {

        val realmThread = HandlerThread("data-store")
        if (!realmThread.isAlive)
            realmThread.start()

        // FrequentlyUsedItemsSubscriber does the reading on the private looper thread, and
        // FrequentlyUsedItemsDisposer handles dispose.
        return Observable.create(FrequentlyUsedItemsSubscriber(this, realmThread))
                .subscribeOn(AndroidSchedulers.from(realmThread.looper))
                .doOnDispose(FrequentlyUsedItemsDisposer(realmThread))
    }

    // Resolves each usage entry to a group, a mood or a node depending on its id prefix
    internal fun processFrequentUsedInfo(infoList: List<RMUsageInfo>): List<IControllableItem> {
        val itemList = mutableListOf<IControllableItem?>()
        for (info in infoList) {
            val item: IControllableItem? = when {
                info.id?.startsWith(appConfig.groupIdPrefix) == true -> getGroupBlocking(info.id!!)
                info.id?.startsWith(appConfig.moodIdPrefix) == true -> getMoodByIdBlocking(info.id!!)
                else -> getNodeByIdBlockingForFrequentlyUsed(info.id!!)
            }
            if (item != null) {
                // The stored count is copied onto the freshly built item, so sorting by popularity
                // can use usedCount.
                item.usedCount = info.usedCount
                itemList.add(item)
            }
        }
        return itemList.filterNotNull()
    }

    /**
     * Only nodes of raw type 0 or 1 with a non-empty model name and MAC qualify. Any other id
     * gives null and drops out of the frequent list.
     */
    private fun getNodeByIdBlockingForFrequentlyUsed(id: String): IControllableItem? {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val rmNode = realm.where(RMNode::class.java)
                .equalTo("id", id)
                .equalTo("associatedDeviceId", activeDeviceId)
                .findFirst()
        val node = if (rmNode != null && rmNode.isValid
                && rmNode.modelName.isNotEmpty()
                && rmNode.nodeMAC.isNotEmpty()
                && (rmNode.nodeType == 0 || rmNode.nodeType == 1)) {
            toNode(realm, rmNode, emptyList(), true)
        } else {
            null
        }
        realm.close()
        return node
    }

    override fun setAttributes(attributes: List<ImmutableAppAttribute>): Observable<Boolean> {
        // defer runs the write at subscription time. Any exception becomes false instead of an
        // error, so callers only see a success flag.
        return Observable.defer<Boolean> {
            setAttributesBlocking(attributes)
            Observable.just(true)
        }.onErrorReturn {
            false
        }
    }

    override fun setAttributesBlocking(attributes: List<ImmutableAppAttribute>) {
        // Attributes are written to the user database, which getAttributeListBlocking and
        // deleteAttribute also use.
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        realm.executeTransaction { rTransaction ->
            attributes.forEach { realmAttr ->
                rTransaction.insertOrUpdate(toRMAttribute(realmAttr))
            }
        }
        realm.close()
    }

    override fun getAttributeListBlocking(): List<ImmutableAppAttribute> {
        val attrList = mutableListOf<ImmutableAppAttribute>()
        val activeSession = getActiveSessionBlocking()
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        // Attributes are scoped to both the session's user and its device. The rows are copied out
        // before mapping.
        val rmAttrList = realm.where<RMAppAttribute>(RMAppAttribute::class.java)
                .equalTo(RMAppAttribute.ACTIVE_USER_ID, activeSession.userId)
                .and()
                .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, activeSession.deviceId)
                .findAll()
        val unmanaged = realm.copyFromRealm(rmAttrList)
        for (rmAttr in unmanaged.filter { it.isValid }) {
            val immutableAttr = toAppAttribute(rmAttr)
            attrList.add(immutableAttr)
        }
        realm.close()
        return attrList
    }

    override fun deleteAttribute(attributeKey: String): Observable<Boolean> {
        // A missing attribute still runs an empty transaction and emits true.
        return Observable.create { emitter ->
            val activeSession = getActiveSessionBlocking()
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val rmAttr = realm.where<RMAppAttribute>(RMAppAttribute::class.java)
                    .equalTo(RMAppAttribute.ACTIVE_USER_ID, activeSession.userId)
                    .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, activeSession.deviceId)
                    .equalTo(RMAppAttribute.ATTR_KEY, attributeKey)
                    .findFirst()
            realm.executeTransaction {
                rmAttr?.deleteFromRealm()
            }
            realm.close()

            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    internal fun toRMAttribute(attr: ImmutableAppAttribute): RMAppAttribute {
        val rmAttr = RMAppAttribute()
        rmAttr.attrKey = attr.attrKey
        rmAttr.attrValue = attr.attrValue
        rmAttr.currentDeviceId = attr.deviceId
        rmAttr.currentUserId = attr.currentUserId
        return rmAttr
    }

    /**
     * attrKey and attrValue are asserted not null, so a stored row missing either one throws here.
     */
    private fun toAppAttribute(rmAttr: RMAppAttribute): ImmutableAppAttribute {
        return ImmutableAppAttribute(
                rmAttr.attrKey!!,
                rmAttr.attrValue!!,
                rmAttr.currentDeviceId,
                rmAttr.currentUserId
        )
    }

    /**
     * For each mood of the active device that has an id and a group id, loads its group (null when
     * the group has no members), parses the config into node targets, and writes each target onto
     * the matching group node's actualStatus. Moods with a missing or empty group, or with a
     * config that gives no nodes, are dropped.
     */
    override fun getMoodsBlocking(): List<ImmutableMood> {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        val moodList = realm
                .copyFromRealm(
                        realm.where(RMMood::class.java)
                                .equalTo("associatedDeviceId", activeDeviceId)
                                .findAll()
                )
                ?.filter { rmMood -> rmMood.isValid && rmMood.id != null && rmMood.groupId != null }
                ?.mapNotNull { rmMood ->
                    val group = getGroupBlocking(rmMood.groupId ?: "")
                    val rMoodNodeConfig = rmMood.configString ?: ""
                    val moodNodeConfigList = getMoodConfigs(rMoodNodeConfig)
                    if (moodNodeConfigList.isNotEmpty() && group != null) {
                        moodNodeConfigList.forEach {
                            val controllableItem: ImmutableNode? = group.nodes.firstOrNull {  c -> c.id == it.id }
                            // Each getGroupBlocking call builds fresh node objects, so this only
                            // changes the nodes inside this mood's group.
                            controllableItem?.actualStatus = it.actualStatus
                        }
                    }
                    if (group != null) {
                        toMood(rmMood, group, moodNodeConfigList) // new mood without shortcuts config
                    } else {
                        null
                    }
                }
                ?.filter { it.nodeConfigs.isNotEmpty() }
                ?: emptyList()
        realm.close()
        return moodList
    }

    /**
     * Indexes of every stored mood that has an id and a group id. Unlike getMoodsBlocking, it does
     * not check that the group still has members or that the config parses.
     */
    override fun getMoodsIndexBlocking(): List<Int> {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        val moodList = realm
                .copyFromRealm(
                        realm.where(RMMood::class.java)
                                .equalTo("associatedDeviceId", activeDeviceId)
                                .findAll()
                )
                ?.filter { rmMood -> rmMood.isValid && rmMood.id != null && rmMood.groupId != null }
                ?.map { it.moodIndex }
                ?: emptyList()
        realm.close()
        return moodList
    }

    override fun getMoods(): Observable<List<ImmutableMood>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // Emits the list from getMoodsBlocking once, on the private looper thread. The thread is
        // quit on dispose.
        return Observable.create<List<ImmutableMood>> { emitter ->
            val moods = getMoodsBlocking()
            if (!emitter.isDisposed) {
                emitter.onNext(moods)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getMoodsForGroup(groupId: String): Observable<List<ImmutableMood>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<List<ImmutableMood>> { emitter ->
            val moods = getMoodsBlocking().filter { it.group?.id == groupId }
            if (!emitter.isDisposed) {
                emitter.onNext(moods)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getMoodById(moodId : String): Observable<ImmutableMood> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<ImmutableMood> { emitter ->
            val mood = getMoodByIdBlocking(moodId)
            // A missing or empty mood emits nothing.
            if (mood != null && !emitter.isDisposed) {
                emitter.onNext(mood)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    /**
     * Null when the mood is missing, when its group has no members, or when its config parses to
     * no nodes. Each node target is applied to the group node with the same id before the mood is
     * built.
     */
    override fun getMoodByIdBlocking(moodId: String): ImmutableMood? {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        // Finding Mood in realm
        val rmMoodDB = realm.where(RMMood::class.java)
                .equalTo("associatedDeviceId", activeDeviceId)
                .equalTo("id", moodId)
                .findFirst()

        // Creating Mood from realm object
        val mood: ImmutableMood?
        if(rmMoodDB != null && rmMoodDB.isValid) {
            val group = getGroupBlocking(rmMoodDB.groupId ?: "")
            val rMoodNodeConfig = rmMoodDB.configString ?: ""
            val moodNodeConfigList = getMoodConfigs(rMoodNodeConfig)
            if (moodNodeConfigList.isNotEmpty() && group != null) {
                moodNodeConfigList.forEach {
                    val controllableItem: ImmutableNode? = group.nodes.firstOrNull {  c -> c.id == it.id }
                    controllableItem?.actualStatus = it.actualStatus
                }
            }
            mood = if (group != null)
                        toMood(rmMoodDB, group, moodNodeConfigList) // new mood without shortcuts config
                    else
                        null
        } else {
            mood = null
        }

        realm.close()
        return if (mood?.nodeConfigs.isNullOrEmpty() || mood?.group?.nodes.isNullOrEmpty()) {
            null
        } else  {
            mood
        }
    }

    // Parses the mood config as JSON first and falls back to CSV
    internal fun getMoodConfigs(config: String): List<ImmutableNode> {
        val nodeConfigList: List<ImmutableNode> = if (config.isEmpty()) {
            emptyList()
        } else {
            try {
                val parseData: IMoodConfigModel? = Gson().fromJson(config, MoodConfigModel::class.java).parseData
                parseData?.getNodeConfigList(this) ?: emptyList()
            } catch (e: Exception) {
                logger.debug("Invalid Mood Config JSON, try parsing CSV.")
                try {
                    // CSVSceneConfigParser receives this service along with the config text.
                    // Failing both formats gives an empty list.
                    CSVSceneConfigParser().parse(this, config)
                } catch (e1: Exception) {
                    logger.error(e1)
                    emptyList()
                }
            }
        }
        // The parsed nodes are reordered with sortGroupNodes, so mood nodes follow the same order
        // as the group display.
        return sortGroupNodes(nodeConfigList)
    }

    internal fun toMood(rmMood: RMMood, group: ImmutableGroup,
                        nodes: List<ImmutableNode>,
                        shortcuts: List<RMShortcut> = emptyList()) : ImmutableMood {
        // The shortcut flag is true only when a shortcut with the mood's id is passed, and every
        // caller here passes none.
        val shortcut = shortcuts
                .filter{ it.id != null }
                .firstOrNull{ it.id == rmMood.id }
        val retVal = ImmutableMood(rmMood.id ?: "",
                rmMood.name ?: "",
                rmMood.moodIndex,
                group,
                rmMood.moodBackgroundResourceImage,
                0L,
                rmMood.createMoodTimeStamp,
                rmMood.updateMoodTimeStamp,
                nodes,
                shortcut != null)

        retVal.moodConfigString = rmMood.configString ?: ""
        return retVal
    }

    /**
     * Compares each incoming mood map with its stored row and writes new and changed moods in one
     * transaction. After the close, it queues changed configs by mood index. On the first poll,
     * every written mood that has a config is queued.
     */
    @Synchronized
    override fun saveAllMoodsIfUpdatedBlocking(list: List<Map<String, Any?>>, isFirstPoll: Boolean) {
        if (list.isEmpty())
            return

        val deviceId = getActiveSessionBlocking().deviceId
        val dbInstance = dbProvider.getUserDatabase()
        dbInstance.refresh()
        // mood index -> config to push to the attribute store once the transaction is done
        val moodConfigList = LinkedHashMap<Int, ConfigUpdateModel>()

        dbInstance.executeTransaction { realm ->
            val rmMoods = ArrayList<RMMood>()
            list.forEach { mood ->
                var rmMood: RMMood? = null
                if (mood.containsKey("id")) {
                    // A map without 'id' is skipped entirely: nothing is written and nothing is
                    // queued.
                    val managed = realm.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", mood["id"] as String).findFirst()
                    var isUpdated = false
                    val packedMood: RMMood
                    var oldConfig = ""
                    if (managed == null) {
                        packedMood = RMMood()
                        packedMood.id = mood["id"] as String
                        packedMood.createMoodTimeStamp = System.currentTimeMillis()
                        isUpdated = true
                    } else {
                        packedMood = realm.copyFromRealm(managed)
                        oldConfig = packedMood.configString ?: ""
                        // The timestamps count as changed when the map value is not a Long, so an
                        // Int timestamp always forces an update. The check runs on the detached
                        // copy, before any field is merged.
                        isUpdated = ((mood.containsKey("moodIndex") && packedMood.moodIndex != mood["moodIndex"] as Int) ||
                                (mood.containsKey("name") && !(mood["name"] as String).equals(packedMood.name ?: "")) ||
                                (mood.containsKey("groupId") && !(mood["groupId"] as String).equals(packedMood.groupId ?: "")) ||
                                (mood.containsKey("moodBackgroudResourceImage") && (mood["moodBackgroudResourceImage"] as String) != packedMood.moodBackgroundResourceImage) ||
                                (mood.containsKey("createMoodTimeStamp") && (packedMood.createMoodTimeStamp != mood["createMoodTimeStamp"] || (mood["createMoodTimeStamp"] !is Long))) ||
                                (mood.containsKey("updateMoodTimeStamp") && (packedMood.updateMoodTimeStamp != mood["updateMoodTimeStamp"] || (mood["updateMoodTimeStamp"] !is Long))) ||
                                (mood.containsKey("isShortcut") && (packedMood.isShortcut != mood["isShortcut"])) ||
                                (mood.containsKey("configString") && (mood["configString"] as String) != oldConfig))
                        if (isUpdated) {
                            // This update time is replaced when the map also carries
                            // updateMoodTimeStamp.
                            packedMood.updateMoodTimeStamp = System.currentTimeMillis()
                        }
                    }

                    if (isUpdated) {
                        rmMood = fieldsMapToMood(packedMood, mood)
                    }

                    val newConfig = rmMood?.configString ?: ""
                    val index = rmMood?.moodIndex ?: 0
                    val isLocal = if (mood.containsKey("isLocal")) mood["isLocal"] as Boolean  else true


                    // On a normal poll, index 0 never pushes. On the first poll, any written mood
                    // with a config pushes. Example: mood index 3 changing its config from 'A' to
                    // 'B' queues 'B' as SceneConfig03.
                    if ((oldConfig != newConfig && index != 0 && rmMood?.id != null && isUpdated) ||
                            (isFirstPoll && rmMood?.configString != null)) {
                        // Keyed by index, so two moods with the same index keep only the later
                        // config.
                        moodConfigList.put(index, ConfigUpdateModel(isLocal, newConfig))
                    }
                }
                if (rmMood != null)
                    rmMoods.add(rmMood)
            }
            if (!rmMoods.isEmpty())
                realm.insertOrUpdate(rmMoods)
        }

        dbInstance.close()

        if (!moodConfigList.isEmpty()) {
            moodConfigList.keys.forEach { key ->
                updateAttributeStoreForMoodConfig(moodConfigList[key]!!.isLocal,key, moodConfigList[key]!!.config, isFirstPoll)
            }
        }
    }

    /**
     * The map key is spelled moodBackgroudResourceImage. configString is replaced only when
     * isNewMoodDataUpdated accepts it, so text with an older or equal epochTime is ignored.
     */
    private fun fieldsMapToMood(rmRecord: RMMood, mood: Map<String, Any?>): RMMood {
        if (mood.containsKey("associatedDeviceId"))
            rmRecord.associatedDeviceId = mood["associatedDeviceId"] as Int
        if (mood.containsKey("moodIndex"))
            rmRecord.moodIndex = mood["moodIndex"] as Int
        if (mood.containsKey("name"))
            rmRecord.name = mood["name"] as String
        if (mood.containsKey("groupId"))
            rmRecord.groupId = mood["groupId"] as String
        if (mood.containsKey("moodBackgroudResourceImage"))
            rmRecord.moodBackgroundResourceImage = mood["moodBackgroudResourceImage"] as String
        if (mood.containsKey("updateMoodTimeStamp"))
            rmRecord.updateMoodTimeStamp = mood["updateMoodTimeStamp"] as Long
        if (mood.containsKey("createMoodTimeStamp"))
            rmRecord.createMoodTimeStamp = mood["createMoodTimeStamp"] as Long
        if (mood.containsKey("configString")) {
            val newMoodData = mood["configString"] as String
            val oldMoodData = rmRecord.configString ?: ""
            if (isNewMoodDataUpdated(oldMoodData, newMoodData)) {
                rmRecord.configString = newMoodData
            }
        }
        if (mood.containsKey("isShortcut")) {
            rmRecord.isShortcut = mood["isShortcut"] as Boolean
        }

        return rmRecord
    }

    override fun saveMood(map: Map<String, Any?>): Observable<Boolean> {
        return Observable.create<Boolean> { e ->
            val deviceId = getActiveSessionBlocking().deviceId
            var existingRecord: RMMood? = null
            val dbInstance = dbProvider.getUserDatabase()
            dbInstance.refresh()

            if (map.containsKey("id")) {
                existingRecord = dbInstance.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId).equalTo("id", map["id"] as String).findFirst()
            }else {
                e.onNext(false)
            }

            var unmanagedRecord: RMMood? = null
            var oldConfig = ""
            if (existingRecord == null) {
                unmanagedRecord = RMMood()
                unmanagedRecord.id = map["id"] as String
            } else {
                unmanagedRecord = dbInstance.copyFromRealm(existingRecord)
                oldConfig = unmanagedRecord.configString ?: ""
            }

            unmanagedRecord = fieldsMapToMood(unmanagedRecord, map)

            dbInstance.executeTransaction(SaveMoodTransaction(dbInstance, unmanagedRecord))

            val index = unmanagedRecord.moodIndex
            val newConfig = unmanagedRecord.configString ?: ""
            dbInstance.close()
            val isLocal = if (map.containsKey("isLocal")) map["isLocal"] as Boolean  else true

            if (oldConfig != newConfig) {
                updateAttributeStoreForMoodConfig(isLocal, index, newConfig, false)
            }
            if (!e.isDisposed) {
                e.onNext(true)
                e.onComplete()
            }
        }
    }

    override fun removeMood(moodId: String): Observable<Boolean> {
        // RemoveMoodSubscriber receives the mood id, and nothing is removed until subscription.
        return Observable.create(RemoveMoodSubscriber(this, moodId))
    }

    override fun getShortcuts(): Observable<List<IControllableItem>> {
        val thread = HandlerThread("data-store")
        if (!thread.isAlive)
            thread.start()

        // GetShortcutsSubscriber reads on the private looper thread, and GetShortcutsReleaser
        // handles dispose.
        return Observable.create(GetShortcutsSubscriber(this, thread))
                .subscribeOn(AndroidSchedulers.from(thread.looper))
                .doOnDispose(GetShortcutsReleaser(thread))
    }

    /**
     * Resolves the valid shortcuts in ShortcutOrderComparator order by type: 0 node, 1 group, 2
     * mood, 3 schedule. Items that no longer resolve are skipped. The list is then cut to
     * appConfig.maxShortcutLimit.
     */
    internal fun processShortcutDataChange(
            response: List<RMShortcut>): List<IControllableItem?> {
        val itemList = ArrayList<IControllableItem?>()
        response.filter{it.isValid && it.id != null}
                .sortedWith(ShortcutOrderComparator())
                .forEach { shortcut ->
                    when(shortcut.type) {
                        0 -> {
                            if (shortcut.id != null) {
                                val node = getNodeByIdBlocking(shortcut.id!!)
                                if (node != null)
                                    itemList.add(node)
                            }
                        }
                        1 -> {
                            if (shortcut.id != null) {
                                val group = getGroupBlocking(shortcut.id!!)
                                if (group != null) {
                                    itemList.add(group)
                                }
                            }
                        }
                        2 -> {
                            if (shortcut.id != null) {
                                val mood = getMoodByIdBlocking(shortcut.id!!)
                                if (mood != null) {
                                    itemList.add(mood)
                                }
                            }
                        }
                        3 -> {
                            if (shortcut.id != null) {
                                // blockingFirst waits for getScheduleById on its own looper
                                // thread. A missing schedule makes that stream fail with
                                // NOT_FOUND, and blockingFirst rethrows it here.
                                val schedule = getScheduleById(shortcut.id!!).blockingFirst()
                                if (schedule != null)
                                    itemList.add(schedule)
                            }
                        }
                    }

                }

        return if (itemList.size > appConfig.maxShortcutLimit) {
            itemList.take(appConfig.maxShortcutLimit)
        } else itemList
    }

    override fun saveShortcut(id: String, type: Int): Observable<Boolean> {
        // Fails with code -101 when the active device already has maxShortcutLimit valid
        // shortcuts. Otherwise it appends the item (order = current count), flags the item itself
        // as a shortcut, and counts an app-rating operation. Re-adding an existing shortcut just
        // emits true.
        return Observable.create { observer ->
            val deviceId = getActiveSessionBlocking().deviceId
            val userDB = dbProvider.getUserDatabase()
            userDB.refresh()
            val existingShortcuts = userDB.where(RMShortcut::class.java).equalTo("associatedDeviceId", deviceId).findAll().filter {
                it.isValid && it.id != null
            }
            if (existingShortcuts.size >= appConfig.maxShortcutLimit) {
                //Exceeded the shortcut limit
                if (!observer.isDisposed) {
                    val errorResponse = ErrorResponseImpl()
                    errorResponse.code = -101
                    observer.onError(CloudErrorThrowable(errorResponse))
                    observer.onComplete()
                }
            } else {
                val itemExistsAlready = existingShortcuts.any { it.id == id }
                if (!itemExistsAlready) {
                    addShortcutBlocking(id, type, existingShortcuts.size)
                    updateItemAsShortcut(id, deviceId, type, true)
                    incrementAppRatingCount()
                }
                if (!observer.isDisposed) {
                    observer.onNext(true)
                    observer.onComplete()
                }

            }

            userDB.close()
        }
    }

    override fun removeShortcut(id: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val shortcut = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .equalTo("id", id)
                    .findFirst()
            if (shortcut != null && shortcut.isValid) {
                // The type is read before deletion, because the row becomes invalid after
                // deleteFromRealm and updateItemAsShortcut needs it to clear the flag on the right
                // kind of item.
                val type = shortcut.type
                realm.executeTransaction { shortcut.deleteFromRealm() }
                updateItemAsShortcut(id, deviceId, type, false)
            }
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
            realm.close()
        }
    }

    /**
     * Type 1 goes to the group saver, 2 to the mood saver and 3 to the schedule saver. Type 0 and
     * any other value go to saveNodeBlocking. Each map carries the id, the device id and the flag.
     */
    internal fun updateItemAsShortcut(itemId: String, deviceId: Int, itemType: Int, flag: Boolean) {
        val fieldsMap = LinkedHashMap<String, Any>()
        when(itemType){
            1 -> {
                fieldsMap["id"] = itemId
                fieldsMap["associatedDeviceId"] = deviceId
                fieldsMap["isShortcut"] = flag
                saveGroupBlocking(fieldsMap)
            }
            3 -> {
                fieldsMap["id"] = itemId
                fieldsMap["associatedDeviceId"] = deviceId
                fieldsMap["isShortcut"] = flag
                saveScheduleBlocking(fieldsMap)
            }
            2 -> {
                fieldsMap["id"] = itemId
                fieldsMap["associatedDeviceId"] = deviceId
                fieldsMap["isShortcut"] = flag
                saveMoodBlocking(fieldsMap)
            }
            else -> {
                fieldsMap["id"] = itemId
                fieldsMap["associatedDeviceId"] = deviceId
                fieldsMap["isShortcut"] = flag
                saveNodeBlocking(fieldsMap)
            }
        }
    }

    /**
     * Merges the map into the active device's schedule with that id, or into a new one holding
     * just the id. The merge runs inside the transaction because fieldsMapToSchedule may copy
     * status objects into the record's Realm.
     */
    override fun saveScheduleBlocking(map: MutableMap<String, Any>) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        val currentSchedule = if (map.containsKey("id")) {
            db.where(RMSchedule::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .equalTo("id", map["id"] as String)
                    .findFirst()
        } else {
            null
        } ?: RMSchedule().apply {
            id = map["id"] as String
        }

        db.executeTransaction {
            val scheduleObj = fieldsMapToSchedule(currentSchedule, map)
            db.insertOrUpdate(scheduleObj)

        }
        db.close()
    }

    override fun setShortcutInOrder(list: List<IControllableItem>): Observable<Boolean> {
        return Observable.create { emitter ->
            val deviceId = getActiveSessionBlocking().deviceId
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            realm.executeTransaction {
                // Sets each shortcut's order to the item's position in the list, in one
                // transaction. Items without a shortcut row are skipped. Shortcuts missing from
                // the list keep their old order.
                list.forEachIndexed { index, item ->
                    val shortcut = realm.where(RMShortcut::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", item.id)
                            .findFirst()
                    shortcut?.order = index
                }
            }
            realm.close()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    private fun addShortcutBlocking(itemId: String, itemType: Int, order: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        // A new unmanaged shortcut is filled in and written inside the transaction, with order set
        // to the count the caller passes.
        val currentShortcut = RMShortcut()

        db.executeTransaction {
            currentShortcut.id = itemId
            currentShortcut.associatedDeviceId = deviceId
            currentShortcut.type = itemType
            currentShortcut.order = order
            db.insertOrUpdate(currentShortcut)
        }
        db.close()
    }

    override fun addAttributeToPushOnCloud(attributeKey: String, attributeValue: String): Observable<Boolean> {
        // An existing attribute for the same device, user and key is detached, given the new value
        // and written back. Otherwise a new one is built. Either way, the pending value for that
        // key becomes attributeValue.
        return Observable.create { observer ->
            val deviceId = getActiveSessionBlocking().deviceId
            val userId = getActiveSessionBlocking().userId

            val db = dbProvider.getUserDatabase()
            db.refresh()
            val currentAttribute = db.where(RMAppAttribute::class.java)
                    .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, deviceId)
                    .equalTo(RMAppAttribute.ACTIVE_USER_ID, userId)
                    .equalTo(RMAppAttribute.ATTR_KEY, attributeKey)
                    .findFirst()
            var attributeObj: RMAppAttribute
            if (currentAttribute == null || !currentAttribute.isValid) {
                attributeObj = RMAppAttribute()
                attributeObj.currentDeviceId = deviceId
                attributeObj.currentUserId = userId
                attributeObj.attrKey = attributeKey
            } else {
                attributeObj = db.copyFromRealm(currentAttribute)
            }
            attributeObj.attrValue = attributeValue
            db.executeTransaction { db.insertOrUpdate(attributeObj) }
            db.close()
            if (!observer.isDisposed) {
                observer.onNext(true)
                observer.onComplete()
            }
        }

    }

    /**
     * Blocking twin of addAttributeToPushOnCloud, with the same key scope and the same
     * replace-or-create rule.
     */
    override fun addAttributeToPushOnCloudBlocking(attributeKey: String, attributeValue: String) {
        val deviceId = getActiveSessionBlocking().deviceId
        val userId = getActiveSessionBlocking().userId

        val db = dbProvider.getUserDatabase()
        db.refresh()
        val currentAttribute = db.where(RMAppAttribute::class.java)
                .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, deviceId)
                .equalTo(RMAppAttribute.ACTIVE_USER_ID, userId)
                .equalTo(RMAppAttribute.ATTR_KEY, attributeKey)
                .findFirst()
        var attributeObj = if (currentAttribute != null && currentAttribute.isValid) {
            db.copyFromRealm(currentAttribute)
        } else {
            null
        }

        attributeObj = attributeObj?.let {
            it
        } ?: RMAppAttribute().apply {
            this.currentDeviceId = deviceId
            this.currentUserId = userId
            this.attrKey = attributeKey
        }
        attributeObj.attrValue = attributeValue
        db.executeTransaction { db.insertOrUpdate(attributeObj) }
        db.close()
    }

    override fun getDynamicPresetByName(presetName: String): ImmutableDynamicPreset? {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        // Matches on preset name and active device, and maps the first match. Null when there is
        // none.
        val queryResult = db.where(RMDynamicSystemPreset::class.java).equalTo("presetName", presetName).equalTo("associatedDeviceId", deviceId).findFirst()
        val result = if (queryResult != null && queryResult.isValid) {
            toDynamicPreset(queryResult)
        } else {
            null
        }
        db.close()
        return result
    }

    override fun updateDynamicPresetConfiguration(request: SetDynamicPresetCustomCurveRequest): ImmutableDynamicPreset? {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        var currentPreset: RMDynamicSystemPreset? = null
        val presetName = request.sceneModel.name
        // An empty scene name skips the lookup and returns null. A name with no stored preset runs
        // an empty transaction and also returns null. The managed row is edited inside the
        // transaction and mapped afterwards, while the Realm is still open.
        if (presetName.isNotEmpty()) {
            currentPreset = db.where(RMDynamicSystemPreset::class.java).equalTo("presetName", request.sceneModel.name)
                    .and()
                    .equalTo("associatedDeviceId", deviceId)
                    .findFirst()
            db.executeTransaction {
                currentPreset?.let {
                    it.agility = request.agility
                    it.brightness = request.brightness
                    it.cctValue = request.cctValue
                    it.avgBrightnessCheck = request.isAvgBrightNessCheck
                    it.avgCCTCheck = request.isAvgCCTCheck
                    db.insertOrUpdate(it)
                }
            }
        }

        val result = if (currentPreset != null && currentPreset.isValid) {
            toDynamicPreset(currentPreset)
        } else {
            null
        }
        db.close()
        return result
    }

    override fun addDynamicPreset(request: SetDynamicPresetCustomCurveRequest) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        // Builds a new preset from the request and writes it. Whether this adds a row or replaces
        // one depends on the model's key.
        val currentPreset = RMDynamicSystemPreset().apply {
            presetName = request.sceneModel.name
            agility = request.agility
            associatedDeviceId = deviceId
            brightness = request.brightness
            cctValue = request.cctValue
            avgBrightnessCheck = request.isAvgBrightNessCheck
            avgCCTCheck = request.isAvgCCTCheck
        }
        db.executeTransaction { db.insertOrUpdate(currentPreset) }
        db.close()
    }

    override fun deletePresetFromDatabase(preset: ImmutableDynamicPreset?) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        db.executeTransaction {
            // Rows match on name and the active device, so every preset of this device with this
            // name is removed.
            db.where(RMDynamicSystemPreset::class.java)
                    .equalTo("presetName", preset?.presetName)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
                    .deleteAllFromRealm()
        }
        db.close()
    }

    override fun getNodeTypeByIdBlocking(nodeId: String): Int {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        val currentValue = db.where(RMNode::class.java)
                .isNotEmpty("modelName").isNotEmpty("nodeMAC")
                .equalTo("id", nodeId)
                .equalTo("associatedDeviceId", deviceId)
                .findFirst()
        // Returns 0 both for a node of raw type 0 and for an unpaired or unknown node.
        val result = currentValue?.nodeType ?: 0
        db.close()
        return result
    }

    /**
     * Copies the values of the given field map onto the device record.
     * Config, status, preset, network settings and change log values are only written when they changed.
     */
    internal fun fieldsMapToDevice(rmRecord: RMDevice?, map: Map<String, Any?>): RMDevice? {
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
            val oldSystemUpdateConfig = rmRecord?.systemUpdateConfig ?: ""
            // The system update config is assigned only when the text differs.
            if (oldSystemUpdateConfig != map["SystemUpdateConfig"] as String) {
                rmRecord?.systemUpdateConfig = map["SystemUpdateConfig"] as String
            }
        }
        if (map.containsKey("CurrentSystemConfig")) {
            rmRecord?.currentSystemConfig = map["CurrentSystemConfig"] as String
        }
        if (map.containsKey("mc200UpdateStatus")) {
            // Update statuses are assigned only when they differ. The cast throws for a null map
            // value.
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
            // The trimmed old and new texts go through isNewFavoriteDataUpdated. Blank on either
            // side accepts the new value; otherwise only a strictly newer epochTime replaces it.
            // The stored value is the trimmed text.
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
            val oldGatewayWifiSettings = rmRecord?.gatewayWifiSettings ?: ""
            // The Wi-Fi and LAN helpers return true for any differing text unless the new text
            // parses to null. So in practice the new string is written whenever it differs.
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
            val oldFeatureChangeLog = rmRecord?.featureChangLog ?: ""
            // Blank stored text accepts the new log, equal text keeps the old one, and differing
            // text that parses is accepted.
            if (isNewChangeFeatureLogJsonUpdated(oldFeatureChangeLog, map["featureChangeLog"] as String)) {
                rmRecord?.featureChangLog = map["featureChangeLog"] as String
            }
        }
        return rmRecord
    }

    override fun saveDeviceUpdateNotifyTimeStamp(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean> {
        // The request carries the notified time stamp, which the subscriber stores on the device.
        return Observable.create(SaveDeviceUpdateNotifyTimeStampSubscriber(this, request))
    }

    override fun getAllSchedules(): Observable<List<ScheduleModel>> {
        val dataStoreThread = HandlerThread("data-store")
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        // realmHolder lets doOnDispose reach the Realm created inside subscribe, so it can be
        // closed on its own thread.
        val realmHolder = Ref.ObjectRef<Realm?>()
        return Observable
                .create<List<ScheduleModel>> { e ->
                    val threadedRealm = dbProvider.getUserDatabase()
                    realmHolder.element = threadedRealm
                    val activeDeviceId = getActiveSessionBlocking().deviceId

                    // The device must belong to the session user. Without it the stream fails with
                    // NOT_FOUND, and onErrorReturn below turns that into an empty list.
                    val device = getDeviceByIdBlocking(activeDeviceId)
                    if (device == null) {
                        if (!e.isDisposed) {
                            e.onError(DBServiceExceptions.NOT_FOUND)
                        }
                        threadedRealm.close()
                        return@create
                    }

                    // query the schedules of the active device
                    threadedRealm
                            .where(RMSchedule::class.java)
                            .equalTo("associatedDeviceId", activeDeviceId)
                            .findAllAsync()
                            .addChangeListener(RealmChangeListener<RealmResults<RMSchedule>> {
                                // findAllAsync returns at once. This listener fires when the first
                                // result has loaded and after each later change, so the first
                                // emission is asynchronous and the stream stays open until
                                // dispose.
                                if (e.isDisposed) {
                                    return@RealmChangeListener
                                }

                                val dbRecords = threadedRealm
                                        .copyFromRealm(it)
                                        .filter {
                                            var hasError = false

                                            // A record is kept only if it has an id, a non-blank
                                            // start or stop slot, and a non-zero start slot
                                            // number.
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

                                            // Also drops models whose start and stop times were
                                            // both left null, which toSchedule does when neither
                                            // slot has a third field.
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
                    // A Realm must be closed on the thread that opened it, so the close is posted
                    // to the looper. quitSafely still runs messages that are already due, so the
                    // close runs before the thread ends.
                    Handler(dataStoreThread.looper).post { realmHolder.element?.let { if (!it.isClosed) it.close() } }
                    // Below API 18 quitSafely does not exist, so the thread is interrupted
                    // instead.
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

    /**
     * Like getAllSchedules, but for one id. A missing or invalid schedule ends the stream with
     * onError NOT_FOUND instead of being filtered out.
     */
    override fun getScheduleById(id: String): Observable<ScheduleModel> {
        val dataStoreThread = HandlerThread("data-store")
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        val realmHolder = Ref.ObjectRef<Realm?>()
        return Observable
                .create<ScheduleModel> { e ->
                    val threadedRealm = dbProvider.getUserDatabase()
                    realmHolder.element = threadedRealm
                    val activeDeviceId = getActiveSessionBlocking().deviceId

                    val device = getDeviceByIdBlocking(activeDeviceId)
                    if (device == null) {
                        if (!e.isDisposed) {
                            e.onError(DBServiceExceptions.NOT_FOUND)
                        }

                        threadedRealm.close()
                        return@create
                    }

                    // query the active device's schedule with the given id
                    threadedRealm
                            .where(RMSchedule::class.java)
                            .equalTo("associatedDeviceId", activeDeviceId)
                            .equalTo("id", id)
                            .findFirstAsync()
                            .addChangeListener(RealmChangeListener<RMSchedule> {
                                // findFirstAsync returns a placeholder at once. This fires once it
                                // has loaded and after each change. A missing row loads as an
                                // invalid object, which fails the checks below.
                                if (e.isDisposed) {
                                    return@RealmChangeListener
                                }

                                var schedule: RMSchedule? = it
                                var hasError = false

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
                    Handler(dataStoreThread.looper).post { realmHolder.element?.let { if (!it.isClosed) it.close() } }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dataStoreThread.interrupt()
                    } else {
                        dataStoreThread.quitSafely()
                    }
                }
    }

    /**
     * Schedules start on odd slot numbers 1, 3, 5 and so on. This returns the first odd slot below
     * 2 × maxOrganiserCount on which no schedule starts, 1 when there are none, and 0 when all are
     * taken. Example: maximum 4 with schedules on 1 and 3 checks 1, 3 and 5, and returns 5.
     */
    override fun getEmptyScheduleIndexBlocking(): Int {
        var index = 0
        val schedules = getAllScheduleListBlocking()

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

    /**
     * Applies the same record and time filters as getAllSchedules, once. Without a device, every
     * record maps to null and the list is empty. The result is sorted by start slot number.
     */
    override fun getAllScheduleListBlocking(): List<ScheduleModel> {

        val activeDeviceId = getActiveSessionBlocking().deviceId
        val device = getDeviceByIdBlocking(activeDeviceId)

        val threadedRealm = dbProvider.getUserDatabase()
        threadedRealm.refresh()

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

        return schedules.sortedBy { it.startSlotNumber }
    }

    /**
     * Saves the given schedule field maps to the Schedules table of the user database,
     * for the device of the active session.
     * Existing records are updated only when they have changed, and deleted when both
     * their start and stop schedules are blank. New records with blank start and stop
     * schedules are not stored.
     * @param list Field maps of the schedules, each holding at least an "id".
     */
    @Synchronized
    override fun saveAllSchedulesIfUpdatedBlocking(list: List<Map<String, Any>>) {
        if (list.isEmpty()) return

        val lastActiveSessionId = getActiveSessionBlocking().deviceId

        // No refresh first: executeTransaction moves the Realm to the latest version when the
        // write begins.
        val realm = dbProvider.userDatabase

        realm.executeTransaction {
            run {
                for (i in list.indices) {
                    // Each map must hold a String 'id', which is cast here.
                    var rmRecord: RMSchedule? = realm.where(RMSchedule::class.java)
                            .equalTo("associatedDeviceId", lastActiveSessionId)
                            .equalTo("id", list[i]["id"] as String)
                            .findFirst()

                    val isRecordExists: Boolean = rmRecord != null

                    if (rmRecord == null) {
                        rmRecord = RMSchedule()
                        rmRecord.id = list[i]["id"] as String
                        rmRecord.associatedDeviceId = lastActiveSessionId
                    }

                    // An existing record is deleted only when both keys are present and blank. The
                    // as? casts make a missing or non-String value count as not blank.
                    if (isRecordExists && (list[i]["startSchedule"] as? String)?.isBlank() == true && (list[i]["stopSchedule"] as? String)?.isBlank() == true) {
                        rmRecord.deleteFromRealm()
                    }
                    else {
                        if (isRecordExists) {
                            // isScheduleUpdated looks only at start, stop, curve index and config.
                            // So for an existing record, other changed keys such as scheduleName
                            // are written only together with one of those four.
                            if (isScheduleUpdated(rmRecord, list[i])) {
                                val updatedRecord = fieldsMapToSchedule(rmRecord, list[i])
                                realm.insertOrUpdate(updatedRecord)
                            }
                        }
                        else {
                            val insertedRecord = fieldsMapToSchedule(rmRecord, list[i])
                            // A new record is stored unless both slots end up blank. A new record
                            // with only one slot key is still stored.
                            if (! (insertedRecord.startSchedule?.isBlank() == true && insertedRecord.stopSchedule?.isBlank() == true)) {
                                realm.insertOrUpdate(insertedRecord)
                            }
                        }
                    }
                }
            }
        }

        realm.close()
    }

    /**
     * Helper function to map a Map to a schedule.
     * @param rmRecord The schedule record to fill.
     * @param map Field values keyed by field name; only present keys are applied.
     * @return RMSchedule The realm schedule object.
     */

    internal fun fieldsMapToSchedule(rmRecord: RMSchedule, map: Map<String, Any?>): RMSchedule {
        if (map.containsKey("associatedDeviceId")) {
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        // The map key scheduleId fills the scheduleIndex column.
        if (map.containsKey("scheduleId")) {
            rmRecord.scheduleIndex = map["scheduleId"] as Int
        }
        if (map.containsKey("startScheduleSlotNumber")) {
            rmRecord.startScheduleSlotNumber = map["startScheduleSlotNumber"] as Int
        }
        if (map.containsKey("startSchedule")) {
            rmRecord.startSchedule = map["startSchedule"] as String
        }
        if (map.containsKey("stopSchedule")) {
            rmRecord.stopSchedule = map["stopSchedule"] as String
        }
        if (map.containsKey("associatedCurveIndex")) {
            rmRecord.associatedCurveIndex = map["associatedCurveIndex"] as Int
        }
        if (map.containsKey("scheduleConfig")) {
            rmRecord.scheduleConfig = map["scheduleConfig"] as String
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        if (map.containsKey("nodeStateStatusActual")) {
            // The map key 'nodeStateStatusActual' fills the schedule's actual state, and the value
            // must already be an RMScheduleStateStatus.
            rmRecord.scheduleStateStatusActual = map["nodeStateStatusActual"] as RMScheduleStateStatus
        }
        if (map.containsKey("scheduleName")) {
            rmRecord.scheduleName = map["scheduleName"] as String
        }
        if(map.containsKey(RMSchedule.NODE_STATE_CACHED_STATUS)){
            // The cached state is stamped with now and copied into the record's own Realm. So this
            // branch needs a managed record with a write transaction open.
            val status = map[RMSchedule.NODE_STATE_CACHED_STATUS] as RMScheduleStateStatus
            status.lastUpdatedTimestamp = System.currentTimeMillis()
            rmRecord.realm.copyToRealm(status)
            rmRecord.scheduleStateStatusCached = status
        }

        return rmRecord
    }

    /**
     * Helper function to map a realm schedule object to the schedule template.
     * @param record RMSchedule The Realm schedule record.
     * @return ScheduleModel A schedule template.
     */
    internal fun toSchedule(record: RMSchedule, immutableDevice: ImmutableDevice?, shortcuts: List<RMShortcut> = emptyList()): ScheduleModel {

        // Slot data is comma separated: enable flag, day mask, time, associated item id
        val startSlot = record.startSchedule?.split(",") ?: ArrayList<String>()
        // A slot that is null gives an empty list. A non-null slot, even a blank one, gives at
        // least one field, because split always returns one element.
        val stopSlot = record.stopSchedule?.split(",") ?: ArrayList<String>()

        val startDaySelection = DaySelectionModel()
        // Day masks come from the second field. A blank or non-numeric field gives 0.
        if (startSlot.size >= 2)
            startDaySelection.dayMapMask = if (!startSlot[1].isNullOrBlank())
                try { Integer.parseInt(startSlot[1]) } catch (ex :NumberFormatException) { ex.printStackTrace(); 0 } else 0

        val stopDaySelection = DaySelectionModel()
        if (stopSlot.size >= 2)
            stopDaySelection.dayMapMask = if (! stopSlot[1].isNullOrBlank())
                try { Integer.parseInt(stopSlot[1]) } catch (ex :NumberFormatException) { ex.printStackTrace(); 0 } else 0

        // The associated item id is the fourth field of the start slot, or else of the stop slot.
        val associatedId = when {
            startSlot.size >= 4 -> startSlot[3]
            stopSlot.size >= 4 -> stopSlot[3]
            else -> ""
        }

        // Enabled only when the first field is exactly 'enable', case included. A non-null start
        // slot decides even if it is blank.
        val isScheduleEnable = when {
            startSlot.isNotEmpty() -> startSlot[0].equals("enable", ignoreCase = false)
            stopSlot.isNotEmpty() -> stopSlot[0].equals("enable", ignoreCase = false)
            else -> false
        }

        // The id prefix decides the kind of item. An id that matches no prefix resolves to null.
        var scheduleGroup: IControllableItem? = when {
            associatedId.startsWith(appConfig.nodeIdPrefix) -> getNodeByIdBlocking(associatedId)
            associatedId.startsWith(appConfig.groupIdPrefix) -> getGroupBlocking(associatedId)
            associatedId.startsWith(appConfig.moodIdPrefix) -> getMoodByIdBlocking(associatedId)
            else -> null
        }

        var stopTimeModel: TimeModel? = null
        var startTimeModel: TimeModel? = null

        // A time field containing S or R is an offset, handled by DateTimeUtils. Otherwise it is
        // read as HHMM, so '0730' gives 7:30, and a field shorter than two characters makes
        // substring throw.
        if (stopSlot.size >= 3) {
            if (stopSlot[2].contains("S") || stopSlot[2].contains("R"))
                stopTimeModel = DateTimeUtils.getTimeModelFromOffset(stopSlot[2])
            else
                stopTimeModel = TimeModel(stopSlot[2].substring(0, 2).toInt(), stopSlot[2].substring(2).toInt(), TimeSelectionType.MANUAL)
        }

        if (startSlot.size >= 3) {
            if (startSlot[2].contains("S") || startSlot[2].contains("R"))
                startTimeModel = DateTimeUtils.getTimeModelFromOffset(startSlot[2])
            else
                startTimeModel = TimeModel(startSlot[2].substring(0, 2).toInt(), startSlot[2].substring(2).toInt(), TimeSelectionType.MANUAL)
        }

        val filteredShortcuts = shortcuts.filter { s -> s.id != null }
        val isShortcut = filteredShortcuts.any { s -> s.id == record.id }

        val configModel = ScheduleConfigModel()
        // A non-empty config is parsed from JSON, and an empty one uses the default. Bad JSON is
        // printed and also falls back to the default config.
        val scheduleConfigModel = try {

            val scheduleConfig = record.scheduleConfig

            if (scheduleConfig.isNotEmpty()) {
                Gson().fromJson(record.scheduleConfig, ScheduleConfigModel::class.java).getParseData()
            } else {
                configModel.getScheduleConfigModel()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            configModel.getScheduleConfigModel()
        }

        val name = scheduleConfigModel.scheduleName
        val scheduleName: String = when {
            name?.isEmpty() == false -> name
            else -> ""
        }
        // getCurveConfig reads the curve row by index and the resolved item's CCT range, so it
        // needs scheduleGroup already resolved.
        val curveConfig = getCurveConfig(record, scheduleGroup)

        val model = ScheduleModel(record.id ?: "",
                startSlotNumber = record.startScheduleSlotNumber,
                name = scheduleName,
                stopTime = stopTimeModel,
                startTime = startTimeModel,
                startDays = startDaySelection,
                stopDays = stopDaySelection,
                deviceOrGroupOrMood = scheduleGroup,
                isScheduleEnable = isScheduleEnable,
                isAddedToShortcut = isShortcut,
                curveConfigModel = curveConfig,
                additionalInfo = getScheduleAdditionalInfo(scheduleConfigModel),
                organiserStatusActual = OrganiserStateStatus(isScheduleEnable),
                organiserStatusCached = RMScheduleStateStatusMapper.toDomainModel(record.scheduleStateStatusCached)
                )
                .setContinuousActivity(scheduleConfigModel.isContinuousActivity)
                .setAssociatedCurveIndex(record.associatedCurveIndex)

        immutableDevice?. let {
            model.setSunriseTimeModel(it.getSunriseTime())
            model.setSunsetTimeModel(it.getSunSetTime())
        }

        // On the same days, a continuous activity has to stop at or before its start time
        if (model.isNotPartialSchedule() && scheduleConfigModel.isContinuousActivity) {
            if (model.startDays?.dayMapMask == model.stopDays?.dayMapMask) {
                val sunriseDate = immutableDevice?.getSunriseTime()

                val sunsetDate = immutableDevice?.getSunSetTime()
                val start = model.startTime!!
                val stop = model.stopTime!!
                val startHour = start.getActualHour(sunriseDate, sunsetDate)
                val stopHour = stop.getActualHour(sunriseDate, sunsetDate)
                // Example on the same days: start 22:00 and stop 06:00 keep the continuous flag,
                // while start 06:00 and stop 22:00 clear it, as do start 06:00 and stop 06:30.
                if (startHour < stopHour) {
                    scheduleConfigModel.isContinuousActivity = false
                    model.setContinuousActivity(false)
                } else if (startHour == stopHour) {

                    val startMinute = start.getActualMinutes(sunriseDate, sunsetDate)
                    val stopMinute = stop.getActualMinutes(sunriseDate, sunsetDate)
                    if (startMinute < stopMinute) {
                        scheduleConfigModel.isContinuousActivity = false
                        model.setContinuousActivity(false)
                    }
                }
            }
        }

        // When isNotPartialSchedule is false, the continuous flag is always cleared.
        if (!model.isNotPartialSchedule() && scheduleConfigModel.isContinuousActivity) {
            scheduleConfigModel.isContinuousActivity = false
            model.setContinuousActivity(false)
        }

        model.startSlotData = record.startSchedule ?: ""
        model.stopSlotData = record.stopSchedule ?: ""
        // The raw curve text for the schedule's curve index, read through another Realm session.
        model.curveData = getCurveString(record.associatedCurveIndex)
        model.configJSON = record.scheduleConfig

        return model
    }
    private fun getScheduleAdditionalInfo(scheduleConfigModel: IScheduleConfigModel?) : ScheduleAdditionalInfo? {
        // Copies only the sound id and vibration flag from the config. A null config gives null.
        return scheduleConfigModel?.let { ScheduleAdditionalInfo().apply {
            soundId = it.soundId
            isVibrationEnabled = it.isVibrationEnabled
        }}
    }

    /**
     * Splits the curve row on commas: field 0 is the base64 curve, field 2 the name and field 3 a
     * numeric type, and custom curves also use field 4. The kind is chosen by name prefix or type
     * number, tested in the order wakeup, tv, vacation, custom, plain. A curve index of 0 or a
     * blank row gives null.
     */
    private fun getCurveConfig(rSchedule: RMSchedule, item: IControllableItem?): CurveConfigModel? {
        var curveConfigModel: CurveConfigModel? = null
        if (rSchedule.associatedCurveIndex > 0) {
            val curveData = getCurveString(rSchedule.associatedCurveIndex)
            if (curveData.isNotBlank()) {
                val curveDetails = curveData.split(",")
                var type = 0
                if (curveDetails.isNotEmpty() && curveDetails.size >= 4) {
                    curveConfigModel = CurveConfigModel()

                    try {
                        // A non-numeric type is printed and leaves 0, so the name alone decides.
                        type = Integer.parseInt(curveDetails[3])
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                    val curveName = curveDetails[2]
                    val curveString = curveDetails[0]

                    if (curveName.startsWith("wakeup") || type == CurveType.WAKEUP.value) {
                        curveConfigModel.curveType = CurveType.WAKEUP
                        curveConfigModel.agility = getWakeUpDelta(curveString)
                    } else if (curveName.startsWith("tv") || type == CurveType.TV_SIMULATION.value) {
                        curveConfigModel.curveType = CurveType.TV_SIMULATION
                        if (curveName.contains("movies", true)) {
                            curveConfigModel.tvCurveType = TVCurveType.MOVIES
                        } else if (curveName.contains("news", true)) {
                            curveConfigModel.tvCurveType = TVCurveType.NEWS
                        } else if (curveName.contains("sports", true)) {
                            curveConfigModel.tvCurveType = TVCurveType.SPORTS
                        } else if (curveName.contains("random", true)) {
                            curveConfigModel.tvCurveType = TVCurveType.RANDOM
                        }

                        val agility = getAgility(curveString);
                        // The TV agility is rescaled by 50 / 5 with integer division: 3 becomes
                        // 30, and a failed parse (-1) becomes -10.
                        curveConfigModel.agility = (50 * agility ) / 5
                        logger.info("TV Simulation: parsed curve agility:" + curveConfigModel.agility + " for curve :" + curveConfigModel.sceneName)
                    } else if (curveName.startsWith("vacation") || type == CurveType.VACATION.value) {
                        curveConfigModel.curveType = CurveType.VACATION
                        curveConfigModel.agility = getAgility(curveString)
                    } else if (curveName == CurveConfigModel.CUSTOM_CURVE_NAME) {
                        curveConfigModel.curveType = CurveType.PLAIN
                        curveConfigModel.sceneName = curveName

                        // A custom curve needs a fifth field. With fewer fields the index read
                        // throws out of toSchedule.
                        val interval = Integer.parseInt(curveDetails[4])
                        val customCurve = getCustomDynamicCurveByIndex(interval, curveString)
                        curveConfigModel.customCurve = customCurve
                    } else {
                        curveConfigModel.curveType = CurveType.PLAIN
                        val processedPresetCurveNameProvider = DynamicPresetCurveNameProvider()
                        // Plain curves map the stored name to a scene name and read agility,
                        // brightness and CCT from the decoded curve.
                        curveConfigModel.sceneName = processedPresetCurveNameProvider.getCurveName(curveName)
                        curveConfigModel.agility = getPlainCurveAgility(curveString, curveName)
                        curveConfigModel.brightness = getPlainCurveBrightness(curveString)
                        curveConfigModel.cctValue = getPlainCurveCCT(curveString, item)

                        //Extra Parsing for the Goodnight curve.
                        if (curveConfigModel.sceneName == processedPresetCurveNameProvider.getCurveName(DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value)) {
                            if (curveDetails.size >= 6) { // Only if both the flags are available the curve is new one.
                                // Both flags must match their text exactly. Older curves with
                                // fewer than six fields keep the model's defaults.
                                curveConfigModel.avgDim = curveDetails[4] == "avg_lvl"
                                curveConfigModel.avgCCT = curveDetails[5] == "avg_cct"
                            }
                        }
                    }
                }
            }
        }
        return curveConfigModel
    }

    /**
     * Decodes the base64 curve to a hex string, takes characters 18–25, and reads their last two
     * as a hex byte. The result is that value × 14 / 60, rounded. Example: '15' is 21, and 21 × 14
     * / 60 = 4.9, which rounds to 5. Short or bad input gives -1.
     */
    private fun getWakeUpDelta(curveString: String): Int {
        var wakeUpDelta = -1
        try {
            //--29----- 0102 642500 64 00 00 01 07   00 00 15 ff 00
            //--29----- 0102 642500 64 00 00 01 0a   00 00 3c ff 00
            val decodedCurveString = HexUtil.decodeBase64(curveString)
            if (decodedCurveString.length > 26) {
                val subString = decodedCurveString.substring(18, 26)
                //--------- 00 00 15 ff
                if (subString.length == 8) {
                    val hexDelta = subString.substring(6, 8)
                    val delta = hexDelta.toInt(16)
                    wakeUpDelta = Math.round((delta * (14.0f)) / (60.0f))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return wakeUpDelta
    }

    /**
     * Reads characters 32–33 of the decoded text through HexUtil.stringToInt. Any failure, such as
     * decoded text shorter than 34 characters, gives -1.
     */
    private fun getAgility(curveString: String): Int {
        var agility = -1
        //--29----- 0102 642500 64 00 00 00 08   00 00 0a ff 01
        //--29----- 0102 642500 64 00 00 00 08   00 00 0a ff 02
        try {
            val agilityString = HexUtil.decodeBase64(curveString).substring(32, 34)
            agility = HexUtil.stringToInt(agilityString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return agility
    }

    /**
     * The raw value is characters 24–25 of the decoded text. Each named preset maps it back to its
     * DynamicCurveModel's agility range, found by formula. Example with an evening-style formula,
     * max 100 and min 0: raw 128 gives 100 − 127 × 100 / 254 = 50. Names not listed keep -1.
     */
    private fun getPlainCurveAgility(curveString: String, curveName: String): Int {


        val dynamicCurveProvider = DynamicCurveProvider(logger)
        val curveValues = dynamicCurveProvider.getDynamicPresets()
        var agility = -1

        val agilityString = HexUtil.decodeBase64(curveString)
        val curveAgility = agilityString.substring(24, 26)
        val curveAgilityValue = HexUtil.stringToInt(curveAgility)
        if (curveName == DynamicPresetCurveNameEnum.PRESET_FIREPLACE.value || curveName == DynamicPresetCurveNameEnum.PRESET_OCEAN.value) {
            //Fireplace
            var fireplaceCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.FIREPLACE) {
                    fireplaceCurveModel = model
                    break
                }
            }
            if (fireplaceCurveModel != null) {
                // Example: max 100, min 0, raw 33. 32 × 100 / 0.5 / 128 = 50, minus 1 gives 49, so
                // the agility is 100 − 49 = 51.
                agility = (fireplaceCurveModel.curveConfig.maxAgility - ((curveAgilityValue - 1)
                        * (fireplaceCurveModel.curveConfig.maxAgility - fireplaceCurveModel.curveConfig.minAgility)
                        / 0.5f / 128.0f - 1)).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_EVENING.value) {
            var eveningCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.EVENING) {
                    eveningCurveModel = model
                    break
                }
            }
            if (eveningCurveModel != null) {
                agility = (eveningCurveModel.curveConfig.maxAgility
                        - (curveAgilityValue - 1) * (eveningCurveModel.curveConfig.maxAgility - eveningCurveModel.curveConfig.minAgility) / 254.0f).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_CANDY.value) {
            var candyCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.CANDY) {
                    candyCurveModel = model
                    break
                }
            }
            if (candyCurveModel != null) {
                agility = (candyCurveModel.curveConfig.maxAgility
                        - (curveAgilityValue - 1) * (candyCurveModel.curveConfig.maxAgility - candyCurveModel.curveConfig.minAgility) / 254.0f).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_COLOR_LOOP.value) {
            var colorLoopCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.COLOR_LOOP) {
                    colorLoopCurveModel = model
                    break
                }
            }
            if (colorLoopCurveModel != null) {
                agility = (colorLoopCurveModel.curveConfig.maxAgility
                        - (curveAgilityValue - 1) * (colorLoopCurveModel.curveConfig.maxAgility - colorLoopCurveModel.curveConfig.minAgility) / 254.0f).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_POLAR_LIGHT.value) {
            var polarLightCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.POLAR_LIGHT) {
                    polarLightCurveModel = model
                    break
                }
            }
            if (polarLightCurveModel != null) {
                // Polar light subtracts 10 from the raw value instead of 1 before it scales.
                agility = (polarLightCurveModel.curveConfig.maxAgility
                        - (curveAgilityValue - 10) * (polarLightCurveModel.curveConfig.maxAgility - polarLightCurveModel.curveConfig.minAgility) / 254.0f).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_WHITE_AND_WHITE.value) {
            var whiteAndWhiteCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.WHITE_AND_WHITE) {
                    whiteAndWhiteCurveModel = model
                    break
                }
            }
            if (whiteAndWhiteCurveModel != null) {
                agility = (whiteAndWhiteCurveModel.curveConfig.maxAgility
                        - (curveAgilityValue - 1) * (whiteAndWhiteCurveModel.curveConfig.maxAgility - whiteAndWhiteCurveModel.curveConfig.minAgility) / 254.0f).roundToInt()
            }
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_DAY_LIGHT.value) {
            //dayLight
            agility = (((60.0f) / curveAgilityValue) / 15 * 99).roundToInt()
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value) {
            //Goodnight
            agility = ((curveAgilityValue.toFloat() * 14.0f) / 60 / 1).roundToInt()
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_ACTIVATE.value) {
            //Activate
            agility = (((60.0f) / curveAgilityValue) / 15 * 10).roundToInt()
        } else if (curveName == DynamicPresetCurveNameEnum.PRESET_CHILL_DOWN.value) {
            //Chill down
            agility = (((60.0f) / curveAgilityValue) / 15 * 10).roundToInt()

        }

        return agility
    }

    /**
     * Characters 22–23 of the decoded curve, converted with HexUtil.stringToInt. Too short a text
     * throws, because there is no try block.
     */
    private fun getPlainCurveBrightness(curveString: String): Int {

        val decodedString = HexUtil.decodeBase64(curveString)
        return HexUtil.stringToInt(decodedString.substring(22, 24))

    }

    /**
     * The value at characters 18–21 divides 1,000,000 and is floored, so a converted 370 gives
     * 2702. The result is clamped to the node's config range, or to the group's minimum and
     * maximum CCT. Without an item it is returned unclamped.
     */
    private fun getPlainCurveCCT(curveString: String, controllableItem: IControllableItem?): Int {

        val decodedString = HexUtil.decodeBase64(curveString)
        var cctValue = floor(1000000f.toDouble() / HexUtil.stringToInt(decodedString.substring(18, 22))).toInt()

        if (controllableItem != null) {
            if (controllableItem is ImmutableNode) {
                val minCctValue = controllableItem.config.range.min
                val maxCctValue = controllableItem.config.range.max

                if (cctValue < minCctValue) {
                    cctValue = minCctValue
                } else if (cctValue > maxCctValue) {
                    cctValue = maxCctValue
                }
            } else if (controllableItem is ImmutableGroup) {

                val minCctValue = controllableItem.getMinCCTValue()
                val maxCctValue = controllableItem.getMaxCCTValue()

                if (cctValue < minCctValue) {
                    cctValue = minCctValue
                } else if (cctValue > maxCctValue) {
                    cctValue = maxCctValue
                }
            }
        }

        return cctValue
    }

    override fun getScheduleByStartSlot(slotNumber: Int): Observable<ScheduleModel> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // ScheduleByStartSlotSubscriber reads on the private looper thread. Errors are logged here
        // before they reach the subscriber.
        return Observable.create(ScheduleByStartSlotSubscriber(this, slotNumber, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(ScheduleByStartSlotCleanupAction(handlerThread))
                .doOnError { thr -> logger.error(thr) }
    }

    /**
     * Same threading scheme as getScheduleByStartSlot: a private HandlerThread, quit on dispose.
     */
    override fun getNodeListByModel(modelName: String): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(NodeListByModelSubscriber(this, modelName, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NodeListByModelDisposer(handlerThread))
    }

    override fun saveUserInfo(mapUserValue: Map<String, Any?>): Observable<Boolean> {
        logger.info("DB - Inside save user info")
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            @Throws(Exception::class)
            override fun subscribe(e: ObservableEmitter<Boolean>) {
                // With no session user (0), the map's userId is used. A new user is created only
                // when that id is non-zero and the map has an email. An existing one is rewritten
                // only when isUserRecordUpdated finds a tracked change. The transaction runs in
                // every case.
                var userId = getActiveSessionBlocking().userId
                if (userId == 0 && mapUserValue.containsKey("userId")) {
                    userId = mapUserValue["userId"] as Int
                }
                val database = dbProvider.appDatabase
                val isUserRecordUpdated = Ref.BooleanRef()
                isUserRecordUpdated.element = false
                var userToSave: RMUser? = null
                database.refresh()
                val storedUser = database.where(RMUser::class.java)
                        .equalTo("userId", userId)
                        .findFirst()
                if (storedUser == null) {
                    if (userId != 0 && mapUserValue.containsKey("email")) {
                        val userToDB = RMUser()
                        userToDB.userId = userId
                        userToDB.email = mapUserValue["email"] as String
                        // fieldsMapToUser skips email here, because it was just set and it writes
                        // email only while the field is null.
                        userToSave = fieldsMapToUser(userToDB, mapUserValue)
                        isUserRecordUpdated.element = true
                    }
                } else if (this@DBServiceRealmImpl.isUserRecordUpdated(mapUserValue, storedUser)) {
                    isUserRecordUpdated.element = true
                    userToSave = fieldsMapToUser(database.copyFromRealm(storedUser)!!, mapUserValue)
                }
                database.executeTransaction(SaveUserInfoTransaction(isUserRecordUpdated, userToSave, database))
                database.close()
                if (!e.isDisposed) {
                    e.onNext(true)
                    e.onComplete()
                }
            }

        })
    }

    /**
     * Writes through the captured database. executeTransaction passes the same instance as realm,
     * so both names refer to one Realm. Nothing is written unless the flag was set.
     */
    private class SaveUserInfoTransaction(private val isUserRecordUpdated: Ref.BooleanRef, private val userToSave: RMUser?, private val database: Realm) : Realm.Transaction {
        override fun execute(realm: Realm) {
            if (isUserRecordUpdated.element) {
                database.copyToRealmOrUpdate(userToSave)
            }
        }
    }

    private fun fieldsMapToUser(rmRecord: RMUser, record: Map<String, Any?>): RMUser {

        if (record.containsKey("userId")) rmRecord.userId = record["userId"] as Int

        if (record.containsKey("name")) rmRecord.name = record["name"] as String

        // Email is set once and never overwritten by later syncs.
        if (record.containsKey("email") && rmRecord.email == null) {
            rmRecord.email = record["email"] as String
        }

        if (record.containsKey("screenName")) {
            rmRecord.screenName = record["screenName"] as String
        }

        if (record.containsKey("emailPreference")) {
            rmRecord.emailPreference = record["emailPreference"] as Boolean
        }

        if (record.containsKey("userConfig"))
            // userConfig is assigned only when the text differs.
            if (rmRecord.userConfig != record["userConfig"] as String)
                rmRecord.userConfig = record["userConfig"] as String

        if (record.containsKey("gatewaySerialNumber")) {
            rmRecord.gatewaySerialNumber = record["gatewaySerialNumber"] as String
        }

        return rmRecord
    }

    override fun getNestStructureList(): Observable<List<StructureInfoModel>> {
        val looperThread = HandlerThread("data-store")
        if (!looperThread.isAlive) looperThread.start()
        // NestStructureListSubscriber reads the structures on the private looper thread, and
        // NestStructureListDisposer handles dispose.
        return Observable.create(NestStructureListSubscriber(this, looperThread))
                .subscribeOn(AndroidSchedulers.from(looperThread.looper))
                .doOnDispose(NestStructureListDisposer(looperThread))
    }

    /**
     * Resolves the home and away mood ids through getMoodByIdBlocking. A blank, unknown or empty
     * mood leaves that field null.
     */
    fun toNestStructure(device: RMNest): StructureInfoModel {
        val homeMood = getMoodByIdBlocking(device.structureHomeMood ?: "")
        val awayMood = getMoodByIdBlocking(device.structureAwayMood ?: "")
        val item = StructureInfoModel()
        item.id = device.id
        item.structureId = device.structureId
        item.name = device.structureName
        item.homeMood = homeMood
        item.awayMood = awayMood
        item.nestDeviceId = device.nestDeviceId
        item.awayStatus = device.structureStatus

        return item
    }

    /**
     * Looks up an existing structure only when the map has structureId, but matches on the map's
     * Int 'id'. Without structureId, a new row with that id is built and written.
     */
    override fun saveAllNestStructureBlocking(structureToUpdate: List<Map<String, Any>>) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        db.executeTransaction {
            for (record in structureToUpdate) {
                var nestStructure: RMNest? = null
                if (record.containsKey("structureId")) {
                    nestStructure = db.where(RMNest::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", record["id"] as Int)
                            .findFirst()
                }

                if (nestStructure == null) {
                    nestStructure = RMNest()
                    nestStructure.id = record["id"] as Int
                }

                val updatedDevice = fieldsMapToNestStructure(nestStructure, record)
                db.insertOrUpdate(updatedDevice)
            }
        }
        db.close()
    }

    private fun fieldsMapToNestStructure(rmRecord: RMNest, record: Map<String, Any>): RMNest {
        if (record.containsKey("associatedDeviceId")) rmRecord.associatedDeviceId = record["associatedDeviceId"] as Int
        if (record.containsKey("nestDeviceId")) rmRecord.nestDeviceId = record["nestDeviceId"] as Int
        if (record.containsKey("structureName")) rmRecord.structureName = record["structureName"] as String
        if (record.containsKey("structureId")) rmRecord.structureId = record["structureId"] as String
        if (record.containsKey("structureHomeMood")) rmRecord.structureHomeMood = record["structureHomeMood"] as String
        // structureStatus is skipped when its value is null. The other present keys are cast and
        // throw on null.
        if (record.containsKey("structureStatus")) record["structureStatus"]?.let { rmRecord.structureStatus = it as String }
        if (record.containsKey("structureAwayMood")) rmRecord.structureAwayMood = record["structureAwayMood"] as String
        return rmRecord
    }

    override fun updatePhoneIdForCurrentUser(phoneId: Int): Observable<Boolean> {
        return Observable.create(PhoneIdUpdateSubscriber(this, phoneId))
    }

    override fun getPhoneId(): Int {
        // 0 when there is no active user.
        return getActiveUserBlocking()?.phoneId ?: 0
    }

    override fun getEmailId(): String {
        return getActiveUserBlocking()?.email ?: ""
    }

    override fun isUserSessionValid(): Observable<Boolean> {
        // With no stored session row, nothing is emitted, so UserSessionValidator never runs.
        // Otherwise the session is combined with the app state in UserSessionValidator.
        return Observable.create(object : ObservableOnSubscribe<ImmutableSession> {
            override fun subscribe(emitter: ObservableEmitter<ImmutableSession>) {
                val db = dbProvider.appDatabase
                db.refresh()
                val dbSession = db.where(RMSession::class.java)
                        .equalTo("pkey", "active_user").findFirst()
                val session = if (dbSession != null && dbSession.isValid)
                    toSession(dbSession) else toSession(RMSession())

                db.close()
                if (!emitter.isDisposed && dbSession != null) {
                    emitter.onNext(session)
                    emitter.onComplete()
                }
            }
        }).flatMap(Function<ImmutableSession, ObservableSource<out Boolean>> { session ->
                    getAppState().flatMap(UserSessionValidator(session))
                })
    }

    override fun getActiveSession(): Observable<ImmutableSession> {
        val looperThread = HandlerThread("data-store")
        if (!looperThread.isAlive) looperThread.start()
        return Observable.create(ActiveSessionSubscribe(this, looperThread))
            .subscribeOn(AndroidSchedulers.from(looperThread.looper))
            .doOnDispose(ActiveSessionDisposeAction(looperThread))
    }

    /**
     * Errors become a value through SaveNotificationTokenErrorHandler, so the stream does not
     * fail.
     */
    override fun saveNotificationToken(token: String): Observable<Boolean> =
        Observable.create(SaveNotificationTokenSubscriber(this, token))
            .onErrorReturn(SaveNotificationTokenErrorHandler)

    override fun getNestStructureListBlocking(): List<StructureInfoModel> {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        val dbNestStructure = db.where(RMNest::class.java)
                .equalTo("associatedDeviceId", deviceId).findAll()
                .filter {
                    // structureId is asserted not null, so a row with a null structureId throws
                    // here.
                    it.isValid && it.structureId!!.isNotEmpty()
                }.mapNotNull {
                    return@mapNotNull if (it.isValid) toNestStructure(it) else null
                }
        db.close()

        return dbNestStructure
    }

    /**
     * Sets the success counter back to 1 for the active user, but only when the rating flag key
     * already exists for them. The write transaction changes no Realm data. Always returns true.
     */
    override fun resetOperationSuccessCount(): Boolean {
        val activeUserId = getActiveSessionBlocking().userId
        val db = dbProvider.appDatabase
        db.refresh()
        db.executeTransaction { realm ->
            val user =
                realm.where(RMUser::class.java).equalTo("userId", activeUserId).findFirst()
            if (user?.isValid == true) {
                if (userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
                    userPreference.put(
                        "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + user.userId,
                        1
                    )
                }
            }
        }
        db.close()
        return true
    }

    override fun incrementAppRatingCount(): Boolean {
        // The first call for a user creates the rating keys (flag true, success 1, target
        // appConfig.operationStartCount, cancel 1) and evaluates them. Later calls evaluate only
        // while the flag is true, and otherwise publish false. blockingFirst runs it all on the
        // calling thread, and the method always returns false.
        val observable = Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(em: ObservableEmitter<Boolean>) {
                val activeUserId = getActiveSessionBlocking().userId
                val db = dbProvider.appDatabase
                db.refresh()
                val user = db.where(RMUser::class.java)
                        .equalTo("userId", activeUserId).findFirst()

                if (user == null) {
                    RatingStatus.ratingInfo.onNext(false)
                } else {
                    if (!userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
                        userPreference.putBoolean("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId, true)
                        userPreference.put(
                            "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + user.userId,
                            1
                        )
                        userPreference.put("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + user.userId, appConfig.operationStartCount)
                        userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254" + user.userId, 1)
                        setAppRatingParameters(user)
                    } else if (userPreference.getBoolean(
                            "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId,
                            false
                        )
                    ) {
                        setAppRatingParameters(user)
                    } else {
                        RatingStatus.ratingInfo.onNext(false)
                    }
                }

                if (!em.isDisposed) {
                    em.onNext(false)
                    em.onComplete()
                }
                db.close()
            }
        })

        return observable.blockingFirst()
    }

    override fun incrementRatingCount(): Observable<Boolean> {

        // Same steps as incrementAppRatingCount, returned as a stream instead of being run
        // blocking.
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(em: ObservableEmitter<Boolean>) {
                val activeUserId = getActiveSessionBlocking().userId
                val db = dbProvider.appDatabase
                db.refresh()
                val user = db.where(RMUser::class.java)
                        .equalTo("userId", activeUserId).findFirst()

                if (user == null) {
                    RatingStatus.ratingInfo.onNext(false)
                } else {
                    if (!userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
                        userPreference.putBoolean("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId, true)
                        userPreference.put(
                            "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + user.userId,
                            1
                        )
                        userPreference.put("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + user.userId, appConfig.operationStartCount)
                        userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254" + user.userId, 1)
                        setAppRatingParameters(user)
                    } else if (userPreference.getBoolean(
                            "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId,
                            false
                        )
                    ) {
                        setAppRatingParameters(user)
                    } else {
                        RatingStatus.ratingInfo.onNext(false)
                    }
                }

                if (!em.isDisposed) {
                    em.onNext(false)
                    em.onComplete()
                }
                db.close()
            }
        })


    }

    // Counts successful operations until the target count is reached, then shows the rating dialog once.
    private fun setAppRatingParameters(rmRecord: RMUser) {
        // targetOperationCount is read from the SUCCESS_COUNT key, and actualOperationCount from
        // the TARGET_COUNT key.
        val targetOperationCount = userPreference.getInt("KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + rmRecord.userId)
        val actualOperationCount = userPreference.getInt("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + rmRecord.userId)
        // Example: success 3 and target 5 publish false and store success 4. Once success reaches
        // 5, the flag turns true and true is published once.
        if (targetOperationCount < actualOperationCount) {
            isAppRatingDialogVisible = false
            RatingStatus.ratingInfo.onNext(isAppRatingDialogVisible)
            userPreference.put("KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + rmRecord.userId, targetOperationCount + 1)
        } else {
            if (!isAppRatingDialogVisible) {
                isAppRatingDialogVisible = true
                RatingStatus.ratingInfo.onNext(isAppRatingDialogVisible)
            }
        }
    }

    override fun cancelAppRating(): Observable<Boolean> = Observable.create(
            CancelAppRatingSubscriber(
                    this))

    override fun submitRatingForUser(): Observable<Boolean> = Observable.create(
            SubmitRatingSubscriber(this))

    /**
     * Each map needs an Int curveIndex. A missing row, or a present curveData that is blank or
     * differs, marks the entry as updated. Each map gets its own transaction through
     * SaveAllCurvesIfUpdatedTransaction.
     */
    override fun saveAllCurvesIfUpdatedBlocking(list: List<Map<String, Any>>) {
        if (list.isEmpty()) return
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        list.forEach { map ->
            var isDBEntriesUpdated = false
            var rmCurve = realm.where(RMCurve::class.java).equalTo("associatedDeviceId",
                    deviceId).equalTo("curveIndex", map["curveIndex"] as Int).findFirst()
            if (rmCurve == null) {
                rmCurve = RMCurve()
                rmCurve.associatedDeviceId = deviceId
                isDBEntriesUpdated = true
            }
            else if (map.containsKey("curveData")) {
                val curveData = map["curveData"] as String
                if (curveData.isBlank()) isDBEntriesUpdated = true
                else if (map["curveData"] != rmCurve.curveData) isDBEntriesUpdated = true
            }
            realm.executeTransaction(SaveAllCurvesIfUpdatedTransaction(Ref.BooleanRef().also { it.element = isDBEntriesUpdated }, Ref.ObjectRef<RMCurve>().also { it.element = rmCurve },
                    map, this, realm, deviceId))
        }
        realm.close()
    }

    fun fieldsMapToCurve(rmRecord: RMCurve,
            map: Map<String, Any>): RMCurve {
        // Copies whichever of the three keys are present. Values must be Int, Int and String.
        if (map.containsKey("associatedDeviceId")) rmRecord.associatedDeviceId = map  ["associatedDeviceId"] as Int
        if (map.containsKey("curveIndex")) rmRecord.curveIndex = map["curveIndex"] as Int
        if (map.containsKey("curveData")) rmRecord.curveData = map["curveData"] as String
        return rmRecord
    }

    /**
     * The active device's curve text at this index, or '' when there is none.
     */
    private fun getCurveString(curveIndex: Int): String {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val curveData = realm.where(RMCurve::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("curveIndex", curveIndex).findFirst()
        val curvestr = if (curveData?.isValid == true) curveData.curveData ?: "" else ""
        realm.close()
        return curvestr
    }

    // Lowest curve index not used by any schedule, or 0 when all are taken
    override fun getEmptyScheduleCurveIndexBlocking(): Int {
        val list = getAllScheduleListBlocking().sortedWith(EmptyScheduleCurveIndexComparator())
        // No schedules gives 1. Example: curves 1 and 2 in use with maxOrganiserCount 4 gives 3.
        // All of 1 to 4 in use gives 0.
        if (list.isEmpty()) return 1

        for (i in 1..appConfig.maxOrganiserCount) {
            val isSet = list.any { it.associatedCurveIndex == i }
            if (!isSet) return i
        }
        return 0
    }

    override fun createUserDatabase(name: String): Observable<Boolean> = Observable.create { em ->
        dbProvider.makeUserInstance(DbProvider.DB_TYPE_REALM, name, dbUtil)
        userPreference.put("KEY_USER_ID", name)
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun getNodeByMacBlocking(nodeMac: String): ImmutableNode? {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        // Paired nodes only: model name and MAC must be non-empty, and the MAC must match within
        // the active device.
        val node = realm.where(RMNode::class.java).isNotEmpty("modelName").isNotEmpty(
                "nodeMAC").equalTo("nodeMAC", nodeMac).equalTo("associatedDeviceId", deviceId)
                .findFirst()?.let {
                    if (it.isValid) toNode(realm, it, emptyList(), true) else null
                }
        realm.close()
        return node
    }

    /**
     * Same membership rule as getGroupBlocking, keyed by group number. Null when the group has no
     * paired members.
     */
    override fun getGroupByNumberBlocking(groupNumber: Int): ImmutableGroup? {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        var nodes: List<ImmutableNode> = arrayListOf()
        val group = realm.where(RMGroup::class.java).equalTo("groupIndex", groupNumber).equalTo(
                "associatedDeviceId", deviceId).findFirst()
        if (group != null && group.isValid) {
            nodes = realm.where(RMNode::class.java).isNotEmpty("modelName").isNotEmpty(
                    "nodeMAC").equalTo("associatedDeviceId", deviceId).findAll().filter {
                it.isValid && it.id != null
            }.filter {
                CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
            }.mapNotNull {
                if (it.isValid) toNode(realm, it) else null
            }
        }
        val immutableGroup = if (group != null && group.isValid && nodes.isNotEmpty()) toGroup(
                group, sortGroupNodes(nodes)) else null
        realm.close()
        return immutableGroup
    }

    override fun deleteNodeFromLocal(id: String): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val rmNode = realm.where(RMNode::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", id).findAll()
        // One transaction per matching row.
        rmNode?.forEach { realm.executeTransaction(DeleteNodeTransaction(it)) }
        realm.close()
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun deleteShortcutById(id: String): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        // Only the shortcut row is removed here. Unlike removeShortcut, there is no
        // updateItemAsShortcut call in this method.
        val rmShortcut = realm.where(RMShortcut::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", id).findFirst()
        if (rmShortcut != null) realm.executeTransaction(DeleteShortcutTransaction(rmShortcut))
        realm.close()
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun removeAllUserDevices(): Observable<Boolean> = Observable.create { em ->
        val userId = getActiveSessionBlocking().userId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        realm.executeTransaction(RemoveAllUserDevicesTransaction(realm, userId))
        realm.close()
        saveSessionBlocking(mapOf("lastPollTimestamp" to 0L))
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun removeInvalidDevices(validDeviceList: List<Device>): Observable<Boolean> = Observable.create(
            RemoveInvalidDevicesSubscriber(this, validDeviceList))

    override fun updateScheduleStateForLocalBlocking(scheduleId: String,
            organiserStateStatus: OrganiserStateStatus, cacheStatus: Boolean) {
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val deviceId = getActiveSessionBlocking().deviceId
        val rmSchedule = realm.where(RMSchedule::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", scheduleId).findFirst()
        // Nothing happens when the schedule is not found.
        if (rmSchedule != null) realm.executeTransaction(ScheduleStateLocalTransaction(
                ScheduleStateLocalBlock(rmSchedule, this, organiserStateStatus, cacheStatus,
                        realm), this, organiserStateStatus, cacheStatus, realm))
        realm.close()
    }

    override fun saveUniqueShortcut(id: String, type: Int): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val results = realm.where(RMShortcut::class.java).equalTo("associatedDeviceId",
                deviceId).findAll().filter { it.isValid && it.id != null }
        if (results.size >= appConfig.maxShortcutLimit) {
            if (!em.isDisposed) {
                em.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = -101
                }))
                em.onComplete()
            }
        }
        else {
            if (results.all { it.id != id }) {
                addShortcutBlocking(id, type, results.size)
                updateItemAsShortcut(id, deviceId, type, true)
            }
            if (!em.isDisposed) {
                em.onNext(true)
                em.onComplete()
            }
        }
        realm.close()
    }

    override fun getShortcutsCount(): Observable<Int> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        return Observable.create(ObservableOnSubscribe<Int> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            realm.refresh()
            val results = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
            if (!em.isDisposed && results?.isValid == true)
                em.onNext(results.size)
            // After the first count, the registry holds a listener keyed by the thread id on this
            // Realm and its results, so later counts come through ShortcutsCountListener. The
            // Realm is not closed in this method.
            RealmShortcutsChangeListenerRegistry.add(dataThread.threadId, realm, results,
                    ShortcutsCountListener(realm, deviceId, em))
        }).subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(ShortcutsCountReleaser(dataThread))
    }

    override fun getNodesList(): Observable<List<ImmutableNode>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // Shared between the subscriber and the skip predicate
        val isBlinking = Ref.BooleanRef()
        val nodesList = arrayListOf<ImmutableNode>()
        // Starts with NodeListObservable's current list. Items are then skipped while
        // NodesListPredicate, reading the shared isBlinking flag, allows it.
        return Observable.create(NodesListSubscriber(this, nodesList, isBlinking, dataThread))
                .startWith(NodeListObservable.nodeListInfo.getValue())
                .skipWhile(NodesListPredicate(isBlinking))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(NodesListDisposer(dataThread))
    }

    override fun getGroupsList(): Observable<List<ImmutableGroup>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // GroupsListSubscriber reads on the private looper thread, and GroupsListDisposer handles
        // dispose.
        return Observable.create(GroupsListSubscriber(this, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(GroupsListDisposer(dataThread))
    }

    override fun getMoodsList(): Observable<List<ImmutableMood>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // Shared between the subscriber and the skip predicate
        val isMoodEditing = Ref.BooleanRef()
        // Starts with MoodListObservable's current list. Items are then skipped while
        // MoodsListPredicate sees isMoodEditing set.
        return Observable.create(MoodsListSubscriber(this, isMoodEditing, dataThread))
                .startWith(MoodListObservable.moodListInfo.getValue())
                .skipWhile(MoodsListPredicate(isMoodEditing))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(MoodsListDisposer(dataThread))
    }

    /**
     * Fetch the mood info of the given group from db
     * @param group Group whose moods are read
     * @return Observable<MoodInfo>
     */
    override fun getMoodsInfo(group: ImmutableGroup): Observable<MoodInfo> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // MoodsInfoSubscriber receives the group and reads its moods on the private looper thread.
        return Observable.create(MoodsInfoSubscriber(this, group, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(MoodsInfoDisposer(dataThread))
    }

    override fun getNodeNameListBlocking(): Map<String, String> {
        val deviceId = this.getActiveSessionBlocking().deviceId
        val realm = dbProvider.userDatabase
        realm.refresh()
        // Loads every node row with a non-empty id, across all devices, and filters by device in
        // memory. Only paired nodes (non-blank MAC) count. The map goes from node id to name, with
        // '' for unnamed nodes; toNode uses it to generate new names.
        val nonNulls = realm.where(RMNode::class.java)
                .isNotEmpty("id")
                .findAll()
                .filter { it.id?.isNotBlank() == true && it.associatedDeviceId == deviceId && it.nodeMAC.isNotBlank() }
        return realm.copyFromRealm(nonNulls)
                .map { it.id.orEmpty() to it.name.orEmpty() }
                .filter { (id, _) -> id.isNotBlank() }
                .toMap()
                .also { realm.close() }
    }

    override fun getScheduleCount(): Observable<Int> {
        // Counts the device's schedules whose start and stop slots are not '' and whose start slot
        // number is not 0, on the subscribing thread.
        return Observable.create(ObservableOnSubscribe<Int> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            realm.refresh()
            val results = realm.where(RMSchedule::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .notEqualTo("startSchedule", "")
                    .notEqualTo("stopSchedule", "")
                    .notEqualTo("startScheduleSlotNumber", 0)
                    .findAll()
            //Exclude deleted schedules
            val rmSchedule: List<RMSchedule?> = results.filter { it?.isValid == true }.filterNotNull()
            if (!em.isDisposed) {
                em.onNext(rmSchedule.size)
                em.onComplete()
            }
            realm.close()
        })
    }

    override fun getScheduleNameList(): Observable<List<String>> {
        // Collects the names of schedules that have both slots non-blank and a config whose
        // scheduleName is not blank. Bad JSON falls back to the default config.
        return Observable.create(ObservableOnSubscribe<List<String>> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            realm.refresh()
            val results = realm.where(RMSchedule::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .notEqualTo("startScheduleSlotNumber", 0)
                    .findAll()
            val scheduleNamesList = mutableListOf<String>()
            results.filter { it?.isValid == true }
                    .filterNotNull()
                    .forEach { scheduleModel ->
                        if (null != scheduleModel.startSchedule && !scheduleModel?.startSchedule.isNullOrBlank()
                                && null != scheduleModel.stopSchedule && !scheduleModel?.stopSchedule.isNullOrBlank()) {
                            val iScheduleConfigModel: IScheduleConfigModel =
                                    try {
                                        if (scheduleModel.scheduleConfig.length > 0)
                                            Gson().fromJson(scheduleModel.scheduleConfig,
                                                    ScheduleConfigModel::class.java).getParseData()
                                        else
                                            ScheduleConfigModel().getScheduleConfigModel()
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        ScheduleConfigModel().getScheduleConfigModel()
                                    }

                            if (!iScheduleConfigModel.scheduleName.isNullOrBlank())
                                scheduleNamesList.add(iScheduleConfigModel.scheduleName)
                        }
                    }
            realm.close()
            if (!em.isDisposed) {
                em.onNext(scheduleNamesList)
                em.onComplete()
            }
        })
    }

    override fun getNodesNamesList(): Observable<List<String>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // NodesNamesListSubscriber reads on the private looper thread, and NodesNamesListDisposer
        // handles dispose.
        return Observable.create(NodesNamesListSubscriber(this, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(NodesNamesListDisposer(dataThread))
    }

    /**
     * presetCount is the size after getPresetList's cap. A CCT preset matches on brightness and
     * cct when the request is CCT, and a color preset matches on brightness and parsed color when
     * it is not. Example: preset brightness 50, cct 3000 and a CCT request with dim 50 and 3000
     * give presetWithSameConfig true.
     */
    override fun getPresetBySettingBlocking(request: CreateStaticPresetRequest): PresetInfo {
        val preset = this.getActiveDeviceBlocking()?.staticPresetsConfig.orEmpty()
        val presetList = getPresetList(preset)
        //Whether a preset with the same brightness and CCT or color exists
        val isExistColors = presetList.any { preset -> (preset.brightness == request.getDimLevel()
                && ((preset.isCCTSupported && request.isLastOperationCCT() && preset.cct == request.getCctValue())
                || (!preset.isCCTSupported && !request.isLastOperationCCT() && Color.parseColor(preset.color) == request.getColor()))) }
        return PresetInfo(presetCount = presetList.size,
                presetWithSameConfig = isExistColors,
                presetWithSameName = getPresetList(getActiveDeviceBlocking()?.staticPresetsConfig.orEmpty())
                        //Whether a preset with the same name exists
                        .any { it.name == request.getName() })
    }

    override fun savePresetConfigIntoDatabase(json: String): Observable<Boolean> {
        // SavePresetConfigIntoDatabaseSubscriber receives the JSON, and nothing is written until
        // subscription.
        return Observable.create(SavePresetConfigIntoDatabaseSubscriber(this, json))
    }

    override fun getModuleCategoryList(): Observable<List<ReorderCategoryModel>> {
        return Observable.create(object : ObservableOnSubscribe<List<ReorderCategoryModel>> {
            override fun subscribe(emitter: ObservableEmitter<List<ReorderCategoryModel>>) {
                // Builds the seven default sections in a fixed order, then reorders them using the
                // order saved for the user.
                val sectionList = mutableListOf<ReorderCategoryModel>()
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name))
                emitter.onNext(getUpdateModuleCategoryList(sectionList))
            }
        })
    }

    /**
     * Places each known section at the index where its id appears in the saved array. Slots with
     * no section keep a placeholder with id 0 and an empty name. A section absent from the saved
     * array is put in the last slot. A saved array listing all seven ids in a new order gives that
     * order.
     */
    private fun getUpdateModuleCategoryList(sectionList: MutableList<ReorderCategoryModel>): MutableList<ReorderCategoryModel> {
        val jsonString = userPreference.getString("REORDER_PREF" + getActiveUserBlocking()?.userId.toString())
        jsonString?.let {
            val jsonList = Gson().fromJson(jsonString, Array<ReorderCategoryModel>::class.java)
            if (!jsonList.isNullOrEmpty()) {
                var index: Int
                var length = sectionList.size
                if (jsonList.size > sectionList.size) length = jsonList.size
                val oldList = Array(length) { ReorderCategoryModel(0, "") }
                sectionList.forEach { section ->
                    index = -1
                    jsonList.forEach {
                        index++
                        if (section.id == it.id) {
                            oldList[index] = section
                        }
                    }
                    if (!oldList.contains(section)) {
                        oldList[length - 1] = section
                    }
                }
                sectionList.clear()
                sectionList.addAll(oldList.toMutableList())
            }
        }
        return sectionList
    }

    override fun setModuleReorderList(request: SaveReorderRequest): Observable<Boolean> {
        val jsonString = request.getJsonString()
        // The key ends with the active user's id, or with the text 'null' when there is no user.
        userPreference.put("REORDER_PREF" + getActiveUserBlocking()?.userId.toString(), jsonString)
        return Observable.just(true)
    }

    override fun saveRemoteUpdateStatus(request: SetRemoteUpdateRequest): Observable<Boolean> {
        return Observable.create(SaveRemoteUpdateStatusSubscriber(this, request))
    }

    /**
     * Emits the time zone id from the device's current system config, 0 when missing, then emits
     * again only when a device change alters it. The device id comes from the app state, not the
     * session. The registry keeps the Realm and the listener, keyed by thread id.
     */
    override fun getCurrentTimeZoneId(): Observable<Int> {
        val thread = HandlerThread("data-store")
        if (!thread.isAlive) {
            thread.start()
        }
        return Observable
                .create { em: ObservableEmitter<Int> ->
                    val appState = getAppStateBlocking()
                    var field = 0

                    val realm = dbProvider.userDatabase
                    realm.refresh()

                    val rmDevice = realm.where(RMDevice::class.java)
                            .equalTo("id", appState.currentDeviceId)
                            .findFirst()
                    if (!em.isDisposed && rmDevice != null && rmDevice.isValid) {
                        val currentSystemConfig = CurrentSystemConfigFactory
                                .fromCloudJson(rmDevice.currentSystemConfig ?: "")
                        field = currentSystemConfig?.getTimeZoneId() ?: 0
                        em.onNext(field)
                    }

                    // Emits the time zone id again whenever the stored device changes it
                    RealmDeviceObjectChangeListenerRegistry.add(
                            thread.threadId,
                            realm,
                            rmDevice,
                            { changedDevice ->
                                val changedConfig = CurrentSystemConfigFactory
                                        .fromCloudJson((changedDevice as RMDevice).currentSystemConfig ?: "")
                                val changedZoneId = changedConfig?.getTimeZoneId() ?: 0
                                if (!em.isDisposed && changedZoneId != field) {
                                    field = changedZoneId
                                    em.onNext(field)
                                }
                            })
                }
                .subscribeOn(AndroidSchedulers.from(thread.looper))
                .doOnDispose { thread.quitSafely() }
    }

    override fun doesNodeExist(associatedDeviceId: Int,
                               nodeId: String): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val rmNode = realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("id", nodeId)
                .findFirst()


        // A node counts as existing only when its row has a non-blank MAC and zigbee id.
        val isSuccess = rmNode != null &&
                !rmNode.nodeMAC.isBlank() &&
                !rmNode.zigbeeId.isBlank()
        realm.close()
        return isSuccess
    }

    override fun getModelName(associatedDeviceId: Int, nodeId: String): String {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val rmNode = realm.where(RMNode::class.java)
            .equalTo("associatedDeviceId", associatedDeviceId)
            .equalTo("id", nodeId)
            .findFirst()


        // Same condition as doesNodeExist. The model name is returned only for such a node, and ''
        // otherwise.
        val modelName = if (rmNode != null &&
            !rmNode.nodeMAC.isBlank() &&
            !rmNode.zigbeeId.isBlank()) rmNode.modelName else ""
        realm.close()
        return modelName
    }

    override fun doesGroupExist(associatedDeviceId: Int,
                                groupIndex: Int): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        var isSuccess = false
        val group = realm.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("groupIndex", groupIndex)
                .findFirst()

        // True when the group row exists and at least one node of that device, paired or not, has
        // the group's bit set. The loop stops at the first such node.
        if (group != null) {
            val rmNodes = realm.where(RMNode::class.java)
                    .equalTo("associatedDeviceId", associatedDeviceId)
                    .findAll()

            if (rmNodes != null) {
                var noOfNode = 0
                while (noOfNode < rmNodes.count()) {
                    val node = rmNodes[noOfNode]
                    isSuccess = CloudGroupDeviceMemberParser.isGroupMemberSet(groupIndex, node?.deviceGroupMember ?: 0)
                    if (isSuccess) {
                        break
                    }
                    noOfNode++
                }
            }
        }
        realm.close()
        return isSuccess
    }

    override fun doesMoodExist(associatedDeviceId: Int,
                               moodId: String): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val mood = realm.where(RMMood::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("id", moodId)
                .findFirst()

        // Note: RMMood must have a specific structure. Check that
        // must-have params like configString and groupId are
        // not empty.
        val isSuccess = (mood != null
                && !mood.configString.isNullOrBlank()
                && !mood.groupId.isNullOrBlank())
        realm.close()
        return isSuccess
    }

    override fun saveExpandCollapseState(request: SaveOpenCloseModuleStateRequest): Observable<Boolean> {
        val expandCollapseResponse = request.getJsonString()
        // The key ends with the active user's id, or with 'null' when there is no user.
        userPreference.put("EXPAND_COLLAPSE_STATE" + this.getActiveUserBlocking()?.userId, expandCollapseResponse);

        return Observable.just(true)
    }

    override fun getExpandCollapseState(): Observable<List<OpenCloseModuleStatusModel>> {
        return Observable.create{
            emitter: ObservableEmitter<List<OpenCloseModuleStatusModel>> -> val response = ArrayList<OpenCloseModuleStatusModel>()
            // Builds the seven default sections, then applies the saved open flags.
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name))
            emitter.onNext(getExpandCollapseStateList(response))


        }
    }

    /**
     * Copies each saved isOpen flag onto the default section with the same id. Sections without a
     * saved entry keep their default.
     */
    private fun getExpandCollapseStateList(allSectionList: List<OpenCloseModuleStatusModel>): List<OpenCloseModuleStatusModel> {
        var stateString = userPreference.getString("EXPAND_COLLAPSE_STATE" + this.getActiveUserBlocking()?.userId)
        if (stateString != null) {
            val openCloseSectionList = Gson().fromJson(stateString, Array<OpenCloseModuleStatusModel>::class.java)
            if (openCloseSectionList != null && openCloseSectionList.isNotEmpty()) {
                for (sectionModel in allSectionList) {
                    openCloseSectionList.firstOrNull { it.id == sectionModel.id }?.also {
                        sectionModel.isOpen = it.isOpen
                    }
                }
            }
        }
        return allSectionList
    }

    override fun saveGroupListWidget(request: SetWidgetDetailsRequest): 
    Observable<Boolean> {
        return Observable.create { emitter ->
            var gson: Gson = GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            var groupList = gson.toJson(request.immutableGroupList)
            var appState = gson.toJson(request.immutableAppState)
            var moodsList = gson.toJson(request.immutableMoodsList)


            if (request.immutableGroupList != null) {
                widgetProvider.putWidgetTempInfo("group_info", groupList)
            }
            if (request.immutableAppState != null) {
                widgetProvider.putWidgetTempInfo("app_state", appState)
            }
            if (request.immutableMoodsList != null) {
                widgetProvider.putWidgetTempInfo("mood_info", moodsList)
            }

            if(!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun getGroupListWidget(): Observable<WidgetDetailsResponse> {

        return Observable.create { em ->

            var gson: Gson = GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()

            val type: Type = object : TypeToken<List<ImmutableGroup>>() {}.type
            val appStateType: Type = object : TypeToken<ImmutableAppState>() {}.type
            val moodStateType: Type = object : TypeToken<List<ImmutableMood>>() {}.type


            val groupStatesJson = widgetProvider.getWidgetTempInfo("group_info")
            val appStatesJson = widgetProvider.getWidgetTempInfo("app_state")
            val moodStatesJson = widgetProvider.getWidgetTempInfo("mood_info")


            // Gson returns null for a null or empty string, so a missing snapshot leaves that part
            // of the response at its default.
            val groupListObj: List<ImmutableGroup>? = gson.fromJson(groupStatesJson, type)
            val appStateObj : ImmutableAppState? = gson.fromJson(appStatesJson, appStateType)
            val moodsListObj: List<ImmutableMood>? = gson.fromJson(moodStatesJson, moodStateType)

            val widgetDetails = WidgetDetailsResponse()

            if (groupListObj != null) {
                widgetDetails.groupsList = groupListObj
            }
            if (moodsListObj != null) {
                widgetDetails.moodsList = moodsListObj
            }
            if (appStateObj != null) {
                widgetDetails.immutableAppState = appStateObj
            }

            if(!em.isDisposed) {
                em.onNext(widgetDetails)
                em.onComplete()
            }
        }
    }

    /**
     * For each map: a new curve row is inserted; a row whose curveData is absent or unchanged is
     * skipped; a blank new curveData deletes the row; anything else replaces it. Every action has
     * its own transaction. Example: stored 'AAA' with '' deletes, 'AAA' skips, 'BBB' replaces.
     */
    @Synchronized
    override fun saveAllCustomDynamicCurvesIfupdatedBlocking(customDynamicCurvesToUpdate: List<Map<String, Any>>) {
        if (customDynamicCurvesToUpdate.isEmpty()) {
            return
        }

        val deviceId = this.getActiveSessionBlocking().deviceId

        val realm = dbProvider.userDatabase
        realm.refresh()

        for (curveFieldsToUpdate in customDynamicCurvesToUpdate) {
            val query = realm.where(RMCustomCurve::class.java)
                    .equalTo("associatedDeviceId", deviceId)
            val rmCustomDynamicCurve = query
                    .equalTo("curveIndex", curveFieldsToUpdate["curveIndex"] as Int)
                    .findFirst()

            // To insert each new curve
            if (rmCustomDynamicCurve == null) {
                // New rows are inserted even when their curveData is blank.
                val rmCustomDynamicCurve = RMCustomCurve()
                rmCustomDynamicCurve.associatedDeviceId = deviceId
                val curve = fieldsMapToCustomDynamicCurve(rmCustomDynamicCurve, curveFieldsToUpdate)
                realm.executeTransaction { realm.copyToRealmOrUpdate(curve) }
                continue
            }

            /* There is no change in the current copy: the incoming
               information either has no curve data or is the same as the current one.
             */
            if (!curveFieldsToUpdate.containsKey("curveData") ||
                    (!(curveFieldsToUpdate["curveData"] as String).isBlank()
                    && curveFieldsToUpdate["curveData"] as String
                            == rmCustomDynamicCurve.curveData)) {
                continue
            }

            val oldRmCustomDynamicCurve = realm.copyFromRealm(rmCustomDynamicCurve)
            val newRmCustomDynamicCurve = fieldsMapToCustomDynamicCurve(
                    oldRmCustomDynamicCurve,
                    curveFieldsToUpdate)

            // A blank curve data means the curve was deleted, so remove it
            if (newRmCustomDynamicCurve.isValid &&
                    newRmCustomDynamicCurve.curveData.isNullOrBlank()) {
                logger.verbose("Curve at index"
                        + newRmCustomDynamicCurve.curveIndex
                        + " deleted: "
                        + newRmCustomDynamicCurve.curveData)
                realm.executeTransaction { rmCustomDynamicCurve.deleteFromRealm() }
            } else {
                realm.executeTransaction { realm.copyToRealmOrUpdate(newRmCustomDynamicCurve) }
                logger.verbose("New curve data inserted: "
                        + newRmCustomDynamicCurve.curveData)
            }
        }
        realm.close()
    }

    private fun fieldsMapToCustomDynamicCurve(rmRecord: RMCustomCurve, map: Map<String, Any>): RMCustomCurve {
        if (map.containsKey("curveIndex")) {
            rmRecord.curveIndex = map["curveIndex"] as Int
        }
        if (map.containsKey("curveData")) {
            rmRecord.curveData = map["curveData"] as String
        }
        // setUniqueKey runs after the index and data are set, on the record about to be written.
        rmRecord.setUniqueKey()
        return rmRecord
    }

    /**
     * An async, sorted query over the device's curves, leaving out index 0 and null data. A change
     * batch with insertions emits only the first inserted curve, as a one-element list. Other
     * changes emit the full list. Errors become an empty list.
     */
    override fun getCustomDynamicCurveList(): Observable<List<CustomDynamicCurveModel>> {

        val dbThread = HandlerThread("data-store")

        if (!dbThread.isAlive) {
            dbThread.start()
        }

        val userDbHolder = Ref.ObjectRef<Realm?>()
        return Observable.create<List<CustomDynamicCurveModel>> { emitter ->

            dbThread.let {
                val userDB = dbProvider.getUserDatabase()
                userDbHolder.element = userDB

                if (!emitter.isDisposed) {

                    val currentSession = getActiveSessionBlocking()
                    var isInternalChange = false

                    val realmResults = userDB.where(RMCustomCurve::class.java)
                            .equalTo("associatedDeviceId", currentSession.deviceId)
                            .notEqualTo("curveIndex", 0) // Ignoring Base Curve index
                            .notEqualTo("curveData", null as String?)
                            .findAllAsync()
                            .sort("curveIndex")

                    val changeListener = OrderedRealmCollectionChangeListener<RealmResults<RMCustomCurve>> {
                        partialListResults, changeSet ->

                        if (changeSet.insertions.isNotEmpty()) {

                            isInternalChange = true
                            partialListResults[changeSet.insertionRanges[0].startIndex]
                                    ?.let { it1 -> toCustomDynamicCurve(it1) }
                                    ?.let { model -> emitter.onNext(listOf(model)) }
                        }

                        if (!emitter.isDisposed && !isInternalChange) {
                            emitEntireData(partialListResults, emitter)
                        }

                        isInternalChange = false
                    }
                    realmResults.let {
                        it.addChangeListener(changeListener)
                        // The async query may not have loaded yet, so this first full emission can
                        // be an empty list.
                        emitEntireData(it, emitter)
                    }
                }
            }
        }
                .subscribeOn(AndroidSchedulers.from(dbThread.looper))
                .doOnDispose {
                    // The close is posted to the looper so it runs on the thread that opened the
                    // Realm, before quitSafely ends the thread.
                    Handler(dbThread.looper).post { userDbHolder.element?.let { if (!it.isClosed) it.close() } }
                    dbThread.quitSafely()
                }
                .onErrorReturn {
                    emptyList()
                }
    }

    private fun emitEntireData(partialListResults: RealmResults<RMCustomCurve>?,
                               emitter: ObservableEmitter<List<CustomDynamicCurveModel>>) {

        // Null or invalid results fail the stream, and onErrorReturn turns that into an empty
        // list. Otherwise each row is mapped, and rows that do not parse are skipped.
        if (partialListResults == null || !partialListResults.isValid) {
            emitter.onError(Throwable("results is null"))
        } else {
            val outputList = ArrayList<CustomDynamicCurveModel>()

            var count = 0
            while (count < partialListResults.size && !emitter.isDisposed) {
                val curve = partialListResults[count]

                curve?.let {
                    toCustomDynamicCurve(it)?.let { model ->
                        outputList.add(model)
                    }
                }

                count++
            }

            emitter.onNext(outputList)
        }
    }

    /**
     * The name is 'CustomDynamicCurve' plus the two-digit index, so 7 gives
     * 'CustomDynamicCurve07'. Field 0 holds the base64 points, field 2 the metadata, and field 3 a
     * display flag (1 shows it; no field shows it). Decoded characters 2–3 equal to 'FF' mean
     * looped, and the points start at character 18. Fewer than two points gives null.
     */
    internal fun toCustomDynamicCurve(saveData: RMCustomCurve): CustomDynamicCurveModel? {

        val curveName = "CustomDynamicCurve" + String.format("%02d", saveData.curveIndex)

        val afterTrimmed = saveData.curveData?.trim()

        val curvesString = afterTrimmed?.split(",")

        if (curvesString == null || curvesString.isEmpty())
            return null

        val customCurveMetaData = if (curvesString.size >= 3) curvesString[2] else ""
        val hexCurveString = HexUtil.decodeBase64(curvesString[0])
        var isLoop = if (hexCurveString.length >= 4) hexCurveString.substring(2, 4) == "FF" else false
        var curvePointsList = emptyList<CustomCurvePoint>()

        if (hexCurveString.length >= 18) {
            curvePointsList = getCurvePoints(hexCurveString.substring(18).trim { it <= ' ' })
        }

        // A non-numeric fourth field throws here.
        val isDisplayed = curvesString.size < 4 || curvesString[3].toInt() == 1

        if (curvePointsList.size >= 2) {
            return CustomDynamicCurveModel(curveName, saveData.curveIndex, customCurveMetaData, curvePointsList, isLoop, isDisplayed).setBase64String(curvesString[0])
        }

        return null
    }

    /**
     * Each point is 8 hex characters: hue, saturation, brightness and time, one byte each.
     * '12345678' gives 18, 52, 86 and 120. The loop stops at count − 1, so 24 characters give two
     * points.
     */
    private fun getCurvePoints(pointsDataString: String): List<CustomCurvePoint> {

        val pointsCount = pointsDataString.length / 8
        val curvePointsList = ArrayList<CustomCurvePoint>()

        var counter = 0
        while (counter < pointsCount - 1) {

            val lightPointHexString = pointsDataString.substring(counter * 8, counter * 8 + 8)

            val hueHexString = lightPointHexString.substring(0, 2)
            val satHexString = lightPointHexString.substring(2, 4)
            val brightHexString = lightPointHexString.substring(4, 6)
            val timeHexString = lightPointHexString.substring(6)
            val hueInt = Integer.parseInt(hueHexString, 16)
            val satInt = Integer.parseInt(satHexString, 16)
            val brightInt = Integer.parseInt(brightHexString, 16)
            val timeInt = Integer.parseInt(timeHexString, 16)

            curvePointsList.add(CurvePointUtil().getCustomCurvePoint(ColorCurvePoint(hueInt, satInt, brightInt, timeInt)))
            counter++
        }

        return curvePointsList
    }

    override fun getCustomDynamicCurveListBlocking(): List<CustomDynamicCurveModel> {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        userDB.refresh()

        // Rows are copied out, and index 0, null and blank curves are left out before mapping. A
        // row that does not parse is dropped.
        val copy = userDB
                .copyFromRealm(userDB
                        .where(RMCustomCurve::class.java)
                        .equalTo("associatedDeviceId", currentSession.deviceId)
                        .findAll())

        val filteredCurves = copy
                .filter { it.isValid } //This might not remove the deleted
                .filter { it.curveIndex != 0 } // Not Base Curve
                .filter { it.curveData != null && it.curveData?.trim()?.isNotBlank() ?: false } //Not empty

        val customDynamicCurveModels = ArrayList<CustomDynamicCurveModel>()
        filteredCurves.forEach {

            val customDynamicCurve = if (it.isValid) toCustomDynamicCurve(it) else null
            customDynamicCurve?.let { customDynamicCurveModels.add(it) }
        }

        userDB.close()
        return customDynamicCurveModels
    }

    /**
     * Blocking call
     */
    private fun getCustomDynamicCurveByIndex(curveIndex: Int, hexByteArrayBase64: String): CustomDynamicCurveModel {

        val customCurveName = "CustomDynamicCurve" + String.format("%02d", curveIndex)

        val hexCurveData = HexUtil.decodeBase64(hexByteArrayBase64)

        val isCurveLooped = hexCurveData.substring(2, 4) == "FF"
        val curveData = hexCurveData.substring(18).trim { it <= ' ' }

        val curvePointList = getCurvePoints(curveData)

        var customCurveModel = getCustomDynamicCurveNameByIndex(curveIndex)

        if (customCurveModel == null) { //This is a new Created Color Curve

            customCurveModel = CustomDynamicCurveModel(
                    customCurveName,
                    curveIndex,
                    CurveConfigModel.CUSTOM_CURVE_NAME,
                    curvePointList,
                    isCurveLooped
            )

            customCurveModel.isValid = false
        } else if (customCurveModel.isCurveLooped != isCurveLooped
                || customCurveModel.curvePoints.size != curvePointList.size
                || customCurveModel.base64String != hexByteArrayBase64) {

            //if curve loop is changed or Curve Color point size is changed
            customCurveModel.isValid = false
        }

        customCurveModel.isCurveLooped = isCurveLooped
        customCurveModel.curvePoints = curvePointList

        return customCurveModel
    }

    /**
     * Blocking call
     */
    private fun getCustomDynamicCurveNameByIndex(curveIndex: Int): CustomDynamicCurveModel? {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        userDB.refresh()

        var customCurveModel: CustomDynamicCurveModel? = null

        val rmCustomCurve = userDB
                .where(RMCustomCurve::class.java)
                .equalTo("associatedDeviceId", currentSession.deviceId)
                .equalTo("curveIndex", curveIndex)
                .findFirst()

        //find the existing curve saved locally for the id associated to a device and curve index
        if (rmCustomCurve != null && rmCustomCurve.isValid) {

            val savedRMCurve = userDB.copyFromRealm(rmCustomCurve)
            //Get A Copy
            if (savedRMCurve != null && savedRMCurve.isValid) {
                customCurveModel = toCustomDynamicCurve(savedRMCurve)
            }
        }

        userDB.close()
        return customCurveModel
    }

    /**
     * Returns true at the first changed slot, or at a curve index that is 0 or different. For
     * scheduleConfig it compares the parsed configs with equalTo. Example: a stored and incoming
     * curve index of 0 counts as updated. A stored config that fails to parse always counts as
     * changed.
     */
    private fun isScheduleUpdated(rmRecord: RMSchedule, updatedValuesMap: Map<String, Any?>): Boolean {

        var isRecordChanged = false

        if (updatedValuesMap.containsKey("startSchedule")) {
            if (rmRecord.startSchedule == null || (updatedValuesMap["startSchedule"] != rmRecord.startSchedule)) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("stopSchedule")) {
            if (rmRecord.stopSchedule == null || updatedValuesMap["stopSchedule"] != rmRecord.stopSchedule) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("associatedCurveIndex")) {
            if (rmRecord.associatedCurveIndex == 0 || updatedValuesMap["associatedCurveIndex"] != rmRecord.associatedCurveIndex) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("scheduleConfig")) {

            var currentConfig: IScheduleConfigModel? = null
            var updatedConfig: IScheduleConfigModel? = null

            try {
                val model: ScheduleConfigModel? = Gson().fromJson(rmRecord.scheduleConfig, ScheduleConfigModel::class.java)
                currentConfig = model?.getParseData()
            } catch (r: Exception) {
                r.printStackTrace()
            }

            try {
                updatedConfig = (Gson().fromJson(updatedValuesMap["scheduleConfig"] as String, ScheduleConfigModel::class.java)?.getParseData())
            } catch (r: Exception) {
                r.printStackTrace()
            }

            // An unreadable stored config always counts as changed
            isRecordChanged = currentConfig == null || !currentConfig.equalTo(updatedConfig!!)
        }

        return isRecordChanged
    }

    override fun getCustomDynamicCurveByIndexBlocking(index: Int): CustomDynamicCurveModel? {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        userDB.refresh()

        var customDynamicCurveModel: CustomDynamicCurveModel? = null

        val rmCustomCurve = userDB
                .where(RMCustomCurve::class.java)
                .equalTo("associatedDeviceId", currentSession.deviceId)
                .equalTo("curveIndex", index)
                .findFirst()

        // Skips index 0 and blank curves. Otherwise the row is detached and mapped.
        if (rmCustomCurve != null && rmCustomCurve.isValid &&
                rmCustomCurve.curveIndex > 0 && //Ignoring base curve
                rmCustomCurve.curveData?.trim()?.isNotBlank() ?: false) { //Ignoring empty curve

            val copy = userDB.copyFromRealm(rmCustomCurve)
            customDynamicCurveModel = toCustomDynamicCurve(copy)
        }

        userDB.close()
        return customDynamicCurveModel
    }

    override fun saveNotifications(response: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            // Notifications are read from the app database, so they are stored there too.
            val userDB = dbProvider.getAppDatabase()
            try {
                // createOrUpdateAllFromJson reads a JSON array into rows inside the transaction. A
                // failure is printed and emits false.
                userDB.executeTransaction { realm ->
                    realm.createOrUpdateAllFromJson(RMNotification::class.java, response)
                }
                emitter.onNext(true)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onNext(false)
            } finally {
                userDB.close()
            }
        }
    }

    /**
     * Map the fields from a NotificationConfigs (Web Service response) to a realm object
     * [RMNotificationModel]
     *
     * @param config: [NotificationConfigs]
     *
     * @return [RealmList] of notifications
     *
     */
    internal fun fieldsMapToNotification(rmRecord: RMNotification, config: NotificationConfigs): RealmList<RMNotificationModel> {
        val notificationRealmList: RealmList<RMNotificationModel> = RealmList()
        val notifications = config.data?.notifications
        if (notifications != null) {
            for (notificationModel in notifications) {
                //check if the notification already exists into realm
                var realmNotificationModel = rmRecord.notification?.find { it.id == notificationModel.id }

                //if it doesn't exist, create and add a new notification model into realm
                if (realmNotificationModel == null) {
                    // A new notification gets one digest per language field, each with the shared
                    // date, and is added to the returned list.
                    realmNotificationModel = RMNotificationModel()
                    realmNotificationModel.id = notificationModel.id

                    val en = NotificationDigest()
                    en.description = notificationModel.en?.description
                    en.from = notificationModel.en?.from
                    en.title = notificationModel.en?.title
                    en.date = notificationModel.date
                    realmNotificationModel.en = en

                    val es = NotificationDigest()
                    es.description = notificationModel.es?.description
                    es.from = notificationModel.es?.from
                    es.title = notificationModel.es?.title
                    es.date = notificationModel.date
                    realmNotificationModel.es = es

                    val fr = NotificationDigest()
                    fr.description = notificationModel.fr?.description
                    fr.from = notificationModel.fr?.from
                    fr.title = notificationModel.fr?.title
                    fr.date = notificationModel.date
                    realmNotificationModel.fr = fr

                    val de = NotificationDigest()
                    de.description = notificationModel.de?.description
                    de.from = notificationModel.de?.from
                    de.title = notificationModel.de?.title
                    de.date = notificationModel.date
                    realmNotificationModel.de = de

                    val it = NotificationDigest()
                    it.description = notificationModel.it?.description
                    it.from = notificationModel.it?.from
                    it.title = notificationModel.it?.title
                    it.date = notificationModel.date
                    realmNotificationModel.it = it

                    notificationRealmList.add(realmNotificationModel)

                //It already exist, update the fields
                } else {
                    // An existing notification has its digests changed in place. A null digest is
                    // skipped by the safe calls.
                    realmNotificationModel.en?.description = notificationModel.en?.description
                    realmNotificationModel.en?.from = notificationModel.en?.from
                    realmNotificationModel.en?.title = notificationModel.en?.title
                    realmNotificationModel.en?.date = notificationModel.date

                    realmNotificationModel.es?.description = notificationModel.es?.description
                    realmNotificationModel.es?.from = notificationModel.es?.from
                    realmNotificationModel.es?.title = notificationModel.es?.title
                    realmNotificationModel.es?.date = notificationModel.date

                    realmNotificationModel.fr?.description = notificationModel.fr?.description
                    realmNotificationModel.fr?.from = notificationModel.fr?.from
                    realmNotificationModel.fr?.title = notificationModel.fr?.title
                    realmNotificationModel.fr?.date = notificationModel.date

                    realmNotificationModel.de?.description = notificationModel.de?.description
                    realmNotificationModel.de?.from = notificationModel.de?.from
                    realmNotificationModel.de?.title = notificationModel.de?.title
                    realmNotificationModel.de?.date = notificationModel.date

                    realmNotificationModel.it?.description = notificationModel.it?.description
                    realmNotificationModel.it?.from = notificationModel.it?.from
                    realmNotificationModel.it?.title = notificationModel.it?.title
                    realmNotificationModel.it?.date = notificationModel.date

                    notificationRealmList.add(realmNotificationModel)
                }
            }
        }

        return notificationRealmList
    }

    /**
     * Fetch app notifications from realm
     *
     */
    override fun getAppNotifications(): Observable<List<NotificationModel>> {
        // TODO remove this thread - check
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // AppNotificationsSubscribe reads on the private looper thread, and the dispose action
        // quits the thread if it is still alive.
        return Observable.create(AppNotificationsSubscribe(this, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(AppNotificationsDisposeAction(handlerThread))
    }

    private class AppNotificationsSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val handlerThread: HandlerThread
    ): ObservableOnSubscribe<List<NotificationModel>> {
        override fun subscribe(emitter: ObservableEmitter<List<NotificationModel>>) {
            val looper = handlerThread.looper
            val localDatabase = dbService.dbProvider.appDatabase
            localDatabase.refresh()

            // first() throws when there is no notification row, and create turns that into
            // onError. The looper is quit before emitting, which ends the thread after this one
            // read.
            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()
            val appNotifications = dbService.fieldsMapToNotificationModel(rmRecord)

            localDatabase.close()
            looper.quit()
            emitter.onNext(appNotifications)
            emitter.onComplete()
        }
    }

    private class AppNotificationsDisposeAction(private val handlerThread: HandlerThread): Action {
        @Throws(Exception::class)
        override fun run() {
            if (handlerThread.isAlive) {
                handlerThread.quitSafely()
            }
        }
    }

    /**
     * Map the fields from realm to a Notification [NotificationModel] Model
     *
     * @param notification: [RMNotificationModel]
     *
     * @return [NotificationModel]
     */
    internal fun fieldsMapToSingleNotification(notification: RMNotificationModel): NotificationModel {
        val notificationModel = NotificationModel()

        // Picks the digest whose branch matches LangDetect's current language. Any other language
        // leaves every field, including id and read state, at its default.
        when(LangDetect().getCurrentLang()) {
            LangDetect.LANGUAGE.EN -> {
                notificationModel.description = notification.en?.description
                notificationModel.from = notification.en?.from
                notificationModel.title = notification.en?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.en?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.ES -> {
                notificationModel.description = notification.es?.description
                notificationModel.from = notification.es?.from
                notificationModel.title = notification.es?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.es?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.FR -> {
                notificationModel.description = notification.fr?.description
                notificationModel.from = notification.fr?.from
                notificationModel.title = notification.fr?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.fr?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.DE -> {
                notificationModel.description = notification.de?.description
                notificationModel.from = notification.de?.from
                notificationModel.title = notification.de?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.de?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.IT -> {
                notificationModel.description = notification.it?.description
                notificationModel.from = notification.it?.from
                notificationModel.title = notification.it?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.it?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            else -> {

            }
        }

        return notificationModel
    }

    /**
     * Map the fields from realm to a list of Notification [NotificationModel] Model
     *
     * @param rmRecord: [RMNotification]
     *
     * @return [List<NotificationModel>]
     */
    internal fun fieldsMapToNotificationModel(rmRecord: RMNotification?): List<NotificationModel> {
        val appNotifications: MutableList<NotificationModel> = ArrayList()
        // A null record or list gives an empty result. Otherwise each notification is mapped in
        // stored order.
        rmRecord?.notification?.forEach { notification ->
            val notificationModel = fieldsMapToSingleNotification(notification)
            appNotifications.add(notificationModel)

        }
        return appNotifications
    }

    /**
     * Mark Notification read
     *
     * @param notificationId: Notification ID
     *
     */
    override fun markNotificationRead(notificationId: Int): Observable<Boolean> {
        // There is no subscribeOn, so the Realm work runs on whatever thread subscribes.
        // MarkNotificationReadSubscriber changes the stored row inside a write transaction, as
        // Realm requires.
        return Observable.create(MarkNotificationReadSubscriber(this, notificationId))
    }

    private class MarkNotificationReadSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val notificationId: Int
    ): ObservableOnSubscribe<Boolean> {

        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            val localDatabase = dbService.dbProvider.appDatabase
            localDatabase.refresh()

            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()
            rmRecord?.notification?.map {
                if (it.id == notificationId) {
                    it.isRead = true
                }
            }

            localDatabase.close()
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Get App notification by ID
     *
     * @param id: ID
     *
     * @return [Observable] of the [NotificationModel]
     */
    override fun getNotificationById(id: Int): Observable<NotificationModel> {
        // TODO remove this thread - check
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create(NotificationByIdSubscribe(this, id, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NotificationByIdDisposeAction(handlerThread))
    }

    private class NotificationByIdSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val id: Int,
        private val handlerThread: HandlerThread
    ): ObservableOnSubscribe<NotificationModel> {
        override fun subscribe(emitter: ObservableEmitter<NotificationModel>) {
            val looper = handlerThread.looper
            val localDatabase = dbService.dbProvider.appDatabase
            localDatabase.refresh()

            // Emits the notification with this id and completes. return@forEach only ends the
            // current iteration, so later items are still checked. With no match, nothing is
            // emitted.
            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()

            rmRecord?.notification?.forEach {
                if (it.id == id) {
                    val notificationModel = dbService.fieldsMapToSingleNotification(it)
                    looper.quit()
                    emitter.onNext(notificationModel)
                    emitter.onComplete()

                    return@forEach
                }
            }

            localDatabase.close()
        }
    }

    private class NotificationByIdDisposeAction(private val handlerThread: HandlerThread): Action {
        @Throws(Exception::class)
        override fun run() {
            if (handlerThread.isAlive) {
                handlerThread.quitSafely()
            }
        }
    }

    /**
     * Delete a group
     *
     * @param groupId: Group ID to be deleted
     *
     */
    override fun removeGroup(groupId: String): Observable<Boolean> {
        // Deletes the group row only. Member nodes keep their deviceGroupMember bits.
        return Observable.create<Boolean> {
            val currentDeviceId = getActiveSessionBlocking().deviceId

            val userDatabase = dbProvider.getUserDatabase()
            userDatabase.refresh()

            val localUserDeviceGroup = userDatabase.where(RMGroup::class.java)
                    .equalTo("id", groupId)
                    .equalTo("associatedDeviceId", currentDeviceId)
                    .findAll()
            userDatabase.executeTransaction {
                localUserDeviceGroup.deleteAllFromRealm()
            }
            userDatabase.close()
            if (!it.isDisposed) {
                it.onNext(true)
                it.onComplete()
            }
        }
    }

    // -----------------------------------------------
    //
    //  Local Attribute Store
    //
    // -----------------------------------------------
    override fun addAttributeToPushOnLocalBlocking(attributeKey: String, attributeValue: String, isFetchFirstRequired: Boolean) {
        // Stores one pending value per device and key, with its fetch-first flag. A newer value
        // for the same key replaces the older pending one, so the queue holds at most one entry
        // per key.
        val currentDeviceId = getActiveSessionBlocking().deviceId

        val userDatabase = dbProvider.getUserDatabase()
        userDatabase.refresh()

        var localAttribute = userDatabase.where(RMLocalAttribute::class.java)
                .equalTo("currentDeviceId", currentDeviceId)
                .equalTo("attrKey", attributeKey).findFirst()
        localAttribute = if (localAttribute != null && localAttribute.isValid) {
            userDatabase.copyFromRealm(localAttribute)
        } else { null }

        if (localAttribute == null || !localAttribute.isValid) {
            localAttribute = RMLocalAttribute()
            localAttribute.currentDeviceId = currentDeviceId
            localAttribute.attrKey = attributeKey
            localAttribute.attrValue = attributeValue
            localAttribute.isFetchFirstRequired = isFetchFirstRequired
        } else {
            localAttribute.attrValue = attributeValue
            localAttribute.isFetchFirstRequired = isFetchFirstRequired
        }

        // RMLocalAttribute has no primary key (an upsert throws): the row of this device and key
        // is replaced.
        userDatabase.executeTransaction {
            userDatabase.where(RMLocalAttribute::class.java).equalTo("currentDeviceId", currentDeviceId)
                    .equalTo("attrKey", attributeKey).findAll().deleteAllFromRealm()
            userDatabase.copyToRealm(localAttribute)
        }
        logger.info("Local attribute store: pushing attribute $attributeKey with value $attributeValue - $isFetchFirstRequired")
        userDatabase.close()
    }

    /**
     * The user id comes from the active user, or 0 when there is none. attrKey and attrValue are
     * asserted not null.
     */
    private fun toLocalAppAttribute(rmRecord: RMLocalAttribute): ImmutableAppAttribute {
        return ImmutableAppAttribute(rmRecord.attrKey!!,
                                     rmRecord.attrValue!!,
                                     rmRecord.currentDeviceId,
                                     getActiveUserBlocking()?.userId ?: 0,
                                     rmRecord.isFetchFirstRequired
        )
    }

    override fun popLocalAttribute(): Observable<ImmutableAppAttribute> {
        // Takes the first stored attribute of the device in result order, maps it, and deletes it,
        // so each pop removes one entry. An empty store fails with 'Attribute list is empty'.
        return Observable.create<ImmutableAppAttribute> {
            val currentDeviceId = getActiveSessionBlocking().deviceId

            val userDatabase = dbProvider.getUserDatabase()
            userDatabase.refresh()

            val localAttrStore = userDatabase.where(RMLocalAttribute::class.java).equalTo("currentDeviceId", currentDeviceId).findAll()

            val tmpAttribute = if(localAttrStore.isNotEmpty()) localAttrStore.first() else null
            val result = if (tmpAttribute != null && tmpAttribute.isValid) {
                toLocalAppAttribute(tmpAttribute)
            } else {
                null
            }

            userDatabase.executeTransaction { tmpAttribute?.deleteFromRealm() }
            userDatabase.refresh()
            userDatabase.close()
            if (!it.isDisposed) {
                if (result != null) {
                    logger.info("Local attribute store: popped attribute ${result.attrKey} with value ${result.attrValue} - ${result.isFetchFirstRequired}")
                    it.onNext(result)
                } else {
                    it.onError(Throwable("Attribute list is empty"))
                }
                it.onComplete()
            }
        }
    }

    override fun updateEpochTime(epochTime: Long): Observable<Boolean> {
        // EpochTimeSubscriber receives the new epoch time, and nothing is written until
        // subscription.
        return Observable.create(
                EpochTimeSubscriber(this, epochTime))
    }

    override fun getGatewayEpochTime(): Observable<Long> {
        // take(1) completes after the first active device instead of following later changes;
        // errors are turned into a value by GatewayEpochTimeErrorMapper.
        return getActiveDevice().take(1)
                .flatMap(GatewayEpochTimeMapper)
                .onErrorReturn(GatewayEpochTimeErrorMapper)
    }

    override fun getGatewayEpochTimeBlocking(): Long {
        // 0 when there is no active device.
        return getActiveDeviceBlocking()?.epochTime ?: 0L
    }

    override fun removeNodesBlocking(dataToDelete: List<String>) {
        // Uses getActiveDeviceBlocking's id, or 0 when it is missing. Deletes that device's nodes
        // whose id is in dataToDelete, in one transaction.
        val deviceId = getActiveDeviceBlocking()?.id ?: 0
        val realmInstance = dbProvider.getUserDatabase()
        realmInstance.refresh()

        val realmResult = realmInstance
                .where(RMNode::class.java).equalTo("associatedDeviceId", deviceId)
                .findAll()
        if (null != realmResult && realmResult.isNotEmpty()) {
            //Storing the realm data in temp list
            val finalDataList = ArrayList<RMNode>()
            for (item: RMNode in realmResult) {
                if (item.isValid) {
                    //If the id is present in dataToDelete, add it to the delete list
                    if (dataToDelete.contains(item.id)) {
                        finalDataList.add(item)
                    }
                }
            }
            if (finalDataList.isNotEmpty()) {
                realmInstance.executeTransaction(RemoveNodesBlockingTransaction(finalDataList))
            }
        }
        realmInstance.close()
    }

    override fun removeGroupsBlocking(dataToDelete: List<String>) {
        // Same steps as removeNodesBlocking, applied to groups.
        val deviceId = getActiveDeviceBlocking()?.id ?: 0

        val realmInstance = dbProvider.getUserDatabase()
        realmInstance.refresh()

        val realmResult = realmInstance
                .where(RMGroup::class.java).equalTo("associatedDeviceId", deviceId)
                .findAll()
        if (null != realmResult && realmResult.isNotEmpty()) {
            val finalDataList = ArrayList<RMGroup>()
            for (item: RMGroup in realmResult) {
                if (item.isValid) {
                    //If the id is present in dataToDelete, add it to the delete list
                    if (dataToDelete.contains(item.id)) {
                        finalDataList.add(item)
                    }
                }
            }
            if (finalDataList.isNotEmpty()) {
                realmInstance.executeTransaction(RemoveGroupsBlockingTransaction(finalDataList))
            }
        }
        realmInstance.close()
    }

    override fun removeScenesBlocking(dataToDelete: List<String>) {
        // Same steps as removeNodesBlocking, applied to mood rows.
        val deviceId = getActiveDeviceBlocking()?.id ?: 0

        val realmInstance = dbProvider.getUserDatabase()
        realmInstance.refresh()

        val realmResult = realmInstance
                .where(RMMood::class.java).equalTo("associatedDeviceId", deviceId)
                .findAll()
        if (null != realmResult && realmResult.isNotEmpty()) {
            val finalDataList = ArrayList<RMMood>()
            for (item: RMMood in realmResult) {
                if (item.isValid) {
                    //If the id is present in dataToDelete, add it to the delete list
                    if (dataToDelete.contains(item.id)) {
                        finalDataList.add(item)
                    }
                }
            }
            if (finalDataList.isNotEmpty()) {
                realmInstance.executeTransaction(RemoveScenesBlockingTransaction(finalDataList))
            }
        }
        realmInstance.close()
    }

    override fun removeSchedulesBlocking(dataToDelete: List<String>) {
        // Same steps as removeNodesBlocking, applied to schedules.
        val deviceId = getActiveDeviceBlocking()?.id ?: 0

        val realmInstance = dbProvider.getUserDatabase()
        realmInstance.refresh()

        val realmResult = realmInstance
                .where(RMSchedule::class.java).equalTo("associatedDeviceId", deviceId)
                .findAll()
        if (null != realmResult && realmResult.isNotEmpty()) {
            val finalDataList = ArrayList<RMSchedule>()
            for (item: RMSchedule in realmResult) {
                if (item.isValid) {
                    //If the id is present in dataToDelete, add it to the delete list
                    if (dataToDelete.contains(item.id)) {
                        finalDataList.add(item)
                    }
                }
            }
            if (finalDataList.isNotEmpty()) {
                realmInstance.executeTransaction(RemoveSchedulesBlockingTransaction(finalDataList))
            }
        }
        realmInstance.close()

    }

    override fun saveSystemUpdateConfig(systemUpdateConfig: String): Observable<Boolean> {
        // Goes through saveDevice with only the id and SystemUpdateConfig. The
        // SaveDeviceSubscriber path then runs the device merge rules.
        val deviceId = getActiveSessionBlocking().deviceId
        val updateMap = mutableMapOf<String, Any>()
        updateMap["id"] = deviceId
        updateMap["SystemUpdateConfig"] = systemUpdateConfig
        return saveDevice(updateMap)
    }

    /**
     * Blank on either side counts as updated, and equal text does not. Otherwise both texts are
     * parsed and the new one wins only with a strictly larger epochTime. Example: old 100 and new
     * 100 with different text give false, new 101 gives true, and text that does not parse gives
     * true.
     */
    private fun isNewFavoriteDataUpdated(oldFavData: String, newFavData: String): Boolean {
        if (oldFavData.isBlank() || newFavData.isBlank()) {
            return true
        }

        if (oldFavData == newFavData) {
            return false
        }

        var oldFavModel: PresetListModel? = null
        var newFavModel: PresetListModel? = null

        try {
            oldFavModel = Gson().fromJson(oldFavData, PresetListModel::class.java)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        try {
            newFavModel = Gson().fromJson(newFavData, PresetListModel::class.java)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        if (oldFavModel == null && newFavModel != null) {
            return true
        }

        if (newFavModel == null) {
            return false
        }

        return (oldFavModel!!.epochTime < newFavModel.epochTime)

    }

    /**
     * Same as the favorites check, except that a blank new value is not accepted automatically.
     * Old 'X' and new '' parse the empty string to null and return false.
     */
    private fun isNewMoodDataUpdated(oldMoodData: String, newMoodData: String): Boolean {
        if (oldMoodData.isBlank()) {
            return true
        }

        if (oldMoodData == newMoodData) {
            return false
        }

        var oldMoodModel: MoodConfigModel? = null
        var newMoodModel: MoodConfigModel? = null

        try {
            oldMoodModel = Gson().fromJson(oldMoodData, MoodConfigModel::class.java)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        try {
            newMoodModel = Gson().fromJson(newMoodData, MoodConfigModel::class.java)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        if (oldMoodModel == null && newMoodModel != null) {
            return true
        }

        if (newMoodModel == null) {
            return false
        }

        return (oldMoodModel!!.epochTime < newMoodModel.epochTime)

    }

    /**
     * Returns true for any differing text, unless the new text parses to null.
     */
    private fun isGatewayWifiSettingsJsonUpdated(oldJsonData: String, newJsonData: String): Boolean {
        if (oldJsonData.isBlank()) {
            return true
        }

        if (oldJsonData == newJsonData) {
            return false
        }

        var oldGatewayWifiSettings: IGatewayWifiSettings? = null
        var newGatewayWifiSettings: IGatewayWifiSettings? = null

        try {
            oldGatewayWifiSettings = GatewayWifiSettingsConfigFactory().fromCloudJson(oldJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        try {
            newGatewayWifiSettings = GatewayWifiSettingsConfigFactory().fromCloudJson(newJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        if (oldGatewayWifiSettings == null && newGatewayWifiSettings != null) {
            return true
        }

        if (newGatewayWifiSettings == null) {
            return false
        }

        return true
    }

    /**
     * Same rules as isGatewayWifiSettingsJsonUpdated, using the LAN settings factory.
     */
    private fun isGatewayLanSettingsJsonUpdated(oldJsonData: String, newJsonData: String): Boolean {
        if (oldJsonData.isBlank()) {
            return true
        }

        if (oldJsonData == newJsonData) {
            return false
        }

        var oldGatewayLanSettings: IGatewayLanSettings? = null
        var newGatewayLanSettings: IGatewayLanSettings? = null

        try {
            oldGatewayLanSettings = GatewayLanSettingsConfigFactory.fromCloudJson(oldJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        try {
            newGatewayLanSettings = GatewayLanSettingsConfigFactory.fromCloudJson(newJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        if (oldGatewayLanSettings == null && newGatewayLanSettings != null) {
            return true
        }

        if (newGatewayLanSettings == null) {
            return false
        }

        return true
    }

    /**
     * Same rules as the Wi-Fi check, using FeatureChangeLogFactory.
     */
    private fun isNewChangeFeatureLogJsonUpdated(oldJsonData: String, newJsonData: String): Boolean {
        if (oldJsonData.isBlank()) {
            return true
        }

        if (oldJsonData == newJsonData) {
            return false
        }

        var oldFeatureChangeLogConfig: IFeatureChangeLogConfig? = null
        var newFeatureChangeLogConfig: IFeatureChangeLogConfig? = null

        try {
            oldFeatureChangeLogConfig = FeatureChangeLogFactory.fromJson(oldJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        try {
            newFeatureChangeLogConfig = FeatureChangeLogFactory.fromJson(newJsonData)
        } catch (ex: Exception) {
            logger.debug("Invalid JSON")
            logger.error(ex)
            return true
        }

        if (oldFeatureChangeLogConfig == null && newFeatureChangeLogConfig != null) {
            return true
        }

        if (newFeatureChangeLogConfig == null) {
            return false
        }

        return true
    }

    /**
     * The key is 'SceneConfig' plus the two-digit index, so 5 gives 'SceneConfig05'. isToCloud
     * picks the cloud queue. Otherwise isLocal becomes the local entry's fetch-first flag.
     */
    private fun updateAttributeStoreForMoodConfig(isToCloud: Boolean, index: Int, configString: String, isLocal: Boolean) {
        val attrKey = String.format("SceneConfig%02d", index)
        if (isToCloud) {
            addAttributeToPushOnCloudBlocking(attrKey, configString)
        } else {
            addAttributeToPushOnLocalBlocking(attrKey, configString, isLocal)
        }
    }

    /**
     * The key is 'SwitchConfig' plus the two-digit index, so 7 gives 'SwitchConfig07'. The queue
     * is chosen as in the mood version.
     */
    private fun updateAttributeStoreForNodeConfig(isToCloud: Boolean, index: Int, configString: String, isLocal: Boolean) {
        val attrKey = String.format("SwitchConfig%02d", index)
        if (isToCloud) {
            addAttributeToPushOnCloudBlocking(attrKey, configString)
        } else {
            addAttributeToPushOnLocalBlocking(attrKey, configString, isLocal)
        }
    }

    /**
     * Email is not compared, in line with fieldsMapToUser, which never overwrites it. userConfig
     * counts as changed only when the text differs and isUserConfigUpdated agrees. A null stored
     * gateway serial always counts as changed.
     */
    private fun isUserRecordUpdated(userDetailsToSync: Map<String, kotlin.Any?>,
                                    userToUpdate: RMUser): Boolean {
        if (userDetailsToSync.containsKey("name")) {
            if (userToUpdate.name != userDetailsToSync["name"] as String) {
                return true
            }
        }

        if (userDetailsToSync.containsKey("screenName")) {
            if (userToUpdate.screenName != userDetailsToSync["screenName"] as String) {
                return true
            }
        }

        if (userDetailsToSync.containsKey("emailPreference")) {
            if (userToUpdate.emailPreference != userDetailsToSync["emailPreference"] as Boolean) {
                return true
            }
        }

        if (userDetailsToSync.containsKey("phoneId")) {
            if (userToUpdate.phoneId != userDetailsToSync["phoneId"] as Int) {
                return true
            }
        }

        if (userDetailsToSync.containsKey("userConfig")) {
            if (userToUpdate.userConfig != userDetailsToSync["userConfig"] as String) {
                if (isUserConfigUpdated(userToUpdate.userConfig ?: "",
                                userDetailsToSync["userConfig"] as String)) {
                    return true
                }
            }
        }

        if (userDetailsToSync.containsKey("gatewaySerialNumber")) {
            if (userToUpdate.gatewaySerialNumber == null ||
                    (userToUpdate.gatewaySerialNumber != userDetailsToSync["gatewaySerialNumber"])) {
                return true
            }
        }

        return false
    }

    /**
     * Blank old text gives true and equal text gives false. Old text that does not parse gives
     * true, while new text that does not parse gives false, so bad incoming config does not
     * replace stored config. Then a newer JSONEpochTime or any difference in the listed fields
     * counts. Example: same epoch with screen names 'a' and 'b' gives true.
     */
    override fun isUserConfigUpdated(oldUserConfig: String, newUserConfig: String): Boolean {
        if (oldUserConfig.isBlank()) {
            return true
        }
        if (oldUserConfig == newUserConfig) {
            return false
        }

        val oldConfigModel: IUserConfig? = try {
            UserConfigFactory.fromCloudJson(oldUserConfig)
        } catch (e: Exception) {
            logger.debug("Invalid JSON")
            logger.error(e)
            return true
        }
        val newConfigModel: IUserConfig? = try {
            UserConfigFactory.fromCloudJson(newUserConfig)
        } catch (e: Exception) {
            logger.debug("Invalid JSON")
            logger.error(e)
            return false
        }

        if (oldConfigModel == null) {
            return true
        } else if (newConfigModel == null) {
            return false
        }

        if (oldConfigModel.JSONEpochTime < newConfigModel.JSONEpochTime) {
            return true
        }
        if (oldConfigModel.currentTermsAcceptedVersion !=
                newConfigModel.currentTermsAcceptedVersion) {
            return true
        }
        if (oldConfigModel.emailPreference != newConfigModel.emailPreference) {
            return true
        }
        if (oldConfigModel.userScreenName != newConfigModel.userScreenName) {
            return true
        }
        if (oldConfigModel.baseAnalyticsStatus != newConfigModel.baseAnalyticsStatus) {
            return true
        }
        if (oldConfigModel.currentAnalyticsStatus != newConfigModel.currentAnalyticsStatus) {
            return true
        }
        if (oldConfigModel.userEmail != newConfigModel.userEmail) {
            return true
        }

        return false
    }

    /**
     * The parsed change log of the session device for its user. When the row or its text is
     * missing, or the read throws, a default model is returned with every timestamp set to -1.
     * Text that parses to null gives the default model with its own values.
     */
    override fun getChangeFeatureLog(): IFeatureChangeLogConfig {
        val userId = getActiveSessionBlocking()!!.userId
        val activeDevice = getActiveSessionBlocking()!!.deviceId
        try {
            val userDatabase = dbProvider.userDatabase
            userDatabase.refresh()
            val rmDevice = userDatabase
                    .where(RMDevice::class.java)
                    .equalTo("id", activeDevice)
                    .equalTo("associatedUserId", userId)
                    .findFirst()

            val featureChangeLogConfig: IFeatureChangeLogConfig
            if ((rmDevice != null && rmDevice.isValid) &&
                    !rmDevice.featureChangLog.isNullOrBlank()) {
                featureChangeLogConfig = FeatureChangeLogFactory
                        .fromJson(rmDevice.featureChangLog) ?: FeatureChangeLogFactory
                        .getChangeLogDefaultModel()
            } else {
                featureChangeLogConfig = FeatureChangeLogFactory.getChangeLogDefaultModel()
                featureChangeLogConfig.curvesTimeStamp = -1
                featureChangeLogConfig.favouritesTimeStamp = -1
                featureChangeLogConfig.gatewayOtaInfo = -1
                featureChangeLogConfig.gatewayTimeStamp = -1
                featureChangeLogConfig.nodesTimeStamp = -1
                featureChangeLogConfig.scenesTimeStamp = -1
                featureChangeLogConfig.schedulesTimeStamp = -1
                featureChangeLogConfig.userTimeStamp = -1
            }

            userDatabase.close()
            return featureChangeLogConfig
        } catch (e: Exception) {
            logger.error(e)
            val featureChangeLogConfig = FeatureChangeLogFactory.getChangeLogDefaultModel()
            featureChangeLogConfig.curvesTimeStamp = -1
            featureChangeLogConfig.favouritesTimeStamp = -1
            featureChangeLogConfig.gatewayOtaInfo = -1
            featureChangeLogConfig.gatewayTimeStamp = -1
            featureChangeLogConfig.nodesTimeStamp = -1
            featureChangeLogConfig.scenesTimeStamp = -1
            featureChangeLogConfig.schedulesTimeStamp = -1
            featureChangeLogConfig.userTimeStamp = -1
            return featureChangeLogConfig
        }

    }

    override fun saveFeatureChangeLogJSON(json: String): Observable<Boolean> {
        return Observable.create(SaveFeatureChangeLogJSONSubscriber(this, json))
    }

    /**
     * Loads all users and matches the email exactly in memory. Each user's email and config are
     * logged at info level first.
     */
    override fun getUserByEmail(emailId: String): Observable<ImmutableUser> {
        return Observable.create({ em: ObservableEmitter<ImmutableUser> ->
                    val appDatabase = dbProvider.appDatabase
                    appDatabase.refresh()
                    val allUsers = appDatabase.where(RMUser::class.java).findAll()
                    logger.info("user data from db")
                    allUsers.forEach {
                        logger.info("user email : ${it.email}")
                        logger.info("user config : ${it.userConfig}")
                    }
                    var user: ImmutableUser? = null
                    val rmUser = allUsers.find { it.email == emailId }
                    if ((rmUser != null && rmUser.isValid)) {
                        user = toUser(rmUser)
                    }
                    appDatabase.close()
                    if (!em.isDisposed) {
                        if (user != null) {
                            em.onNext(user)
                        } else {
                            em.onError(Throwable("User do not exists - email - $emailId"))
                        }
                        em.onComplete()
                    }
                })
    }

    override fun getDeviceBySerialNumber(serialNumber: String)
            : Observable<ImmutableDevice> {
        return Observable.create({ em: ObservableEmitter<ImmutableDevice> ->
            val userDatabase = dbProvider.userDatabase
            userDatabase.refresh()
            val allDevice = userDatabase.where(RMDevice::class.java).findAll()
            // Matches the first device whose stored name starts with the given text, where the
            // name is the combined text that toDevice splits on '-'.
            val rmDevice = allDevice.find { it.name?.startsWith(serialNumber) == true }
            var device: ImmutableDevice? = null
            if ((rmDevice != null && rmDevice.isValid)) {
                device = toDevice(rmDevice)
            }
            userDatabase.close()
            if (!em.isDisposed) {
                if (device != null) {
                    em.onNext(device)
                } else {
                    em.onError(Throwable("Device does not exits"))
                }
                em.onComplete()
            }
        })
    }

    override fun saveNotificationUpdateNotifyTimeStamp(timestamp: Long) : Observable<Boolean> {

        // The map key is timestampNotification, stored through saveAppState.
        val appStateMap = mapOf("timestampNotification" to timestamp)
        return saveAppState(appStateMap)
    }

    override fun getUserByGatewaySerialNumber(serialNumber: String)
            : Observable<ImmutableUser> {
        return Observable.create({ em: ObservableEmitter<ImmutableUser> ->

            val appDatabase = dbProvider.appDatabase
            appDatabase.refresh()
            val allUsers = appDatabase.where(RMUser::class.java).findAll()
            // Matches the first user whose gateway serial starts with the given text.
            val rmUser = allUsers
                    .find { it.gatewaySerialNumber?.startsWith(serialNumber) == true }
            var user: ImmutableUser? = null
            if ((rmUser != null && rmUser.isValid)) {
                user = toUser(rmUser)
            }
            appDatabase.close()
            if (!em.isDisposed) {
                if (user != null) {
                    em.onNext(user)
                } else {
                    em.onError(Throwable("User do not exists - serial"))
                }
                em.onComplete()
            }
        })

    }

    override fun updateActiveDeviceId(devId: Int) {
        val userDatabase = dbProvider.userDatabase
        userDatabase.refresh()
        val allDevices = userDatabase.where(RMDevice::class.java).findAll()
        // Gateways other than the active one get updated
        val matchingDevices = allDevices.filter {
            it.typeName?.contains("LANVITIX-Gateway-v.2") == true
        }

        val currentRegisteredGateways = matchingDevices.filter {
            it.id != devId
        }

        if (currentRegisteredGateways.isNotEmpty()) {
            for(registeredGateway in currentRegisteredGateways){
                val foundDevice = registeredGateway
                userDatabase.executeTransaction(
                        ActiveDeviceIdUpdateTransaction(foundDevice, userDatabase, devId))
            }
        }
        userDatabase.close()
    }

    override fun getnextUserId(): Observable<Int> {
        return Observable.create({ em: ObservableEmitter<Int> ->

            val appDatabase = dbProvider.appDatabase
            appDatabase.refresh()
            val allUsers = appDatabase.where(RMUser::class.java).findAll()
            val sortedUserList = allUsers.sortedWith(RMUserIdComparator())
            // Returns the smallest positive user id that is not taken. Ids 1, 2 and 4 give 3, and
            // no users give 1.
            var userId = 1
            while (true) {
                if (sortedUserList.any { it.userId == userId }) {
                    userId++
                } else {
                    break
                }
            }
            appDatabase.close()
            if (!em.isDisposed) {
                em.onNext(userId)
                em.onComplete()
            }
        })

    }
}
