/*
 * Builds one configuration for the file dbName plus ".realm", kept in memory when
 * dbUtil.userInMemory is set, with the schema version and migration shared from RealmProvider.
 * getDatabase opens a Realm on it.
 */
package com.lanvitix.lightify.r2.domain.db

import com.lanvitix.lightify.r2.domain.device.ILogger
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * UserRealmProvider: the DbProvider of one user's database, named after the user id. Realm is
 * initialised by the app database's RealmProvider, which the application makes first.
 */
class UserRealmProvider(dbName: String, dbUtil: IDBUtil, iLogger: ILogger) : DbProvider {

    private val configuration: RealmConfiguration =
            RealmProvider.buildConfiguration("$dbName.realm", dbUtil.userInMemory)

    init {
        iLogger.debug("user database: $dbName.realm")
    }

    /**
     * Each call returns an instance that the caller closes.
     */
    override fun <T> getDatabase(): Realm = Realm.getInstance(configuration)
}
