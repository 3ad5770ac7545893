/*
 * Writes the attribute held in the Ref box as an insert-or-update. The `!!` throws when the box is
 * empty, which aborts the transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class CloudAttributePushTransaction(
    private val dbRealm: Realm,
    private val rmRecord: Ref.ObjectRef<RMAppAttribute>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        dbRealm.insertOrUpdate(rmRecord.element!!)
    }

}
