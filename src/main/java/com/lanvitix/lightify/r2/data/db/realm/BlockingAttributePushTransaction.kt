/*
 * Writes the attribute record held in a Ref box as an insert-or-update. The box is read only when
 * the transaction runs, so the latest element set in it is stored.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class BlockingAttributePushTransaction(
    private val dbRealm: Realm,
    private val rmRecord: Ref.ObjectRef<RMAppAttribute>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        dbRealm.insertOrUpdate(rmRecord.element)
    }

}
