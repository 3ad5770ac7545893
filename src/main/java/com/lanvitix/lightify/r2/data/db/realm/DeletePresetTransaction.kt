/*
 * Deletes the stored dynamic preset whose name matches the given preset.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDynamicPreset
import io.realm.Realm
import io.realm.RealmQuery

internal class DeletePresetTransaction(
    private val dbRealm: Realm,
    private val preset: ImmutableDynamicPreset?
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val query: RealmQuery<RMDynamicSystemPreset?> =
            dbRealm.where(RMDynamicSystemPreset::class.java!!)
        val result: RMDynamicSystemPreset? =
            query.equalTo("presetName", preset!!.presetName).findFirst()
        result?.deleteFromRealm()
    }

}
