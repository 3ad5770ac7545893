/*
 * Writes the local attribute record held in a Ref box as an insert-or-update. The box is read at
 * execution time, so whatever element it holds then is stored.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class BlockingLocalAttributePushTransaction(
    private val dbRealm: Realm,
    private val rmRecord: Ref.ObjectRef<RMLocalAttribute>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        dbRealm.insertOrUpdate(rmRecord.element)
    }

}
