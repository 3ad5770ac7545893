/*
 * Upserts the user from rmUser only when isUpdateRequired is set and the user is non-null; both
 * Refs are read at execute time, not at construction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class SaveUserInfoTransaction(private val isUpdateRequired: Ref.BooleanRef, private val rmUser: Ref.ObjectRef<RMUser>, val database: Realm) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        if (isUpdateRequired.element) {
            if (rmUser.element != null) {
                database.insertOrUpdate(rmUser.element)
            }
        }
    }
}
