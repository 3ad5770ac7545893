package com.lanvitix.lightify.r2.domain.db

import android.content.Context
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import io.realm.Realm
import javax.inject.Inject

/**
 * DbProviderFactory: An Implementation of IDBProviderFactory.
 *
 */
class DbProviderFactory @Inject
/**
 * The providers live in the companion object, so every factory instance shares one app provider
 * and one user provider.
 */
constructor(private val context: Context, var userPreference: UserPreference, var iLogger: ILogger, var appConfig: IAppConfiguration) : IDBProviderFactory {

    /**
     * make app specify database instance.
     *
     * @param type   : identify which implementation of DBProvider for building the Realm instance.
     * @param dbUtil : to get inMemory feature check of realm.
     */
    override fun makeAppInstance(type: Int, dbUtil: IDBUtil) {
        // Only the first call with the Realm type builds the app provider; later calls keep it,
        // even with a different dbUtil. Any other type value does nothing.
        synchronized(lock) {
            if (type == DbProvider.DB_TYPE_REALM && appInstance == null) {
                appInstance = RealmProvider(context, dbUtil, iLogger)
            }
        }
    }

    /**
     * create user specify instance when user login to application
     * default user instance is null
     *
     * @param type   : identify which implementation of DBProvider for building the Realm instance.
     * @param dbName : owner id for which user specify database create
     * @param dbUtil : to get inMemory feature check of realm.
     */
    override fun makeUserInstance(type: Int, dbName: String, dbUtil: IDBUtil) {
        synchronized(lock) {
            // Unlike the app provider, this replaces any existing user provider on every call, so
            // the latest dbName wins. Any other type value leaves it unchanged.
            if (type == DbProvider.DB_TYPE_REALM) {
                userInstance = UserRealmProvider(dbName, dbUtil, iLogger)
            }
        }
    }


    /**
     * Get the selected app database.
     *
     *
     *
     * <b>Call `makeAppInstance()` before `getAppDatabase()`.</b>
     *
     *
     * @return A realm database
     */
    override fun getAppDatabase(): Realm {
        var database: Realm? = null

        if (appInstance != null) {
            database = appInstance!!.getDatabase<Any>()
        }

        // Reached when makeAppInstance never ran with the Realm type, or when the provider gives
        // back null.
        if (database == null) {
            throw IllegalStateException("You must call DbProviderFactory.makeInstance() in Application.onCreate()")
        }

        return database
    }

    /**
     * Get the selected user database according to user id
     *
     * @return A realm database
     * @throws IllegalStateException Calling makeUserInstance first
     */
    override fun getUserDatabase(): Realm {
        // Builds the user provider lazily from the stored id when none exists yet. With a blank or
        // missing id and no provider, the throw below fires.
        synchronized(this) {
            if (isValidUserId() && userInstance == null) {
                iLogger.debug("userInstance is null")
                val dbUtil = DBUtil()
                dbUtil.userDatabaseisInMemory = false // once while realm instance create
                // isValidUserId has just checked that this key is neither null nor blank.
                makeUserInstance(dbUtil.databaseType, userPreference.getString("KEY_USER_ID")!!, dbUtil)
            }
        }

        var database: Realm? = null

        // Once created, the user provider is reused even if KEY_USER_ID changes later; only
        // makeUserInstance swaps it.
        if (userInstance != null) {
            database = userInstance!!.getDatabase<Any>()
        }

        if (database == null) {
            throw IllegalStateException("You must call DbProviderFactory.makeInstance() in Application.onCreate()")
        }

        return database

    }

    /**
     * valid user id from preference
     *
     * @return true user id is valid else false
     */
    private fun isValidUserId(): Boolean {
        // True only for a non-null id that is not blank, so an id of only spaces counts as
        // invalid.
        var retValue = false

        if (userPreference.getString("KEY_USER_ID") != null && userPreference.getString("KEY_USER_ID")!!.isNotBlank()) {
            retValue = true
        }
        return retValue
    }

    /**
     * reset user id to empty string
     */
    override fun resetUserDatabase() {
        // Only the stored user id is cleared here; an existing user provider is kept, so
        // getUserDatabase keeps returning that provider's database until makeUserInstance replaces
        // it.
        userPreference.put("KEY_USER_ID", "")

    }

    /**
     * static variables compatible with java.
     */
    companion object {
        /**
         * One lock for all instances guards creation of both providers.
         */
        private val lock = Any()
        /**
         * helps get the user database.
         */
        private var userInstance: UserRealmProvider? = null
        private var appInstance: RealmProvider? = null
    }
}
