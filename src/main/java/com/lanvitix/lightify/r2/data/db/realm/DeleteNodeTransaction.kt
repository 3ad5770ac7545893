/*
 * Deletes the given node record. The node must be a managed object of the realm running the
 * transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import io.realm.Realm

internal class DeleteNodeTransaction(
    private val node: RMNode
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        node.deleteFromRealm()
    }

}
