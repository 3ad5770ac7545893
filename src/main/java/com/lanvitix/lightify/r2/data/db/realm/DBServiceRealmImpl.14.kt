package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.model.scheduleconfig.IScheduleConfigModel
import com.lanvitix.lightify.r2.domain.curves.CurveConfig
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameEnum
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.realm.Realm
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.roundToInt

class DBServiceRealmImpl @Inject internal constructor(
    private val regionProvider: IRegionProvider,
    val dbProvider: IDBProviderFactory,
    private val sessionProvider: ISessionProvider

) : IDBService {

    @Inject
    lateinit var logger: ILogger

    /**
     * When gNode is null, every group link of the bridge node is removed; otherwise only the one
     * link between that group and that node is removed.
     */
    override fun deleteFromGNodeBridgeTable(gNode: IGNode?, bridgeNode: INode?) {
        val database = dbProvider.appDatabase
        val sNodeId = bridgeNode?.baseItem?.id ?: ""
        // Refresh first so the query sees writes committed by other threads on this Realm.
        database.refresh()

        if (gNode == null) {
            val rGNodes = database.where(RMGroupNode::class.java)
                    .equalTo("nodeId", sNodeId)
                    .findAll()
            // Realm only allows deletes inside a write transaction.
            database.executeTransaction { rGNodes.deleteAllFromRealm() }
        } else {
            val sGroupId = (gNode as? ImmutableGroup)?.baseItem?.id ?: ""
            val rGNode = database.where(RMGroupNode::class.java)
                    .equalTo("groupId", sGroupId)
                    .equalTo("nodeId", sNodeId)
                    .findFirst()
            rGNode?.let { node -> database.executeTransaction { node.deleteFromRealm() } }
        }

        // The Realm is closed on both paths, so the query results above must not be used after
        // this.
        database.close()
    }

    /**
     * Never returns null. An empty ScheduleModel comes back when no schedule starts at the slot or
     * when its node or group cannot be found. A node id takes precedence over a group id.
     */
    override fun getScheduleAt(slot: Int): ScheduleModel {
        val database = dbProvider.appDatabase
        val rSchedule = database.where(RMSchedule::class.java)
                .equalTo("startIndex", slot).findFirst()

        // Close before the early return so the instance is not left open.
        if (rSchedule == null) {
            database.close()
            return ScheduleModel()
        }

        val nodeId = rSchedule.nodeId ?: ""
        var schedule : ScheduleModel? = null
        if (!nodeId.isEmpty()) {
            database.refresh()
            val node = getNode(nodeId)
            schedule = if (node != null) mapRMSchedule2LightifyScheduleModelInner(rSchedule, node) else null
        } else {
            val groupId = rSchedule.groupId ?: ""
            if (!groupId.isEmpty()) {
                database.refresh()
                val rMGroup = database.where(RMGroup::class.java)
                        .equalTo("groupID", groupId).findFirst()

                schedule = if (rMGroup != null) {
                    val iNode = getIControllableItem(rMGroup)
                    mapRMSchedule2LightifyScheduleModelInner(rSchedule, iNode)
                } else {
                    null
                }
            }
        }

        database.close()

        return if (schedule != null) schedule else ScheduleModel()
    }


    /**
     * A curve config is built only when an item is present. isCurve and isOnOrOff are always
     * opposite.
     */
    private fun mapRMSchedule2LightifyScheduleModelInner(rSchedule: RMSchedule, iNode: IControllableItem?): ScheduleModel {
        val schedule = ScheduleModel()
        // Copied only when set, so the model keeps its own default otherwise.
        if (rSchedule.fullSGAP != null) {
            schedule.fullSgap = rSchedule.fullSGAP!!
        }
        schedule.name =  rSchedule.name
        schedule.startTime = rSchedule.startTime
        schedule.endTime = rSchedule.endTime
        schedule.repeatSchema = rSchedule.repeatSchema
        schedule.sgap = rSchedule.sgap
        schedule.tzOffset = rSchedule.tzOffset
        schedule.curveConfigModel = iNode?.let {getCurveConfig(rSchedule, it)}
        schedule.isCurve = schedule.curveConfigModel != null
        schedule.controllableItem = iNode
        schedule.isOnOrOff = !schedule.isCurve
        schedule.willReplaceByHigherPrioritySchedule = rSchedule.isForStateModificationAnotherScheduleActive

        // The scene activation ids are copied only for schedules that activate a scene.
        if (rSchedule.isScheduleForSceneActivate) {
            schedule.scheduleIdForSceneActivation= rSchedule.scheduleIdForSceneActivate
            schedule.sceneIdForSceneActivation = rSchedule.sceneIdForSceneActivate
        }
        schedule.additionalInfo = getScheduleAdditionalInfo(rSchedule)
        return schedule
    }

    private fun getScheduleAdditionalInfo(scheduleConfigModel: IScheduleConfigModel?) : ScheduleAdditionalInfo? {
        return scheduleConfigModel?.let { ScheduleAdditionalInfo().apply {
            soundId = it.soundId
            isVibrationEnabled = it.isVibrationEnabled
        }}
    }

    /**
     * The curve data is a comma-separated record. Field 0 is the encoded curve, 2 the name, 3 a
     * numeric type, and 4 and 5 are optional. The result is null when the index is 0 or less, the
     * data is blank, or there are fewer than 4 fields.
     */
    private fun getCurveConfig(rSchedule: RMSchedule, item: IControllableItem): CurveConfigModel? {
        var curveConfigModel: CurveConfigModel? = null
        if (rSchedule.associatedCurveIndex > 0) {
            val curveData = getCurveString(rSchedule.associatedCurveIndex)
            if (curveData.isNotBlank()) {
                val curveDetails = curveData.split(",")
                var type = 0
                if (curveDetails.isNotEmpty() && curveDetails.size >= 4) {
                    curveConfigModel = CurveConfigModel()

                    // If the type cannot be parsed it stays 0, and the name prefix alone picks the
                    // branch.
                    try {
                        type = Integer.parseInt(curveDetails[3])
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                    val curveName = curveDetails[2]
                    val curveString = curveDetails[0]

                    // Either the name prefix or the type selects a branch. The branches are tested
                    // in order, so a "wakeup" name wins over a TV type value.
                    if (curveName.startsWith("wakeup") || type == CurveType.WAKEUP.value) {
                        curveConfigModel.curveType = CurveType.WAKEUP
                        curveConfigModel.agility = getWakeUpDelta(curveString)
                    } else if (curveName.startsWith("tv") || type == CurveType.TV_SIMULATION.value) {
                        curveConfigModel.curveType = CurveType.TV_SIMULATION
                        // Matching ignores case. If no keyword matches, tvCurveType keeps its
                        // default.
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
                        // This is integer arithmetic. A parsed agility of 3 gives 150 / 5 = 30,
                        // and the failure value -1 gives -10.
                        curveConfigModel.agility = (50 * agility ) / 5
                        logger.info("TV Simulation: parsed curve agility:" + curveConfigModel.agility + " for curve :" + curveConfigModel.sceneName)
                    } else if (curveName.startsWith("vacation") || type == CurveType.VACATION.value) {
                        curveConfigModel.curveType = CurveType.VACATION
                        curveConfigModel.agility = getAgility(curveString)
                    } else if (curveName == CurveConfigModel.CUSTOM_CURVE_NAME) {
                        curveConfigModel.curveType = CurveType.PLAIN
                        curveConfigModel.sceneName = curveName

                        val interval = Integer.parseInt(curveDetails[4])
                        val customCurve = getCustomDynamicCurveByIndex(interval, curveString)
                        curveConfigModel.customCurve = customCurve
                    } else {
                        curveConfigModel.curveType = CurveType.PLAIN
                        val processedPresetCurveNameProvider = DynamicPresetCurveNameProvider()
                        curveConfigModel.sceneName = processedPresetCurveNameProvider.getCurveName(curveName)
                        curveConfigModel.agility = getPlainCurveAgility(curveString, curveName)
                        curveConfigModel.brightness = getPlainCurveBrightness(curveString)
                        curveConfigModel.cctValue = getPlainCurveCCT(curveString, item)

                        //Extra Parsing for the Goodnight curve.
                        if (curveConfigModel.sceneName == processedPresetCurveNameProvider.getCurveName(DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value)) {
                            if (curveDetails.size >= 6) { // Only if both the flags are available the curve is new one.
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
     * Returns -1 when decoding fails or the decoded string has 26 characters or fewer. It reads
     * characters 24..26 as hex and scales them by 14/60. For example "1e" = 30 gives 30 * 14 / 60
     * = 7.
     */
    private fun getWakeUpDelta(curveString: String): Int {
        var wakeUpDelta = -1
        try {
            //--29----- 0102 642500 64 00 00 01 07   00 00 15 ff 00
            //--29----- 0102 642500 64 00 00 01 0a   00 00 3c ff 00
            val decodedCurveString = HexUtil.decodeBase64(curveString)
            // This length guard keeps substring(18, 26) in range. That substring is always 8 long,
            // so the inner check always passes.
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
     * Reads decoded characters 32..34. Any exception, including a decoded string shorter than 34,
     * leaves -1.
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
     * Reads the hex value at decoded characters 24..26. Returns -1 for names with no branch, or
     * when the provider has no preset model with the matching formula.
     */
    private fun getPlainCurveAgility(curveString: String, curveName: String): Int {


        val dynamicCurveProvider = DynamicCurveProvider(logger)
        val curveValues = dynamicCurveProvider.dynamicPresets
        var agility = -1

        val agilityString = HexUtil.decodeBase64(curveString)
        val curveAgility = agilityString.substring(24, 26)
        val curveAgilityValue = HexUtil.stringToInt(curveAgility)
        if (curveName == DynamicPresetCurveNameEnum.PRESET_FIREPLACE.value || curveName == DynamicPresetCurveNameEnum.PRESET_OCEAN.value) {
            //Fireplace
            var fireplaceCurveModel: DynamicCurveModel? = null
            for (model in curveValues) {
                // Fireplace and ocean both use the FIREPLACE formula model. The enum constants are
                // compared by identity.
                if (model.curveConfig.agilityFormula === CurveConfig.AgilityFormula.FIREPLACE) {
                    fireplaceCurveModel = model
                    break
                }
            }
            if (fireplaceCurveModel != null) {
                // Example with max 100, min 0 and value 65: (64 * 100) / 0.5 / 128 = 100, minus 1
                // is 99, and 100 - 99 = 1.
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
                // This is a linear map where value 1 gives maxAgility and 255 gives minAgility.
                // With max 100, min 0 and value 128 the result is 100 - 127 * 100 / 254 = 50.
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
                // The offset is 10 here, not 1, so value 10 maps to maxAgility.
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

    private fun getPlainCurveBrightness(curveString: String): Int {

        val decodedString = HexUtil.decodeBase64(curveString)
        // Brightness is the hex value at decoded characters 22..24.
        return HexUtil.stringToInt(decodedString.substring(22, 24))

    }

    private fun getPlainCurveCCT(curveString: String, controllableItem: IControllableItem?): Int {

        val decodedString = HexUtil.decodeBase64(curveString)
        // Characters 18..22 hold a reciprocal value; 1,000,000 divided by it, floored, gives the
        // CCT. Example: 0x0172 = 370 gives 2702.
        var cctValue = floor(1000000f.toDouble() / HexUtil.stringToInt(decodedString.substring(18, 22))).toInt()

        // The CCT is clamped to the node's config range or to the group's min and max. Other item
        // types, and null, leave it unclamped.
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

                val minCctValue = controllableItem.minCCTValue
                val maxCctValue = controllableItem.maxCCTValue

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
        // Each call gets its own thread, and the Realm queries run on its looper because Realm
        // instances are confined to one thread.
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ScheduleByStartSlotOnSubscribe(this, slotNumber, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(ScheduleByStartSlotOnDispose(handlerThread))
                .doOnError { thr -> logger.error(thr) }
    }

    private class ScheduleByStartSlotOnDispose internal constructor(private val handlerThread: HandlerThread) : Action {

        @Throws(Exception::class)
        override fun run() {
            handlerThread.quit()
        }
    }

    /**
     * Looks up the node first and then the group, like getScheduleAt. Every emission is skipped
     * once the subscriber has disposed.
     */
    private class ScheduleByStartSlotOnSubscribe(private val outer: DBServiceRealmImpl, private val slot: Int, private val handlerThread: HandlerThread) : ObservableOnSubscribe<ScheduleModel> {
        @Throws(Exception::class)
        override fun subscribe(e: ObservableEmitter<ScheduleModel>) {
            val rSchedule = outer.dbProvider.appDatabase.where(RMSchedule::class.java)
                    .equalTo("startIndex", slot)
                    .findFirst()
            if (rSchedule == null) {
                if (!e.isDisposed) {
                    e.onNext(ScheduleModel())
                    e.onComplete()
                }
                // The thread is quit here because the stream ends without any further work.
                handlerThread.quit()
                return
            }
            val nodeId = rSchedule.nodeId
            if (nodeId != null && !nodeId.isEmpty()) {
                outer.dbProvider.appDatabase.refresh()
                // Unlike getScheduleAt, a node that cannot be found still yields a model, with a
                // null item.
                val node = outer.getNode(nodeId)
                if (!e.isDisposed) {
                    e.onNext(outer.mapRMSchedule2LightifyScheduleModelInner(rSchedule, node))
                    e.onComplete()
                    return
                }
                return
            }
            val groupId = rSchedule.groupId
            if (groupId != null && !groupId.isEmpty()) {
                outer.dbProvider.appDatabase.refresh()
                val rMGroup = outer.dbProvider.appDatabase.where(RMGroup::class.java)
                        .equalTo("groupID", groupId)
                        .findFirst()
                if (rMGroup != null) {
                    val iNode = outer.getIControllableItem(rMGroup)
                    if (!e.isDisposed) {
                        e.onNext(outer.mapRMSchedule2LightifyScheduleModelInner(rSchedule, iNode))
                        e.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Same threading scheme as getScheduleByStartSlot: a private HandlerThread, quit on dispose or
     * after emitting.
     */
    override fun getNodeListByModel(modelName: String): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(NodeListByModelOnSubscribe(this, modelName, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NodeListByModelOnDispose(handlerThread))
    }

    private class NodeListByModelOnDispose internal constructor(private val handlerThread: HandlerThread) : Action {

        @Throws(Exception::class)
        override fun run() {
            handlerThread.quit()
        }
    }

    private class NodeListByModelOnSubscribe(private val outer: DBServiceRealmImpl, private val model: String, private val handlerThread: HandlerThread) : ObservableOnSubscribe<List<ImmutableNode>> {
        @Throws(Exception::class)
        override fun subscribe(e: ObservableEmitter<List<ImmutableNode>>) {
            val rNodeList = outer.dbProvider.appDatabase.where(RMNode::class.java)
                    .equalTo("model", model)
                    .findAll()
            if (rNodeList == null) {
                if (!e.isDisposed) {
                    e.onNext(emptyList())
                    e.onComplete()
                }
                handlerThread.quit()
                return
            }
            // Entries that map to null are dropped, so the list can be shorter than the query
            // result.
            val iNodeList = rNodeList.map { `INSTANCE`.getProjectNode(it) }.filterNotNull()
            if (!e.isDisposed) {
                e.onNext(iNodeList)
                e.onComplete()
            }
            handlerThread.quit()
        }
    }

    /**
     * Always emits true, even when nothing was written. A new user record is created only with a
     * nonzero id and an email. An existing one is rewritten only when isUserRecordUpdated reports
     * a change.
     */
    override fun saveUserInfo(mapUserValue: Map<String, Any?>): Observable<Boolean> {
        logger.info("DB - Inside save user info")
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            @Throws(Exception::class)
            override fun subscribe(e: ObservableEmitter<Boolean>) {
                // The session's user id wins. The map's userId is used only when the session id is
                // 0.
                var userId = getActiveSessionBlocking().userId
                if (userId == 0 && mapUserValue.containsKey("userId")) {
                    userId = mapUserValue["userId"] as Int
                }
                val database = dbProvider.appDatabase
                // A BooleanRef lets the transaction object read the flag set here.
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
                        userToSave = fieldsMapToUser(userToDB, mapUserValue)
                        isUserRecordUpdated.element = true
                    }
                } else if (this@DBServiceRealmImpl.isUserRecordUpdated(mapUserValue, storedUser)) {
                    isUserRecordUpdated.element = true
                    // copyFromRealm gives an unmanaged copy, so its fields can be changed outside
                    // a transaction before copyToRealmOrUpdate writes it back.
                    userToSave = fieldsMapToUser(database.copyFromRealm(storedUser)!!, mapUserValue)
                }
                // The transaction always runs. When the flag is false it writes nothing.
                database.executeTransaction(SaveUserInfoTransaction(isUserRecordUpdated, userToSave, database))
                database.close()
                if (!e.isDisposed) {
                    e.onNext(true)
                    e.onComplete()
                }
            }

        })
    }

    private class SaveUserInfoTransaction(private val isUserRecordUpdated: Ref.BooleanRef, private val userToSave: RMUser?, private val database: Realm) : Realm.Transaction {
        override fun execute(realm: Realm) {
            if (isUserRecordUpdated.element) {
                database.copyToRealmOrUpdate(userToSave)
            }
        }
    }
}
