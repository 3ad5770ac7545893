/*
 * Deletes every row of the given query result, which must belong to the realm running the
 * transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.realm.Realm
import io.realm.RealmResults

internal class DeleteFrequentlyUsedTransaction(
    private val itemInfoList: RealmResults<*>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        itemInfoList.deleteAllFromRealm()
    }

}
