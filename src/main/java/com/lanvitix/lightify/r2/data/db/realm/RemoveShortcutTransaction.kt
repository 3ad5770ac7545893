/*
 * Deletes one shortcut of a device and closes the gap in the order numbers of the device's
 * remaining shortcuts, writing the deleted shortcut's type and order into the caller's IntRef
 * boxes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * RemoveShortcutTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveShortcutTransaction(private val subscriber: RemoveShortcutSubscriber,
                                         private val userDatabase: Realm,
                                         private val deviceId: Int,
                                         private val type: Ref.IntRef,
                                         private val order: Ref.IntRef)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {

        val shortcut = userDatabase.where(RMShortcut::class.java)
                .equalTo("id", subscriber.id)
                .equalTo("associatedDeviceId", deviceId)
                .findFirst()

        type.element = shortcut?.type ?: 0
        // With no match the type becomes 0 and the order 100, so only shortcuts ordered above 100
        // are shifted.
        order.element = shortcut?.order ?: 100

        shortcut?.deleteFromRealm()

        val shortcuts = userDatabase.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        // Close the gap left in the ordering by the removed shortcut
        shortcuts.forEach { shortcutItem ->
            if (shortcutItem.order > order.element) {
                // Example: deleting order 2 from orders 0, 1, 2, 3, 4 turns 3 into 2 and 4 into 3.
                shortcutItem.order -= 1
                userDatabase.insertOrUpdate(shortcutItem)
            }
        }
    }
}
