package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.data.model.featurelog.IFeatureChangeLogConfig
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.realm.Realm
import javax.inject.Inject

class DBServiceRealmImpl @Inject constructor() : IDBService {

    /**
     * dbProvider provides user or app database connections
     */
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var logger: ILogger

    /**
     * Returns true when the new config should replace the old one. A blank old config always
     * counts as updated, and identical strings never do, so neither case is parsed.
     */
    override fun isUserConfigUpdated(oldUserConfig: String, newUserConfig: String): Boolean {
        if (oldUserConfig.isBlank()) {
            return true
        }
        if (oldUserConfig == newUserConfig) {
            return false
        }

        // If the stored config cannot be parsed, the incoming one replaces it.
        val oldConfigModel: IUserConfig? = try {
            UserConfigFactory.fromCloudJson(oldUserConfig)
        } catch (e: Exception) {
            logger.debug("Invalid JSON")
            logger.error(e)
            return true
        }
        // If the incoming config cannot be parsed, the stored one is kept.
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

        // A newer epoch is enough to count as updated. With an equal or older epoch, any differing
        // field below still returns true.
        if (oldConfigModel.jSONEpochTime < newConfigModel.jSONEpochTime) {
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

    override fun getChangeFeatureLog(): IFeatureChangeLogConfig {
        // With no active session this throws here, before the try, so the -1 fallback below does
        // not cover it. The session is read twice, once for each id.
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
            // Only a device row for this user and this active device counts. A missing, invalid or
            // blank change log gets the -1 model.
            if ((rmDevice != null && rmDevice.isValid) &&
                    !rmDevice.featureChangLog.isNullOrBlank()) {
                // If the stored JSON parses to null, the plain default model is returned without
                // the -1 timestamps.
                featureChangeLogConfig = FeatureChangeLogFactory
                        .fromJson(rmDevice.featureChangLog) ?: FeatureChangeLogFactory
                        .getChangeLogDefaultModel()
            } else {
                // Every timestamp is set to -1 here and in the catch below, so both paths return
                // the same model.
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
        return Observable.create(SaveFeatureChangeLogSubscribe(this, json))
    }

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
                    // Takes the first user whose email equals emailId exactly.
                    val rmUser = allUsers.find { it.email == emailId }
                    if ((rmUser != null && rmUser.isValid)) {
                        // Converted before the Realm is closed, because a managed Realm object
                        // cannot be read once its Realm is closed.
                        user = toUser(rmUser)
                    }
                    appDatabase.close()
                    if (!em.isDisposed) {
                        if (user != null) {
                            em.onNext(user)
                        } else {
                            // After onError the emitter ignores the onComplete call that follows.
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
            // Prefix match on the device name: the first device whose name starts with
            // serialNumber wins. Devices with a null name never match.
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

        // The timestamp is stored in the app state under the key "timestampNotification".
        val appStateMap = mapOf("timestampNotification" to timestamp)
        return saveAppState(appStateMap)
    }

    private class ConfigUpdateModel(val isLocal: Boolean, val config: String)

    override fun getUserByGatewaySerialNumber(serialNumber: String)
            : Observable<ImmutableUser> {
        return Observable.create({ em: ObservableEmitter<ImmutableUser> ->

            val appDatabase = dbProvider.appDatabase
            appDatabase.refresh()
            val allUsers = appDatabase.where(RMUser::class.java).findAll()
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
            // Only devices whose type name contains this gateway string are considered. A null
            // type name is skipped.
            it.typeName?.contains("LANVITIX-Gateway-v.2") == true
        }

        val currentRegisteredGateways = matchingDevices.filter {
            it.id != devId
        }

        if (currentRegisteredGateways.isNotEmpty()) {
            for(registeredGateway in currentRegisteredGateways){
                val foundDevice = registeredGateway
                // Each gateway gets its own transaction, so gateways written before a failure stay
                // written.
                userDatabase.executeTransaction(
                        UpdateActiveDeviceTransaction(foundDevice, userDatabase, devId))
            }
        }
        userDatabase.close()
    }

    override fun getnextUserId(): Observable<Int> {
        return Observable.create({ em: ObservableEmitter<Int> ->

            val appDatabase = dbProvider.appDatabase
            appDatabase.refresh()
            val allUsers = appDatabase.where(RMUser::class.java).findAll()
            val sortedUserList = allUsers.sortedWith(NextUserIdComparator())
            // Finds the smallest positive id not yet taken. With ids {1, 2, 4} the result is 3,
            // and with no users it is 1.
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
