package com.lanvitix.lightify.r2.data.db.realm

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.model.GatewayLanSettingsConfigFactory
import com.lanvitix.lightify.r2.data.model.GatewayWifiSettingsConfigFactory
import com.lanvitix.lightify.r2.data.model.IGatewayLanSettings
import com.lanvitix.lightify.r2.data.model.IGatewayWifiSettings
import com.lanvitix.lightify.r2.data.model.PresetListModel
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.data.model.featurelog.IFeatureChangeLogConfig
import com.lanvitix.lightify.r2.data.model.moodconfig.MoodConfigModel
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of IDBService using Realm
 */
class DBServiceRealmImpl : IDBService {

    /**
     * lateinit: both fields must be injected before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var logger: ILogger

    override fun updateEpochTime(epochTime: Long): Observable<Boolean> {
        // Observable.create runs the subscribe logic once per subscriber, so nothing is written
        // until subscription.
        return Observable.create(
                UpdateEpochTimeSubscribe(this, epochTime))
    }

    override fun getGatewayEpochTime(): Observable<Long> {
        // take(1) completes after the first active device instead of following later changes;
        // errors are turned into a value by GatewayEpochTimeFallback.
        return getActiveDevice().take(1)
                .flatMap(GatewayEpochTimeMapper)
                .onErrorReturn(GatewayEpochTimeFallback)
    }

    override fun getGatewayEpochTimeBlocking(): Long {
        // Returns 0 when there is no active device.
        return getActiveDeviceBlocking()?.epochTime ?: 0L
    }

    override fun removeNodesBlocking(dataToDelete: MutableList<String>) {
        // With no active device the id falls back to 0, so only rows with associatedDeviceId 0 are
        // matched.
        val deviceId = getActiveDeviceBlocking()?.id ?: 0
        val realmInstance = dbProvider.getUserDatabase()
        // Refresh so the query sees commits made by other threads since this instance last
        // updated.
        realmInstance.refresh()

        val realmResult = realmInstance
                .where(RMNode::class.java).equalTo("associatedDeviceId", deviceId)
                .findAll()
        if (null != realmResult && realmResult.isNotEmpty()) {
            //Storing the realm data in temp list
            val finalDataList = ArrayList<RMNode>()
            for (item: RMNode in realmResult) {
                // Skips objects that were deleted after the query ran; touching them would throw.
                if (item.isValid) {
                    //If the id is present in dataToDelete, add it to the delete list
                    if (dataToDelete.contains(item.id)) {
                        finalDataList.add(item)
                    }
                }
            }
            if (finalDataList.isNotEmpty()) {
                // Deletion runs in a single transaction, so either all matched rows go or none do.
                realmInstance.executeTransaction(RemoveNodesTransaction(finalDataList))
            }
        }
        // The instance opened above is closed here on both the empty and non-empty paths.
        realmInstance.close()
    }

    override fun removeGroupsBlocking(dataToDelete: MutableList<String>) {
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
                // Same flow as node removal: refresh, filter valid rows by id, delete in one
                // transaction.
                realmInstance.executeTransaction(RemoveGroupsTransaction(finalDataList))
            }
        }
        realmInstance.close()
    }

    override fun removeScenesBlocking(dataToDelete: MutableList<String>) {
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
                // Same flow as node removal, applied to moods.
                realmInstance.executeTransaction(RemoveScenesTransaction(finalDataList))
            }
        }
        realmInstance.close()
    }

    override fun removeSchedulesBlocking(dataToDelete: MutableList<String>) {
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
                // Same flow as node removal, applied to schedules.
                realmInstance.executeTransaction(RemoveSchedulesTransaction(finalDataList))
            }
        }
        realmInstance.close()

    }

    override fun saveSystemUpdateConfig(systemUpdateConfig: String): Observable<Boolean> {
        val deviceId = getActiveSessionBlocking().deviceId
        val updateMap = mutableMapOf<String, Any>()
        // The map carries the device id with the field, so saveDevice can tell which record to
        // change.
        updateMap["id"] = deviceId
        updateMap["SystemUpdateConfig"] = systemUpdateConfig
        return saveDevice(updateMap)
    }


    private fun isNewFavoriteDataUpdated(oldFavData: String, newFavData: String): Boolean {
        // A blank value on either side counts as an update, so an empty store is always
        // overwritten and a blank incoming value replaces stored data.
        if (oldFavData.isBlank() || newFavData.isBlank()) {
            return true
        }

        if (oldFavData == newFavData) {
            return false
        }

        var oldFavModel: PresetListModel? = null
        var newFavModel: PresetListModel? = null

        // Unparseable stored JSON counts as updated, so a corrupt record is replaced instead of
        // blocking the write.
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

        // Gson yields null for an empty string, so a blank new value that slips past the checks
        // above keeps the stored data.
        if (newFavModel == null) {
            return false
        }

        // Reached only when both models parsed to non-null. The update wins only if strictly
        // newer: epochs 100 and 100 give false, 100 and 101 give true.
        return (oldFavModel!!.epochTime < newFavModel.epochTime)

    }

    private fun isNewMoodDataUpdated(oldMoodData: String, newMoodData: String): Boolean {
        // Only the stored side is checked for blank. A blank new value parses to null and ends up
        // returning false below.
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

        // Any textual difference that parses counts as an update; no field or epoch is compared.
        return true
    }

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

        // As with the Wi-Fi settings, a parsed difference in the text is enough to report an
        // update.
        return true
    }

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

        // Likewise, a parsed difference in the text is enough to report an update.
        return true
    }

    private fun updateAttributeStoreForMoodConfig(isToCloud: Boolean, index: Int, configString: String, isLocal: Boolean) {
        // Index is zero-padded to two digits: 3 gives "SceneConfig03", 12 gives "SceneConfig12";
        // 100 and above get three digits.
        val attrKey = String.format("SceneConfig%02d", index)
        if (isToCloud) {
            addAttributeToPushOnCloudBlocking(attrKey, configString)
        } else {
            addAttributeToPushOnLocalBlocking(attrKey, configString, isLocal)
        }
    }

    private fun updateAttributeStoreForNodeConfig(isToCloud: Boolean, index: Int, configString: String, isLocal: Boolean) {
        // Same padding as scene configs: 7 gives "SwitchConfig07".
        val attrKey = String.format("SwitchConfig%02d", index)
        if (isToCloud) {
            addAttributeToPushOnCloudBlocking(attrKey, configString)
        } else {
            addAttributeToPushOnLocalBlocking(attrKey, configString, isLocal)
        }
    }

    /**
     * Returns at the first differing field; keys absent from the map are never compared. Each
     * value must have the type of its cast (String, Boolean, Int), otherwise the cast throws.
     */
    private fun isUserRecordUpdated(userDetailsToSync: Map<String, kotlin.Any>,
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

        // A differing string is not enough; isUserConfigUpdated decides. A null stored config is
        // passed as "".
        if (userDetailsToSync.containsKey("userConfig")) {
            if (userToUpdate.userConfig != userDetailsToSync["userConfig"] as String) {
                if (isUserConfigUpdated(userToUpdate.userConfig ?: "",
                                userDetailsToSync["userConfig"] as String)) {
                    return true
                }
            }
        }

        // A null stored serial always counts as changed. The incoming value is compared without a
        // cast, so any type is accepted.
        if (userDetailsToSync.containsKey("gatewaySerialNumber")) {
            if (userToUpdate.gatewaySerialNumber == null ||
                    (userToUpdate.gatewaySerialNumber != userDetailsToSync["gatewaySerialNumber"])) {
                return true
            }
        }

        return false
    }


}
