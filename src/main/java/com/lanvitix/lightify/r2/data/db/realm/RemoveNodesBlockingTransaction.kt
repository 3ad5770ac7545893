package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode

import io.realm.Realm

/**
 * RemoveNodesBlockingTransaction structure used for calling execute method on
 * realm on removeNodesBlocking method.
 * */
internal class RemoveNodesBlockingTransaction (private val resultsToDelete: List<RMNode>)
    : Realm.Transaction {

    /**
     * Every object in the list must be managed by the realm running this write transaction.
     */
    override fun execute(realm: Realm?) {
        resultsToDelete.forEach { it.deleteFromRealm() }
    }
}
