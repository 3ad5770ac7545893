/*
 * Initialises Realm with the context and builds one configuration for the app database, kept in
 * memory when dbUtil.appInMemory is set. getDatabase opens a Realm on that configuration.
 * UserRealmProvider reuses buildConfiguration, so both kinds of database share one schema version
 * and migration.
 */
package com.lanvitix.lightify.r2.domain.db

import android.content.Context
import com.lanvitix.lightify.r2.data.db.migration.DbMigration
import com.lanvitix.lightify.r2.domain.device.ILogger
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * RealmProvider: the DbProvider of the app database, shared by every user of the app.
 * DbMigration raises older stores to SCHEMA_VERSION.
 */
class RealmProvider(context: Context, dbUtil: IDBUtil, iLogger: ILogger) : DbProvider {

    private val configuration: RealmConfiguration

    init {
        // Realm.init must run before any configuration is built or any Realm is opened.
        Realm.init(context)
        configuration = buildConfiguration(APP_DATABASE_NAME, dbUtil.appInMemory)
        iLogger.debug("app database: $APP_DATABASE_NAME")
    }

    /**
     * Realm.getInstance hands out a reference-counted instance that the caller is responsible for
     * closing.
     */
    override fun <T> getDatabase(): Realm = Realm.getInstance(configuration)

    companion object {
        const val APP_DATABASE_NAME = "app.realm"

        /**
         * The migration steps go from version 1 up to 3, so the current schema is 4.
         */
        const val SCHEMA_VERSION = 4L

        internal fun buildConfiguration(name: String, inMemory: Boolean): RealmConfiguration {
            val builder = RealmConfiguration.Builder()
                    .name(name)
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(DbMigration())
            // An in-memory store keeps nothing on disk once its last instance closes.
            if (inMemory) {
                builder.inMemory()
            }
            return builder.build()
        }
    }
}
