package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import androidx.core.graphics.ColorUtils
import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.parser.CloudCCTParser
import com.lanvitix.lightify.r2.data.cloud.parser.NodeStatusParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.data.utils.NodeNameUtil
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SwitchModel
import com.lanvitix.lightify.r2.domain.utils.FeatureByteCapabilityChecker
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {

    /**
     * These fields are lateinit, so injection must happen before any method runs. Otherwise access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var appConfig: IAppConfiguration

    @Inject
    lateinit var sensorUIUtils: SensorUIUtils

    @Inject
    lateinit var defaultSwitchConfig: IDefaultSwitchConfiguration

    fun toNode(realm: Realm, rmNode: RMNode, shortcuts: List<RMShortcut>, isFullParseRequired: Boolean): ImmutableNode {

        // Load configuration for this node

        // Start by checking for nodes that have configuration saved in the DB
        var config: ProductConfig? = Gson().fromJson(rmNode.productConfigString, ProductConfig::class.java)

        // If not found, retrieve the config based on model name and zigbee id
        if (config == null) {
            // This is reached when no config was stored with the node. Gson returns null for a
            // null string.
            config = appConfig.getProductForModel(rmNode.modelName, rmNode.zigbeeId)
        }

        // If still not found, or only the default config matched, look it up by model name alone
        if (config == null || config.zigbeeName.equals("default", ignoreCase = false)) {

            // This is also used when the model and zigbee lookup matched only the config named
            // "default", compared case-sensitively.
            config = appConfig.getProductForModel(rmNode.modelName)
        }

        // If still not found, consider this device one that doesn't have specific cloud configuration
        if (config == null) {

            appConfig.getProductForModel("default")?.let {
                config = it
            } ?: run {
                config = ProductConfig()
            }

            // Only configs that reached this fallback get capabilities from the node's feature
            // byte. Matched configs keep their own flags.
            config!!.isOnOffSupported = FeatureByteCapabilityChecker.isOnOffSupported(rmNode.featureByte)
            config!!.isDimSupported = FeatureByteCapabilityChecker.isDimSupported(rmNode.featureByte)
            config!!.isCCTSupported = FeatureByteCapabilityChecker.isCCTSupported(rmNode.featureByte)
            config!!.isColorSupported = FeatureByteCapabilityChecker.isColorSupported(rmNode.featureByte)
        }

        // The id must be non-null here; a null id throws before any other parsing.
        val parser = NodeStatusParser(
                id = rmNode.id!!,
                nodeType = rmNode.nodeType,
                deviceStatus = rmNode.deviceStatus,
                nodeDeviceConfig = rmNode.nodeDeviceConfig,
                appConfiguration = defaultSwitchConfig.getNewInstance(),
                dataBaseService = this,
                sensorUiUtil = sensorUIUtils,
                isFullParseRequired = isFullParseRequired
        )

        // 0XFFFFFFFF.toInt() is -1, opaque white in ARGB.
        var fallbackColor: Int = 0XFFFFFFFF.toInt()

        // If the node doesn't provide the color on the state, start with white
        if (rmNode.nodeType == 0) {

            // Only nodeType 0 takes its colour from the parsed state, and only when that colour is
            // non-blank.
            if (parser.color != null && parser.color!!.isNotBlank()) {

                fallbackColor = parser.colorAsInt()
            }
        }

        // A node with neither colour nor CCT support shows a colour derived from the minimum of
        // its range. This overrides any colour parsed from the state.
        if (!config!!.isColorSupported && !config!!.isCCTSupported)
            fallbackColor = CloudCCTParser.toRGBColor(config!!.range.min)

        // Near-black colours, with luminance below 0.03, are swapped for opaque light grey
        // 0xFFCCCCCC. This runs after every other colour choice, so it also catches a dark colour
        // derived from the range.
        if (ColorUtils.calculateLuminance(fallbackColor) < 0.03)
            fallbackColor = -0x333334


        val isFavorite = shortcuts.filter { it.id != null }.find { it.id == rmNode.id } != null

        val nodeType = DataUtil.getNodeType(rmNode.nodeType)

        // Default configs say nothing about the device, so the type comes from the feature byte
        // instead of the stored node type.
        val finalNodeType = if (config!!.isDefault) FeatureByteCapabilityChecker.getType(rmNode.featureByte) else nodeType

        // Only switches carry a switch status model
        val switchStatusModel: SwitchModel? = when (finalNodeType) {
            NodeTypeEnum.FOUR_BUTTON_SWITCH, NodeTypeEnum.THREE_BUTTON_SWITCH, NodeTypeEnum.TWO_BUTTON_SWITCH -> parser.switchStatusModel
            else -> null
        }

        val node = ImmutableNode(
                id = rmNode.id ?: "",
                nodeMAC = rmNode.nodeMAC,
                originalName = if (rmNode.name.isNullOrBlank()) NodeNameUtil.setNameForNewNode(getNodeNameListBlocking(), config!!) else rmNode.name!!,
                isOnline = parser.isOnline,
                groupMembers = rmNode.deviceGroupMember,
                nodeType = finalNodeType,
                modelName = rmNode.modelName,
                secondsSinceSeen = 0L,
                timeOfPair = rmNode.timeOfPair,
                updateTimeStamp = rmNode.updateNodeTimeStamp,
                isLastOperationCCT = parser.isLastOperationCCT,
                nodeRange = config!!,
                switchStatusModel = switchStatusModel,
                firmwareVersion = rmNode.firmwareVersion,
                isFavorite = isFavorite,
                nodeOTAUpdateStatus = parser.nodeUpdateOTAStatus,
                downloadedOTAFileSize = parser.downloadedOTAFileSize,
                totalOTAFileSize = parser.totalOTAFileSize,
                nodeStateActual = parser.nodeStateActual.update(isNodeOn = parser.isNodeOn,
                        nodeColor = fallbackColor,
                        nodeCCT = parser.cct,
                        nodeDimLevel = parser.dimeLevel,
                        isLastOperationCCT = parser.isLastOperationCCT,
                        nodeDeviceState = parser.deviceStateAfterOTAUpdate,
                        nodeDeviceState2 = parser.deviceStateAfterPowerCycle,
                        nodeFadingState = parser.fadeOnOffValue),
                nodeStateExpected = parser.nodeStateActual.clone().update(isNodeOn = parser.isNodeOn,
                        nodeColor = fallbackColor,
                        nodeCCT = parser.cct,
                        nodeDimLevel = parser.dimeLevel,
                        isLastOperationCCT = parser.isLastOperationCCT,
                        nodeDeviceState = parser.deviceStateAfterOTAUpdate,
                        nodeDeviceState2 = parser.deviceStateAfterPowerCycle,
                        nodeFadingState = parser.fadeOnOffValue),
                featureByteString = rmNode.featureByte,
                modelId = rmNode.manufactureId,
                zigbeeDeviceId = rmNode.zigbeeDeviceId
        )

        node.nodeStatusParser = parser
        node.nodeConfigString = rmNode.nodeDeviceConfig

        if (node.isSensor) {

            node.sensorStatus = parser.getSensorStatusModel(node)
        }

        if (node.isSwitch) {

            node.switchTypeWithVersion = parser.switchTypeWithVersion
        }

        // Refresh so the query below sees OTA records committed since this Realm was last updated.
        realm.refresh()

        val otas = realm.where(RMOtaZBNode::class.java)
                .equalTo("associatedDeviceId", rmNode.associatedDeviceId )
                .findAll()

        otas?.let {

            // Only the first OTA record whose data starts with the model name is used. A blank
            // model name is excluded so that it cannot match arbitrary records.
            val matchedNodeModels = it.firstOrNull { it.data?.startsWith(node.modelName) ?: false && node.modelName.isNotBlank() }

            matchedNodeModels?.let {

                // Null data is passed to the parser as an empty string.
                val data = it.data ?: ""

                val nodeOTA = SysZbTypeOTAParser(data)

                node.otaInfo = ImmutableNodeOTA(it.id, nodeOTA.modelName, nodeOTA.version, nodeOTA.otaLink)
            }
        }

        return node
    }

    fun toGroup(group: RMGroup, nodes: List<ImmutableNode>, shortcuts: List<RMShortcut> = emptyList()): ImmutableGroup {

        // Null ids are dropped first, so a group with a null id never matches a shortcut with a
        // null id.
        val isFavorite = shortcuts.filter { it.id != null }.find { it.id == group.id } != null

        return ImmutableGroup(id = group.id ?: "",
                name = group.name ?: "",
                groupIndex = group.groupIndex,
                nodes = nodes,
                groupResourceName = group.groupResourceName,
                secondsSinceSeen = 0,
                createTimeStamp = group.createGroupTimeStamp,
                updateTimeStamp = group.updateGroupTimeStamp,
                isFavorite = isFavorite)
    }

    /**
     * Output order is online colour nodes, then online CCT-only, then online with neither, then
     * offline. Each bucket uses its own comparator, and every node lands in exactly one bucket.
     */
    fun sortGroupNodes(nodes: List<ImmutableNode>): List<ImmutableNode> {

        val separatedNodes = nodes.partition { it.isOnline }
        val nodesOffline = nodes.filter { !it.isOnline }.sortedWith(SortGroupNodesSortedBy1())
        val nodesOnlineColorSupported = separatedNodes.first.filter { it.config.isColorSupported }.sortedWith(SortGroupNodesSortedBy2())
        val nodesOnlineCCTSupported = separatedNodes.first.filter { (!it.config.isColorSupported && it.config.isCCTSupported) }.sortedWith(SortGroupNodesSortedBy3())
        val nodesOnlineAnyColor = separatedNodes.first.filter { (!it.config.isColorSupported && !it.config.isCCTSupported) }.sortedWith(SortGroupNodesSortedBy4())

        val listToReturn: MutableList<ImmutableNode> = mutableListOf()

        listToReturn.addAll(nodesOnlineColorSupported)
        listToReturn.addAll(nodesOnlineCCTSupported)
        listToReturn.addAll(nodesOnlineAnyColor)
        listToReturn.addAll(nodesOffline)

        return listToReturn
    }

    private fun saveGroupBlocking(inputData: Map<String, *>) {

        val deviceId = getActiveSessionBlocking().deviceId

        val realm = dbProvider.getUserDatabase()

        realm.refresh()

        // Attempt to look for an existing DB object

        val rmGroup: RMGroup? =
                if (inputData.containsKey("id")) {
                    // Lookup is scoped to the active session's device, so equal ids under another
                    // device are not reused.
                    realm.where<RMGroup>(RMGroup::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", inputData["id"] as String).findFirst()
                } else
                    null

        val rmRecord: RMGroup =
                rmGroup ?: RMGroup().apply {
                    // A new record needs "id" in the map; if it is absent, the null cast to String
                    // throws.
                    this.id = inputData["id"] as String
                }

        realm.executeTransaction { realmInTx: Realm ->

            fieldsMapToGroup(rmRecord, inputData).also {

                realmInTx.insertOrUpdate(it)
            }
        }

        realm.close()
    }

    override fun incrementUsageCount(itemId: String) {

        val deviceId = getActiveSessionBlocking().deviceId

        val userDatabase = dbProvider.getUserDatabase()
        userDatabase.refresh()

        val rmUsageInfo = userDatabase.where<RMUsageInfo>(RMUsageInfo::class.java)
                .equalTo("id", itemId)
                .equalTo("associatedDeviceId", deviceId).findFirst()

        // A missing record counts as 0, so the first call stores 1. The 0L keeps the value a Long,
        // which fieldsMapToUsageInfo casts to.
        val usedCount = rmUsageInfo?.usedCount ?: 0L

        // The Realm is closed before saving, because saveUsageInfoBlocking opens its own instance.
        userDatabase.close()

        saveUsageInfoBlocking(mapOf(
                "id" to itemId,
                "associatedDeviceId" to deviceId,
                "usedCount" to usedCount + 1))
    }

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

    private fun fieldsMapToUsageInfo(rmRecord: RMUsageInfo, map: Map<String, *>): RMUsageInfo {

        if (map.containsKey("associatedDeviceId"))
            // The stored device id must be an Int and usedCount a Long; any other boxed type
            // throws ClassCastException.
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int

        if (map.containsKey("usedCount"))
            rmRecord.usedCount = map["usedCount"] as Long

        return rmRecord
    }

    override fun getFrequentlyUsedItems(): Observable<List<IControllableItem>> {

        // Each call creates its own thread. It must be started before its looper is read, because
        // the looper is null until then.
        val realmThread = HandlerThread("data-store")
        if (!realmThread.isAlive)
            realmThread.start()

        // Work runs on that thread's looper, and the thread is passed to the dispose handler.
        return Observable.create(FrequentlyUsedItems1(this, realmThread))
                .subscribeOn(AndroidSchedulers.from(realmThread.looper))
                .doOnDispose(FrequentlyUsedItems2(realmThread))
    }
}
