package com.lanvitix.lightify.r2.domain.db

import io.realm.Realm

/**
 * DbProvider: An abstraction for database loading.
 *
 */
interface DbProvider {

    /**
     * Create the database.
     *
     * @return Realm database
     */
    fun <T> getDatabase(): Realm

    /**
     * DB_TYPE_REALM is a plain val, not const, so Java code reads it through the companion getter.
     */
    companion object {

        /**
         * Identify implementation of DBProvider for building the Realm instance.
         */
        val DB_TYPE_REALM = 100
    }
}
