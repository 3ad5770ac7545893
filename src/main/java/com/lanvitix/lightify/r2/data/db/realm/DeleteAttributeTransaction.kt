/*
 * Deletes the attribute record passed in. A null record, meaning none was found, makes the
 * transaction a no-op.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import io.realm.Realm

internal class DeleteAttributeTransaction(
    private val result: RMAppAttribute?
) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        result?.deleteFromRealm()
    }

}
