/*
 * Writes the parsed nodes, groups, moods, schedules, gateway and OTA records to the database and
 * removes stored entries that the parsed data no longer holds. A category is handled only when its
 * list is non-null. For nodes, groups and moods, each index from 1 to the configured maximum that
 * no parser reports becomes a prefixed two-digit id and is removed. One list collects each
 * category's maps and is cleared before the next category, so one category's maps never reach
 * another category's save call.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.common.NodeHelper
import com.lanvitix.lightify.r2.data.common.parser.SysOTANodeParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

/**
 * Device data container in local environment. It reads all data parsers and saves them to DB.
 *
 */

class LocalDeviceDataContainer(private val db: IDBService, private val appConfig: IAppConfiguration, private val deviceInfoList: List<LocalNodeParser>? = null, private val zonesInfoList: List<LocalZoneParser>? = null, private val scenesList: List<LocalSceneParser>? = null, private val scheduleList: List<LocalScheduleParser>? = null, private val gatewayInfoList: LocalGatewayParser? = null, private val sysOTANode: List<SysOTANodeParser> = listOf()) {

    /**
     * Categories are processed in a fixed order: nodes, groups, moods, schedules, the gateway,
     * then OTA records.
     */
    fun sendAllToRealm() {
        val nodesToStore = mutableListOf<MutableMap<String, Any>>()

        deviceInfoList?.let { nodes ->
            if (nodes.isNotEmpty()) {
                NodeHelper(appConfig).processNodeNames(db, nodes)
                nodes.mapTo(nodesToStore) { it.makeFieldsMap() as MutableMap<String, Any> }
                if (nodesToStore.isNotEmpty()) {
                    db.saveAllNodesIfUpdatedBlocking(nodesToStore)
                }
                nodesToStore.clear()
            }
            // Indexes missing from the parsed data are removed from the DB
            val nodesToRemove: List<String> = (1..appConfig.maxNodeCount)
                .filterNot { index -> nodes.any { it.deviceIndex == index } }
                .map { "${appConfig.nodeIdPrefix}${"%02d".format(it)}" }

            // A non-null but empty list removes every id up to maxNodeCount, while a null list
            // removes none. For example, with a maximum of 3 and parsed indexes 1 and 3, only
            // prefix+"02" is removed; an index of 100 formats as "100".
            if (nodesToRemove.isNotEmpty()) {
                db.removeNodesBlocking(nodesToRemove)
            }
        }

        zonesInfoList?.let { groups ->
            if (groups.isNotEmpty()) {
                groups.mapTo(nodesToStore) { it.makeFieldsMap() as MutableMap<String, Any> }
                if (nodesToStore.isNotEmpty()) {
                    db.saveAllGroupsIfUpdatedBlocking(nodesToStore)
                }
                nodesToStore.clear()
            }
            val groupsToRemove: List<String> = (1..appConfig.maxGroupCount)
                .filterNot { index -> groups.any { it.getGroupIndex() == index } }
                .map { "${appConfig.groupIdPrefix}${"%02d".format(it)}" }

            if (groupsToRemove.isNotEmpty()) {
                db.removeGroupsBlocking(groupsToRemove)
            }
        }

        scenesList?.let { scenes ->
            if (scenes.isNotEmpty()) {
                scenes.mapTo(nodesToStore) { it.makeFieldsMap() as MutableMap<String, Any> }
                if (nodesToStore.isNotEmpty()) {
                    db.saveAllMoodsIfUpdatedBlocking(nodesToStore)
                }
                nodesToStore.clear()
            }
            val scenesToRemove: List<String> = (1..appConfig.maxSupportedMoodCount)
                .filterNot { index -> scenes.any { it.getSceneIndex(it.sceneData) == index } }
                .map { "${appConfig.moodIdPrefix}${"%02d".format(it)}" }

            // Moods are matched through each parser's getSceneIndex applied to its own sceneData.
            if (scenesToRemove.isNotEmpty()) {
                db.removeScenesBlocking(scenesToRemove)
            }
        }

        scheduleList?.let { schedules ->
            if (schedules.isNotEmpty()) {
                schedules.mapTo(nodesToStore) { it.makeFieldsMap() as MutableMap<String, Any> }
                if (nodesToStore.isNotEmpty()) {
                    db.saveAllSchedulesIfUpdatedBlocking(nodesToStore)
                }
                nodesToStore.clear()
            }
            // Only schedules that exist but have neither a start nor a stop schedule are removed
            val schedulesToRemove: List<String> = (1..appConfig.maxOrganiserCount)
                .map { "${appConfig.scheduleIdPrefix}${"%02d".format(it)}" }
                .filter { id -> schedules.firstOrNull { it.scheduleId == id }?.let { it.startScheduleString.isBlank() && it.stopScheduleString.isBlank() } == true }
            // Unlike the other categories, an id with no parsed schedule is kept. With ids 01 and
            // 02, where only 01 is parsed and both of its strings are blank, only 01 is removed.
            if (schedulesToRemove.isNotEmpty()) {
                db.removeSchedulesBlocking(schedulesToRemove)
            }
        }

        gatewayInfoList?.let {
            val gatewayFieldsMap = it.makeFieldsMap()
            // A map with one entry or none is not saved, nor one read before any session names
            // the device (id 0: the gateway name that the offline setup reads before its user).
            if (gatewayFieldsMap.size > 1 && gatewayFieldsMap["id"] != 0) {
                db.saveDeviceBlocking(gatewayFieldsMap)
            }
        }
        if (sysOTANode.isNotEmpty()) {
            val map = mutableListOf<MutableMap<String, Any>>()
            sysOTANode.forEach {
                map.add(it.makeFieldMap() as MutableMap<String, Any>)
                db.saveAllSysOTANodeUpdatesBlocking(map)
            }
        }
    }

    fun getGatewayName(): String {
        // Builds the gateway map again on every call. It returns "" only when there is no gateway
        // parser; a missing or null "name" entry makes the cast to String throw.
        return gatewayInfoList?.let { it.makeFieldsMap()["name"] as String } ?: ""
    }
}
