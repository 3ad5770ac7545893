package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode

import io.realm.Realm
import io.realm.RealmResults

/**
 * RemoveNodeTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveNodeTransaction (private val records: RealmResults<RMNode>?)
    : Realm.Transaction {

    /**
     * A null records list deletes nothing. The results must come from the realm running this write
     * transaction.
     */
    override fun execute(realm: Realm?) {
        records?.forEach { it.deleteFromRealm() }
    }
}
