package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup

import io.realm.Realm
import io.realm.RealmResults

/**
 * RemoveGroupTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveGroupTransaction (private val records: RealmResults<RMGroup>?)
    : Realm.Transaction {

    /**
     * A null records list deletes nothing. The results must come from the realm running this write
     * transaction.
     */
    override fun execute(realm: Realm?) {
        records?.forEach { it.deleteFromRealm() }
    }
}
