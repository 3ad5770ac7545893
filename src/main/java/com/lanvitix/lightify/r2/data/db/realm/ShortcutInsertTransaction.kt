/*
 * Fills a shortcut record with its id, device, type and order, then stores it as an
 * insert-or-update.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.realm.Realm

internal class ShortcutInsertTransaction(
    private val rmRecord: RMShortcut,
    private val id: String,
    private val deviceId: Int,
    private val type: Int,
    private val order: Int,
    private val dbRealm: Realm
) : Realm.Transaction {

    /**
     * The fields are set inside the transaction and before the write, so the stored row carries
     * the new values.
     */
    override fun execute(realm: Realm) {
        rmRecord.id = id
        rmRecord.associatedDeviceId = deviceId
        rmRecord.type = type
        rmRecord.order = order
        dbRealm.insertOrUpdate(rmRecord)
    }

}
