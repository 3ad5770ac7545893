package com.lanvitix.lightify.r2.domain.db

/**
 * IDBUtil: An Interface for setting and getting the realm database's in-memory boolean.
 *
 *
 */
interface IDBUtil {

    /**
     * set application database to in memory or persist realm.
     *
     * @return boolean(true or false): return in-memory or not.
     */
    val appInMemory: Boolean

    /**
     * set user database to in memory or persist realm.
     *
     * @return boolean(true or false): return in-memory or not.
     */
    val userInMemory: Boolean


    /**
     * get database type whether realm or other..
     */
    val databaseType: Int
}
