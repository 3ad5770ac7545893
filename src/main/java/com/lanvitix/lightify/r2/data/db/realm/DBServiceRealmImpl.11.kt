package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDynamicPreset
import io.reactivex.Observable
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Realm-backed implementation of the database service.
 */
class DBServiceRealmImpl : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    override fun saveShortcut(id: String, type: Int): Observable<Boolean> {
        return Observable.create { observer ->
            val deviceId = getActiveSessionBlocking().deviceId
            val userDB = dbProvider.getUserDatabase()
            // Refresh so the query sees writes committed from other threads before the limit is
            // checked.
            userDB.refresh()
            val existingShortcuts = userDB.where(RMShortcut::class.java).equalTo("associatedDeviceId", deviceId).findAll().filter {
                it.isValid && it.id != null
            }
            // The limit counts only this device's valid shortcuts with a non-null id. At or above
            // the limit nothing is written, and the observer gets a CloudErrorThrowable with code
            // -101 instead of a value.
            if (existingShortcuts.size >= appConfig.maxShortcutLimit) {
                //Exceeded the shortcut limit
                if (!observer.isDisposed) {
                    val errorResponse = ErrorResponseImpl()
                    errorResponse.code = -101
                    observer.onError(CloudErrorThrowable(errorResponse))
                    observer.onComplete()
                }
            } else {
                // Saving an id that is already a shortcut still emits true, but it adds no row,
                // changes no item flag and does not bump the rating count.
                val itemExistsAlready = existingShortcuts.any { it.id == id }
                if (!itemExistsAlready) {
                    // The new shortcut goes to the end of the list: with 3 existing shortcuts, its
                    // order is 3.
                    addShortcutBlocking(id, type, existingShortcuts.size)
                    updateItemAsShortcut(id, deviceId, type, true)
                    incrementAppRatingCount()
                }
                if (!observer.isDisposed) {
                    observer.onNext(true)
                    observer.onComplete()
                }

            }

            // The Realm is closed on both paths, after the observer has been notified.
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
                // Read the type before deleting, because the managed object is no longer usable
                // after deleteFromRealm. The type decides which table gets its isShortcut flag
                // cleared.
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

    internal fun updateItemAsShortcut(itemId: String, deviceId: Int, itemType: Int, flag: Boolean) {
        val fieldsMap = LinkedHashMap<String, Any>()
        // The type code picks the table: 1 is a group, 2 a mood, 3 a schedule, and any other value
        // a node. Each table gets the same id, device and isShortcut fields.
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
            // All order updates run in one transaction, so observers never see a half-reordered
            // list.
            realm.executeTransaction {
                list.forEachIndexed { index, item ->
                    val shortcut = realm.where(RMShortcut::class.java)
                            .equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", item.id)
                            .findFirst()
                    // Items with no shortcut row are skipped but still use up their index, so
                    // orders can have gaps. For example, with [A, B, C] and no row for B, A gets 0
                    // and C gets 2.
                    shortcut?.order = index
                }
            }
            // The Realm is closed before emitting, so subscribers never run while it is open on
            // this thread.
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
                // Copy the stored attribute out of Realm so attrValue can be set outside a
                // transaction. The copy is written back by insertOrUpdate.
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
        // The attribute is keyed by device, user and key together. An existing valid row is copied
        // and reused; otherwise a new one is built from the session.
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
        // An empty scene name skips the lookup and the write, so the method returns null.
        if (presetName.isNotEmpty()) {
            currentPreset = db.where(RMDynamicSystemPreset::class.java).equalTo("presetName", request.sceneModel.name)
                    .and()
                    .equalTo("associatedDeviceId", deviceId)
                    .findFirst()
            // When no preset matches, the transaction runs but writes nothing.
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

        // Check isValid because the query result is a managed object, read before the Realm is
        // closed.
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
        val db = dbProvider.getUserDatabase()
        db.refresh()
        db.executeTransaction {
            // Rows match on name only, with no device filter, so every stored preset with this
            // name is removed.
            db.where(RMDynamicSystemPreset::class.java)
                    .equalTo("presetName", preset?.presetName)
                    .findAll()
                    .deleteAllFromRealm()
        }
        db.close()
    }

    override fun getNodeTypeByIdBlocking(nodeId: String): Int {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        // Only nodes with a non-empty modelName and nodeMAC count. With no match, the result is 0.
        val currentValue = db.where(RMNode::class.java)
                .isNotEmpty("modelName").isNotEmpty("nodeMAC")
                .equalTo("id", nodeId)
                .equalTo("associatedDeviceId", deviceId)
                .findFirst()
        val result = currentValue?.nodeType ?: 0
        db.close()
        return result
    }

}
