package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup

import io.realm.Realm

/**
 * RemoveGroupsBlockingTransaction structure used for calling execute method on
 * realm on removeGroupsBlocking method.
 * */
internal class RemoveGroupsBlockingTransaction (private val resultsToDelete: List<RMGroup>)
    : Realm.Transaction {

    /**
     * Every object in the list must be managed by the realm running this write transaction.
     */
    override fun execute(realm: Realm?) {
        resultsToDelete.forEach { it.deleteFromRealm() }
    }
}
