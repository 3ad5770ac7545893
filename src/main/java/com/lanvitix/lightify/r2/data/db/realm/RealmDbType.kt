/*
 * Chooses which Realm, the app or the user database, a RealmThread opens.
 */
package com.lanvitix.lightify.r2.data.db.realm

enum class RealmDbType {
    REALM_DB_APP, REALM_DB_USER
}
