package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood

import io.realm.Realm

/**
 * RemoveScenesBlockingTransaction structure used for calling execute method on
 * realm on removeScenesBlocking method.
 * */
internal class RemoveScenesBlockingTransaction (private val resultsToDelete: List<RMMood>)
    : Realm.Transaction {

    /**
     * Every object in the list must be managed by the realm running this write transaction.
     */
    override fun execute(realm: Realm?) {
        resultsToDelete.forEach { it.deleteFromRealm() }
    }
}
