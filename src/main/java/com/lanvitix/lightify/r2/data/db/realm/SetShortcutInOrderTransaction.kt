/*
 * Sets each stored shortcut's order to the index of the item with the same id among the first
 * maxShortcutLimit items. Example: list [B, A, C] with limit 2 gives B order 0 and A order 1, and
 * leaves C's order unchanged.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.realm.Realm

internal class SetShortcutInOrderTransaction(private val subscriber: SetShortcutInOrderSubscriber, private val response: List<RMShortcut>, val database: Realm) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        subscriber.list.take(subscriber.dbService.appConfig.maxShortcutLimit).forEachIndexed { index, element ->
            response.mapNotNull { if (it.id == element.id) it else null }.forEach {
                it.order = index //setting shortcuts in correct order
                database.insertOrUpdate(it)
            }
        }
    }
}
