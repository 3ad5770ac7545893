/*
 * Writes everything parsed from one cloud poll into the local database in one blocking pass. It
 * holds ready-made parsers, turns each into a field map and hands each kind to its own db save
 * call. The pass runs in a fixed order: the additional device data, the new session poll
 * timestamp, the OTA data, the attributes, the node names and then the nodes, groups, moods,
 * schedules, curves, sys-OTA updates and custom dynamic curves. Whether this is the first fetch is
 * worked out once, before the new timestamp is stored, and is passed to the additional-data, node
 * and mood saves.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.common.NodeHelper
import com.lanvitix.lightify.r2.data.common.parser.SysOTANodeParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

class CloudDeviceDataContainer(private val db: IDBService,
                               private val deviceId: Int,
                               private val nodeParsers: List<CloudNodeParser?>,
                               private val groupParsers: List<CloudGroupParser?>,
                               private val moodParsers: List<CloudMoodParser?>,
                               private val scheduleParsers: List<ScheduleParser?>,
                               private val curveParsers: List<CloudCurveParser?>,
                               private val lastPollTimestamp: Long,
                               private val attributes: List<ImmutableAppAttribute>,
                               private val sysOTANodeParsers: List<SysOTANodeParser?>,
                               private val cloudDeviceOTAParser: CloudDeviceOTADataParser?,
                               private val deviceAdditionalDataParser: DeviceAdditionalDataParser?,
                               private val customDynamicCurveParsers: List<CloudCustomDynamicCurveParser>,
                               private val appConfig: IAppConfiguration
) {
    /**
     * Runs on the calling thread, since every db call it makes is a blocking one.
     */
    fun sendAllToRealm() {

        val activeSession = db.getActiveSessionBlocking()
        // A missing session or a stored timestamp of 0 counts as a first fetch. This must be read
        // before saveSessionBlocking, which stores the new lastPollTimestamp and would make the
        // check false.
        val isFirstFetch = (activeSession?.lastPollTimestamp ?: 0L) == 0L

        deviceAdditionalDataParser?.sendToRealm(deviceId, isFirstFetch)

        val sessionParams = mapOf(
                "lastPollTimestamp" to lastPollTimestamp
        )

        db.saveSessionBlocking(sessionParams)
        cloudDeviceOTAParser?.sendToRealm(deviceId)
        db.setAttributesBlocking(attributes)
        // processNodeNames gets a new list holding the same parsers, and it runs before their
        // makeFieldsMap calls below.
        NodeHelper(appConfig).processNodeNames(db, nodeParsers.toMutableList())

        val nodesAttributes = nodeParsers.mapNotNull {
            (it?.makeFieldsMap() as MutableMap<String, Any>?)?.apply {
                this["isLocal"] = false
            }
        }

        db.saveAllNodesIfUpdatedBlocking(nodesAttributes, isFirstFetch)

        val groupsAttributes = groupParsers.mapNotNull {
            it?.makeFieldsMap()
        }

        db.saveAllGroupsIfUpdatedBlocking(groupsAttributes)

        val moodsAttributes = moodParsers.mapNotNull {
            (it?.makeFieldsMap() as MutableMap<String, Any>?)?.apply {
                this["isLocal"] = false
            }
        }

        db.saveAllMoodsIfUpdatedBlocking(moodsAttributes, isFirstFetch)

        // Null parsers and empty maps are both dropped, so a curve or schedule with no data never
        // reaches the db save.
        val schedulesAttributes = scheduleParsers.mapNotNull {
            val attributeMap = it?.makeFieldsMap()
            if (!attributeMap.isNullOrEmpty())
                attributeMap
            else
                null
        }

        db.saveAllSchedulesIfUpdatedBlocking(schedulesAttributes)

        val curvesAttributes = curveParsers.mapNotNull {
            val attributeMap = it?.makeFieldsMap()
            if (!attributeMap.isNullOrEmpty())
                attributeMap
            else
                null
        }

        db.saveAllCurvesIfUpdatedBlocking(curvesAttributes)

        // The collected updates are saved after each parser; nothing is saved when there are no parsers
        val sysOTAUpdates = mutableListOf<Map<String, Any>>()
        for (parser in sysOTANodeParsers) {
            parser?.makeFieldMap()?.let { sysOTAUpdates.add(it) }
            db.saveAllSysOTANodeUpdatesBlocking(sysOTAUpdates)
        }

        // This list holds no nulls, so only empty maps are removed here. A null curveData yields
        // an empty map.
        val customDynamicCurvesAttributes = customDynamicCurveParsers.mapNotNull {
            val fields = it.makeFieldsMap()
            if (fields.isNullOrEmpty()) null else
                fields
        }

        db.saveAllCustomDynamicCurvesIfupdatedBlocking(customDynamicCurvesAttributes)

    }
}
