package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule

import io.realm.Realm

/**
 * RemoveSchedulesBlockingTransaction structure used for calling execute method on
 * realm on removeSchedulesBlocking method.
 * */
internal class RemoveSchedulesBlockingTransaction (private val resultsToDelete: List<RMSchedule>)
    : Realm.Transaction {

    /**
     * Every object in the list must be managed by the realm running this write transaction.
     */
    override fun execute(realm: Realm?) {
        resultsToDelete.forEach { it.deleteFromRealm() }
    }
}
