package com.lanvitix.lightify.r2.domain.db

import io.realm.Realm

/**
 * IDBProviderFactory: An Interface for getting realm database.
 *
 */
interface IDBProviderFactory {

    /**
     * make app specify database instance.
     *
     * @param type   : identify which implementation of DBProvider for building the Realm instance.
     * @param dbUtil : to get inMemory feature check of realm.
     */
    fun makeAppInstance(type: Int, dbUtil: IDBUtil)

    /**
     * create user specify instance when user login to application
     * default user instance is null
     *
     * @param type   : identify which implementation of DBProvider for building the Realm instance.
     * @param dbUtil : to get inMemory feature check of realm.
     * @param dbName : owner id for which user specify database create
     */
    fun makeUserInstance(type: Int, dbName: String, dbUtil: IDBUtil)

    /**
     * get app specify realm database
     *
     * @return Realm application specify database instance.
     */
    fun getAppDatabase(): Realm

    /**
     * get user specify realm database which are login to application.
     *
     * @return user specify realm database.
     */
    fun getUserDatabase(): Realm

    /**
     * reset user database while logout from application.
     */
    fun resetUserDatabase()
}
