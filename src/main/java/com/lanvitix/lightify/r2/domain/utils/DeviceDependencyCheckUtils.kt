/*
 * Reports whether a node, group or mood that is about to be deleted is still referenced by a
 * switch endpoint, a sensor activity or a schedule, or whether a custom curve is still used by a
 * schedule. Each check returns true at the first reference it finds and false otherwise. For a
 * node, the checks also look at its private groups, meaning groups whose only member is that node.
 * The sensor and schedule checks also look at moods on those groups, and for a group they look at
 * the group's moods. The switch and sensor checks refresh each device's config before they read
 * it.
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.CheckCDMDependancyRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CheckDeviceDependencyRequest
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import javax.inject.Inject

/**
 * Takes the default switch configuration, which supplies the scene operation ids, and the app
 * configuration, which supplies the mood id prefix; only the switch mood check uses them.
 */
class DeviceDependencyCheckUtils @Inject constructor(
        private val defaultSwitchConfig: IDefaultSwitchConfiguration,
        private val appConfig: IAppConfiguration
) {


    /**
     * A node matches a switch endpoint by MAC address, a group matches by groupNumber, and a mood
     * matches by the scene parameter stored on endpoints that target the mood's group.
     */
    fun isAnySwitchEndpointConfigured(request: CheckDeviceDependencyRequest): Boolean {

        val switches: List<ImmutableNode> = request.nodes.filter { node -> node.isSwitch() }

        if (switches.isEmpty()) {
            return false
        }

        val itemToDelete = request.itemToDelete

        for (switch in switches) {
            // Refreshes the switch before its endpoint list is read, so the check sees the config
            // as it is after the refresh.
            switch.refreshDeviceConfig()

            val switchConfigList: List<EndPointConfigModel>? =
                switch.switchStatus?.switchConfigList

            // A switch with no status or no endpoints cannot reference anything, so it is skipped
            // and the other switches are still checked.
            if (switchConfigList.isNullOrEmpty()) {
                continue
            }

            if (itemToDelete is ImmutableNode) {
                val isNodeUsedInSwitchEndpointConfig =
                    switch.switchStatus
                        ?.switchConfigList
                        ?.any { endpoint -> endpoint.targetDevice.mac == itemToDelete.macAddress }

                if (isNodeUsedInSwitchEndpointConfig == true) {
                    return true
                }
                //check private group
                val groupsWithItemToDelete =
                    request.groups.filter { group -> group.nodes.size == 1 && group.nodes.any { node -> node.id == itemToDelete.id } }
                // A private group is one with exactly one node, and that node has the deleted
                // node's id. An endpoint that targets its groupNumber depends on the node, even
                // though no endpoint names the node's MAC.
                groupsWithItemToDelete.forEach { privateGroup ->
                    val isGroupUsedInSwitchEndpointConfig =
                        switch.switchStatus
                            ?.switchConfigList
                            ?.any { it.targetDevice.groupId == privateGroup.groupNumber }

                    if (isGroupUsedInSwitchEndpointConfig == true) {
                        return true
                    }
                }
            } else if (itemToDelete is ImmutableGroup) {
                //check group
                val isGroupUsedInSwitchEndpointConfig =
                    switch.switchStatus
                        ?.switchConfigList
                        ?.any { it.targetDevice.groupId == itemToDelete.groupNumber }

                if (isGroupUsedInSwitchEndpointConfig == true) {
                    return true
                }
            } else if (itemToDelete is ImmutableMood) {
                // Only endpoints that target the mood's own group are checked, so a mood is found
                // only through its group's switches.
                switch.switchStatus
                    ?.switchConfigList
                    ?.filter { it.targetDevice.groupId == itemToDelete.group.groupNumber }
                    ?.forEach {
                        // A press counts only when its selected operation is the scene operation;
                        // other operations keep nothing in param1 that this code treats as a mood.
                        if (it.selectedShortPressId == defaultSwitchConfig.getShortPressSceneOperationId()) {
                            // Rebuilds the mood id from the prefix plus param1. For example,
                            // prefix P and param1 3 give P3, which must equal the mood's id
                            // exactly.
                            val moodId =
                                appConfig.moodIdPrefix + it.getShortPressConfiguration.getParam1()
                            if (itemToDelete.id == moodId) {
                                return true
                            }
                        }

                        if (it.selectedLongPressId == defaultSwitchConfig.getLongPressSceneOperationId()) {
                            val moodId =
                                appConfig.moodIdPrefix + it.getLongPressConfiguration.getParam1()
                            if (itemToDelete.id == moodId) {
                                return true
                            }
                        }
                    }
            }
        }
        return false
    }


    /**
     * Sensor activities refer to items by id through their additional info. Moods are found
     * through groups by id here, not by groupNumber.
     */
    fun isAnySensorActivityConfigured(request: CheckDeviceDependencyRequest): Boolean {

        val sensors: List<ImmutableNode> = request.nodes.filter { node -> node.isSensor() }

        if (sensors.isEmpty()) {
            return false
        }

        val itemToDelete = request.itemToDelete

        for (sensor in sensors) {

            sensor.refreshDeviceConfig()

            // Read only after refreshDeviceConfig, so the activities reflect the refreshed state.
            val sensorActivities: List<SensorActivityModel> = sensor.sensorActivities

            if (sensorActivities.isEmpty()) {
                continue
            }

            // Checks the deleted item itself, whether it is a node, group or mood, before the node
            // and group cases look at related items.
            if (isItemConfiguredWithSensorActivity(sensorActivities, itemToDelete)) {
                return true
            }


            if (itemToDelete is ImmutableNode) {

                val nodeDeletingPrivateGroups =
                    request.groups.filter { group -> group.nodes.size == 1 && group.nodes.any { node -> node.id == itemToDelete.id } }

                //check single item group
                for (nodeDeletingPrivateGroup in nodeDeletingPrivateGroups) {
                    val privateGroup = nodeDeletingPrivateGroup
                    if (isItemConfiguredWithSensorActivity(sensorActivities, privateGroup)) {
                        return true
                    }
                }

                //check moods
                for (nodeDeletingPrivateGroup in nodeDeletingPrivateGroups) {
                    // For each private group of the deleted node, moods whose group id matches
                    // that group would lose their only light, so they count as dependents.
                    val mood = request.moods.filter { it.group.id == nodeDeletingPrivateGroup.id }

                    for (nodeDeletingMood in mood) {
                        if (isItemConfiguredWithSensorActivity(sensorActivities, nodeDeletingMood)) {
                            return true
                        }
                    }
                }
            }

            if (itemToDelete is ImmutableGroup) {

                // Deleting a group also affects every mood defined on it, so a sensor that targets
                // one of those moods blocks the deletion.
                val moods = request.moods.filter { it.group.id == itemToDelete.id }

                moods.forEach { mood ->
                    if (isItemConfiguredWithSensorActivity(sensorActivities, mood)) {
                        return true
                    }

                }
            }
        }
        return false
    }


    /**
     * True when any activity's door-open or door-close device (contact sensor) or its device
     * (motion sensor) has the item's id. Other kinds of info never match.
     */
    private fun isItemConfiguredWithSensorActivity(
        activities: List<SensorActivityModel>,
        itemToDelete: IControllableItem
    ): Boolean {

        return activities.any {
            val info = it.additionalInfo

            // Both sides of the OR are checked, so a contact sensor matches on either the open or
            // the close target.
            var isConfiguredWithItem =
                info is ContactSensorAdditionalInfo && ((info.deviceForDoorOpen != null && info.deviceForDoorOpen?.id == itemToDelete.id) || (info.deviceForDoorClose != null && info.deviceForDoorClose?.id == itemToDelete.id))

            // The motion check runs only if the contact check failed. Since info is one type, at
            // most one of the two branches can be true.
            if (!isConfiguredWithItem && info is MotionSensorAdditionalInfo) {
                isConfiguredWithItem = info.device != null && info.device?.id == itemToDelete.id
            }

            isConfiguredWithItem
        }

    }


    /**
     * Schedules point at a single node, group or mood through deviceOrGroupOrMood, and it is
     * compared by id. The extra steps for nodes and groups mirror the sensor check.
     */
    fun isAnyScheduleConfigured(
        organisers: List<ScheduleModel>,
        request: CheckDeviceDependencyRequest
    ): Boolean {

        // With no schedules, nothing can depend on the item, so this returns false before the
        // groups and moods are searched.
        if (organisers.isEmpty()) {
            return false
        }

        val itemToDelete = request.itemToDelete

        //check normal devices
        val isDeviceConfiguredInSchedule = organisers.any {
            // Covers a direct reference to any kind of item, including a mood being deleted,
            // because every case compares ids the same way.
            it.deviceOrGroupOrMood != null && it.deviceOrGroupOrMood?.id == itemToDelete.id
        }

        if (isDeviceConfiguredInSchedule) {
            return true
        }

        // A node can be referenced indirectly through its private groups or through moods on them.
        // Both are searched after the direct check fails.
        if (itemToDelete is ImmutableNode) {

            val nodeDeletingPrivateGroups =
                request.groups.filter { group -> group.nodes.size == 1 && group.nodes.any { node -> node.id == itemToDelete.id } }

            //check node privateGroups
            for (nodeDeletingPrivateGroup in nodeDeletingPrivateGroups) {

                //check privateGroup
                val isNodeDeletingConfiguredInSchedule = organisers.any {
                    it.deviceOrGroupOrMood?.let {
                        it.id == nodeDeletingPrivateGroup.id
                    } ?: false
                }

                if (isNodeDeletingConfiguredInSchedule) {
                    return true
                }
            }

            //check moods
            for (nodeDeletingPrivateGroup in nodeDeletingPrivateGroups) {
                val mood = request.moods.filter { it.group.id == nodeDeletingPrivateGroup.id }

                for (nodeDeletingMood in mood) {
                    val isMoodConfiguredInSchedule = organisers.any {
                        it.deviceOrGroupOrMood?.let {
                            it.id == nodeDeletingMood.id
                        } ?: false
                    }

                    if (isMoodConfiguredInSchedule) {
                        return true
                    }
                }
            }
        }

        // A group's moods are found by group id. A schedule that targets any of them counts as a
        // dependency on the group.
        if (itemToDelete is ImmutableGroup) {
            val moods = request.moods.filter { it.group.id == itemToDelete.id }

            moods.forEach { mood ->
                val isMoodConfiguredInSchedule = organisers.any {
                    it.deviceOrGroupOrMood?.let {
                        it.id == mood.id
                    } ?: false
                }

                if (isMoodConfiguredInSchedule) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Unlike the other checks, this one ignores groups and moods. It only asks whether any
     * schedule's curve config uses a custom curve whose id is the deleted item's id. An empty list
     * gives false.
     */
    fun isAnyScheduleConfiguredWithCDM(
        organisers: List<ScheduleModel>,
        request: CheckCDMDependancyRequest
    ): Boolean {
        val itemToDelete = request.itemToDelete
        return organisers.any {
            // A schedule without a curve config, or with no custom curve, never matches.
            it.curveConfigModel?.customCurve != null && it.curveConfigModel?.customCurve?.id == itemToDelete.id
        }
    }
}
