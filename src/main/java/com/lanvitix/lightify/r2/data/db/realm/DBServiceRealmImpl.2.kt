package com.lanvitix.lightify.r2.data.db.realm

import android.os.Handler
import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Reading methods return Observables that keep a Realm open on a dedicated thread until disposed.
 * Blocking methods open, use and close a user database within each call.
 */
class DBServiceRealmImpl @Inject constructor() : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var logger: ILogger

    companion object {
        val DATA_STORE_THREAD_GROUP = "data-store"
        /**
         * "id" is both the Realm field used in queries and the map key that carries the device id.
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
        // Each call creates its own thread, named DATA_STORE_THREAD_GROUP. That thread's looper is
        // both the subscribe scheduler and the Realm handler, so listener callbacks arrive on it.
        val dataStoreThread = HandlerThread(DATA_STORE_THREAD_GROUP)
        if (!dataStoreThread.isAlive) {
            dataStoreThread.start()
        }

        return Observable.create(DeviceByIdSubscribe(this, id, dataStoreThread))
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose {
                    // Disposing ends the per-subscription thread after it drains pending messages.
                    if (dataStoreThread.isAlive) {
                        dataStoreThread.quitSafely()
                    }
                }
    }
    private class DeviceByIdSubscribe(private val parent: DBServiceRealmImpl, private val id: Int, private val eventHandler: HandlerThread) : ObservableOnSubscribe<ImmutableDevice> {
        var realm: Realm? = null
        override fun subscribe(emitter: ObservableEmitter<ImmutableDevice>?) {
            // The Realm is opened inside subscribe, which runs on the HandlerThread's looper.
            // Realm instances are bound to the thread that opens them, and change listeners need a
            // looper thread to be delivered on.
            realm = parent.dbProvider.getUserDatabase(Handler(eventHandler.looper))
            val filterResult = realm?.where(RMDevice::class.java)?.equalTo(FILTER_KEY, id)
            var result: RealmResults<RMDevice>? = null

            val changeListener = RealmChangeListener<RealmResults<RMDevice>> {
                // Only the first match is emitted. If the device disappears, the results are empty
                // and nothing is emitted; the stream does not complete.
                if (null != it && it.isValid && it.size > 0) {
                    //the updated device object
                    val obtainedObject: ImmutableDevice = parent.toDevice(it[0]!!)
                    //deliver result
                    emitter!!.onNext(obtainedObject)
                }
            }
            //setup listener for underlying data change, if any
            result = filterResult?.findAll()
            // The listener only reports later changes, so the current state is emitted separately
            // below, after the disposable is set.
            result?.addChangeListener(changeListener)
            //on dispose unregister registered and unused listeners to avoid leaks
            emitter!!.setDisposable(Disposables.fromAction {
                // Listeners are removed before the Realm is closed, because a closed Realm cannot
                // release them.
                result?.removeAllChangeListeners()
                if (null != realm && !realm!!.isClosed) {
                    realm!!.close()
                }
            })
            //deliver result
            if (null != result && result!!.isValid && result!!.size > 0) {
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
        // Only a device owned by the active session's user is returned. A device with this id that
        // belongs to another user yields null.
        val userId = getActiveSessionBlocking().userId
        val db = dbProvider.getUserDatabase()

        // refresh() moves this instance to the latest data before querying, because a blocking
        // call may run on a thread without a looper to auto-refresh it.
        db.refresh()
        val filterResult = db.where(RMDevice::class.java).equalTo(FILTER_KEY, id)
                .equalTo("associatedUserId", userId)
        val result = filterResult.findFirst()
        var device: ImmutableDevice? = null
        if (null != result && result.isValid) {
            device = toDevice(result)
        }

        // The database is closed before returning, so only the converted device leaves this
        // method.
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

        return Observable.create(DevicesSubscribe(this, dataStoreThread))
                .subscribeOn(AndroidSchedulers.from(dataStoreThread.looper))
                .doOnDispose {
                    if (dataStoreThread.isAlive) {
                        dataStoreThread.quitSafely()
                    }
                }
    }
    private class DevicesSubscribe(private val parent: DBServiceRealmImpl, private val eventHandler: HandlerThread) : ObservableOnSubscribe<List<ImmutableDevice>> {
        var realm: Realm? = null
        override fun subscribe(emitter: ObservableEmitter<List<ImmutableDevice>>?) {
            realm = parent.dbProvider.getUserDatabase(Handler(eventHandler.looper))
            val filterResult = realm?.where(RMDevice::class.java)
                    ?.sort("typeFamily")
                    ?.sort("positionIndex")

            var result: RealmResults<RMDevice>? = null

            val changeListener = RealmChangeListener<RealmResults<RMDevice>> {
                /* TODO: To iterate over list of devices, call to toList() is anticipated
                but trace it and optimize accordingly*/

                var responseList : MutableList<ImmutableDevice> = ArrayList<ImmutableDevice>()

                // After a change, an empty table emits an empty list. The first emission below
                // skips the empty case, so an initially empty table emits nothing until something
                // changes.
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
        // No scheduler is applied here, so the work runs when subscribed, on the subscribing
        // thread.
        return Observable.create(SaveDeviceSubscribe(parent = this@DBServiceRealmImpl,params = map))
    }

    /**
     * Stores the given device fields in db synchronously and registers changed favorites to be pushed.
     */
    override fun saveDeviceBlocking(map: Map<String, Any?>, isFirstPoll: Boolean) {
        val db = dbProvider.getUserDatabase()
        db.refresh()
        logger.verbose("inside save device")
        var rmRecord: RMDevice? = null
        rmRecord = db
                .where(RMDevice::class.java)
                .equalTo(FILTER_KEY, map[FILTER_KEY] as Int)
                .findFirst()

        var isUpdated = false
        var oldFavoriteData : String = ""
        var newFavoriteData : String

        // check if Device does exist in DB
        if (null == rmRecord) {
            //save this device to db
            rmRecord = RMDevice()
            // A new record gets its id first; every other field comes from the map.
            rmRecord!!.id = map[FILTER_KEY] as Int

            rmRecord = fieldsMapToDevice(rmRecord!!, map)
            isUpdated = true
        } else {
            //check if device has updated otherwise
            if (map.size == 1 && map.containsKey(FILTER_KEY)) {
                // do nothing in this case
            } else if (isDeviceRecordUpdated(map, rmRecord!!)) {
                // The old favorites are captured before the copy is overwritten. A new record
                // keeps oldFavoriteData as "".
                oldFavoriteData = (rmRecord!!.staticPresets ?: "").trim()
                //update existing copy
                //update copy, to be unmanaged
                rmRecord = fieldsMapToDevice(db.copyFromRealm(rmRecord!!), map)
                isUpdated = true
            }
        }

        // The transaction runs even when isUpdated is false, for example when the map holds only
        // the id. SaveDeviceTransaction receives the flag.
        db.executeTransaction(SaveDeviceTransaction(isUpdated,db,rmRecord!!))
        // The favorites are read before db.close(), because rmRecord may still be the managed
        // object when nothing changed. A null staticPresets reads as "".
        newFavoriteData = (rmRecord?.staticPresets ?: "").trim()
        db.close()

        //register favorites to be pushed if
        //a) DB record has updated
        //b) first poll carries static presets
        var attributeExists = map.containsKey(IS_LOCAL_KEY)
        // A missing isLocal key counts as local. When the key is present, its value must be a
        // Boolean.
        val isLocal: Boolean = !attributeExists || map[IS_LOCAL_KEY] as Boolean
        // Favorites are pushed when they changed in an actual update, or on the first poll
        // whenever the map carries static presets, changed or not. Local devices push to the cloud
        // and the others push locally.
        if ((isNewFavoriteDataUpdated(oldFavoriteData , newFavoriteData) && isUpdated)
                || (isFirstPoll && map.containsKey(STATIC_PRESETS_KEY))) {
            // registering favorites on Server
            if (isLocal)
                addAttributeToPushOnCloudBlocking("Favorites", newFavoriteData)
            else
                addAttributeToPushOnLocalBlocking("Favorites", newFavoriteData, isFirstPoll)

        }
    }

    /**
     * This returns true at the first present key whose value differs from the stored field, and
     * absent keys are skipped. A present key with a null value or a value of another type fails
     * its "as" cast and throws instead of returning.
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
        } else if (map.containsKey("timeElapsedForMZ100") && rmRecord.timeElapsedForMC200 != map["timeElapsedForMZ100"] as Long) {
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
            return true
        } else if (map.containsKey(GATEWAY_HAS_LOCAL_STORAGE) != map[GATEWAY_HAS_LOCAL_STORAGE]) {
            // the local storage flag counts as unchanged only when it is present and true
            return true
        } else if (map.containsKey(FEATURE_CHANGE_LOG_KEY) && isNewChangeFeatureLogJsonUpdated(rmRecord.featureChangLog!!, map[FEATURE_CHANGE_LOG_KEY] as String)) {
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
        // This works like saveDevice: the removal is deferred until subscription and runs on the
        // subscriber's thread.
        return Observable.create(RemoveDeviceSubscribe(parent = this@DBServiceRealmImpl, deviceId = id))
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
        return Observable.create(RemoveAllRecordsSubscribe(parent = this@DBServiceRealmImpl, deviceId = deviceId))
    }
}
