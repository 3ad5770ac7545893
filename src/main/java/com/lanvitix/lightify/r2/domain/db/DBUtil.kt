/*
 * Supplies fixed database settings: both in-memory flags report false, and the type is always the
 * Realm identifier.
 */
package com.lanvitix.lightify.r2.domain.db

class DBUtil : IDBUtil {

    var userDatabaseisInMemory = false
    var appDatabaseisInMemory = false

    override val appInMemory: Boolean
        get() = false

    override val userInMemory: Boolean
        get() = false

    override val databaseType: Int
        get() = DbProvider.DB_TYPE_REALM
}
