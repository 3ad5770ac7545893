package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMNest
import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var userPreference: UserPreference

    private var isAppRatingDialogVisible: Boolean = false

    private fun fieldsMapToUser(rmRecord: RMUser, record: Map<String, Any>): RMUser {

        if (record.containsKey("userId")) rmRecord.userId = record["userId"] as Int

        if (record.containsKey("name")) rmRecord.name = record["name"] as String

        // An email already stored is never overwritten by the map.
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
            // userConfig is assigned only when the new value differs from the stored one.
            if (rmRecord.userConfig != record["userConfig"] as String)
                rmRecord.userConfig = record["userConfig"] as String

        if (record.containsKey("gatewaySerialNumber")) {
            rmRecord.gatewaySerialNumber = record["gatewaySerialNumber"] as String
        }

        return rmRecord
    }

    override fun getNestStructureList(): Observable<List<StructureInfoModel>> {
        // Each call makes a new thread, so isAlive is always false and start always runs. start
        // must come before looper, which is null for a thread that has not started.
        val looperThread = HandlerThread("data-store")
        if (!looperThread.isAlive) looperThread.start()
        return Observable.create(NestStructureListOnSubscribe(this, looperThread))
                .subscribeOn(AndroidSchedulers.from(looperThread.looper))
                .doOnDispose(NestStructureListOnDispose(looperThread))
    }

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

    override fun saveAllNestStructureBlocking(structureToUpdate: List<Map<String, Any>>) {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        // All records are written in one Realm transaction. A failed cast in any record cancels
        // the whole batch.
        db.executeTransaction {
            for (record in structureToUpdate) {
                var nestStructure: RMNest? = null
                // The stored row is looked up only when the record carries structureId. Otherwise
                // a fresh RMNest is filled from the record's fields alone. Every record needs an
                // Int under id, or the cast throws.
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
        // A null structureStatus is skipped. A null value under any other present key fails its
        // cast.
        if (record.containsKey("structureStatus")) record["structureStatus"]?.let { rmRecord.structureStatus = it as String }
        if (record.containsKey("structureAwayMood")) rmRecord.structureAwayMood = record["structureAwayMood"] as String
        return rmRecord
    }

    override fun updatePhoneIdForCurrentUser(phoneId: Int): Observable<Boolean> {
        return Observable.create(UpdatePhoneIdForCurrentUserOnSubscribe(this, phoneId))
    }

    /**
     * Falls back to 0 when there is no active user.
     */
    override fun getPhoneId(): Int {
        return getActiveUserBlocking()?.phoneId ?: 0
    }

    /**
     * Falls back to an empty string when there is no active user.
     */
    override fun getEmailId(): String {
        return getActiveUserBlocking()?.email ?: ""
    }

    override fun isUserSessionValid(): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<ImmutableSession> {
            override fun subscribe(emitter: ObservableEmitter<ImmutableSession>) {
                val db = dbProvider.appDatabase
                db.refresh()
                val dbSession = db.where(RMSession::class.java)
                        .equalTo("pkey", "active_user").findFirst()
                // The session is built before close because a managed Realm object cannot be read
                // after its Realm is closed.
                val session = if (dbSession != null && dbSession.isValid)
                    toSession(dbSession) else toSession(RMSession())

                db.close()
                // With no active_user row, nothing is emitted and the stream never completes, so
                // the flatMap below never runs. A row that exists but is no longer valid emits a
                // session built from an empty RMSession.
                if (!emitter.isDisposed && dbSession != null) {
                    emitter.onNext(session)
                    emitter.onComplete()
                }
            }
        }).flatMap(Function<ImmutableSession, ObservableSource<out Boolean>> { session ->
                    getAppState().flatMap(IsUserSessionValidFlatMap(session))
                })
    }

    override fun getActiveSession(): Observable<ImmutableSession> {
        // As in getNestStructureList, each call starts its own thread before reading its looper.
        val looperThread = HandlerThread("data-store")
        if (!looperThread.isAlive) looperThread.start()
        return Observable.create(ActiveSessionOnSubscribe(this, looperThread))
            .subscribeOn(AndroidSchedulers.from(looperThread.looper))
            .doOnDispose(ActiveSessionOnDispose(looperThread))
    }

    override fun saveNotificationToken(token: String): Observable<Boolean> =
        Observable.create(SaveNotificationTokenOnSubscribe(this, token))
            .onErrorReturn(SaveNotificationTokenErrorReturn)

    override fun getNestStructureListBlocking(): List<StructureInfoModel> {
        val deviceId = getActiveSessionBlocking().deviceId
        val db = dbProvider.getUserDatabase()
        db.refresh()
        val dbNestStructure = db.where(RMNest::class.java)
                .equalTo("associatedDeviceId", deviceId).findAll()
                .filter {
                    // Rows with an empty structureId are dropped, and a valid row with a null
                    // structureId throws here.
                    it.isValid && it.structureId!!.isNotEmpty()
                }.mapNotNull {
                    return@mapNotNull if (it.isValid) toNestStructure(it) else null
                }
        // Rows are turned into StructureInfoModel before close, so the returned list does not
        // depend on the open Realm.
        db.close()

        return dbNestStructure
    }

    override fun resetOperationSuccessCount(): Boolean {
        val activeUserId = getActiveSessionBlocking().userId
        val db = dbProvider.appDatabase
        db.refresh()
        db.executeTransaction { realm ->
            val user =
                realm.where(RMUser::class.java).equalTo("userId", activeUserId).findFirst()
            if (user?.isValid == true) {
                // The count goes back to 1 only for a user whose shown flag already exists. The
                // method returns true whether or not anything changed.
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
        val observable = Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(em: ObservableEmitter<Boolean>) {
                val activeUserId = getActiveSessionBlocking().userId
                val db = dbProvider.appDatabase
                db.refresh()
                val user = db.where(RMUser::class.java)
                        .equalTo("userId", activeUserId).findFirst()

                if (user == null) {
                    RatingStatus.getRatingInfo().onNext(false)
                } else {
                    // On the first call for a user, this sets the shown flag, a success count of
                    // 1, the target from app config and a cancel count of 1, then counts this
                    // call. If the flag is stored as false, nothing is counted and false is
                    // emitted.
                    if (!userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
                        userPreference.putBoolean("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId, true)
                        userPreference.put(
                            "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + user.userId,
                            1
                        )
                        userPreference.put("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + user.userId, getAppConfig().getOperationStartCount())
                        userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254" + user.userId, 1)
                        setAppRatingParameters(user)
                    } else if (userPreference.getBoolean(
                            "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId,
                            false
                        )
                    ) {
                        setAppRatingParameters(user)
                    } else {
                        RatingStatus.getRatingInfo().onNext(false)
                    }
                }

                if (!em.isDisposed) {
                    em.onNext(false)
                    em.onComplete()
                }
                db.close()
            }
        })

        // subscribe runs on the calling thread, which blocks until it emits. The result is always
        // false; the rating decision goes out through RatingStatus instead.
        return observable.blockingFirst()
    }

    override fun incrementRatingCount(): Observable<Boolean> {

        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(em: ObservableEmitter<Boolean>) {
                val activeUserId = getActiveSessionBlocking().userId
                val db = dbProvider.appDatabase
                db.refresh()
                val user = db.where(RMUser::class.java)
                        .equalTo("userId", activeUserId).findFirst()

                if (user == null) {
                    RatingStatus.getRatingInfo().onNext(false)
                } else {
                    // Same rules as incrementAppRatingCount, but they run only when the returned
                    // Observable is subscribed.
                    if (!userPreference.containsKey("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId)) {
                        userPreference.putBoolean("KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId, true)
                        userPreference.put(
                            "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + user.userId,
                            1
                        )
                        userPreference.put("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + user.userId, getAppConfig().getOperationStartCount())
                        userPreference.put("KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254" + user.userId, 1)
                        setAppRatingParameters(user)
                    } else if (userPreference.getBoolean(
                            "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254" + user.userId,
                            false
                        )
                    ) {
                        setAppRatingParameters(user)
                    } else {
                        RatingStatus.getRatingInfo().onNext(false)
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
        // The success count is read into targetOperationCount and the stored target into
        // actualOperationCount. While success is below target, each call emits false and adds one.
        // With a target of 5, the first-time setup stores 1 and bumps it to 2; later calls move it
        // to 3, 4 and 5, and the next call emits true.
        val targetOperationCount = userPreference.getInt("KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + rmRecord.userId)
        val actualOperationCount = userPreference.getInt("KEY_APP_RATING_OPERATIONS_TARGET_COUNT254" + rmRecord.userId)
        if (targetOperationCount < actualOperationCount) {
            isAppRatingDialogVisible = false
            RatingStatus.getRatingInfo().onNext(isAppRatingDialogVisible)
            userPreference.put("KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254" + rmRecord.userId, targetOperationCount + 1)
        } else {
            // The flag lives on this instance, so true is emitted once per instance after the
            // target is reached. The count stops growing there, so later calls emit nothing.
            if (!isAppRatingDialogVisible) {
                isAppRatingDialogVisible = true
                RatingStatus.getRatingInfo().onNext(isAppRatingDialogVisible)
            }
        }
    }

}
