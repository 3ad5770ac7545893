/*
 * Stores the given dynamic preset as an insert-or-update through the captured realm, replacing any
 * row with the same primary key.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import io.realm.Realm

internal class DynamicPresetInsertTransaction(
    private val dbRealm: Realm,
    private val rmPreset: RMDynamicSystemPreset
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        dbRealm.insertOrUpdate(rmPreset)
    }

}
