package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import io.realm.Realm

/**
 * [SaveNotificationTokenTransaction] It is the [Realm.Transaction] used save notification token into realm
 */
internal class SaveNotificationTokenTransaction(private val subscriber: SaveNotificationTokenSubscriber, private val rmRecord: RMAppState, private val database: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The token is set inside the transaction because a managed RMAppState may only be changed
        // during a write.
        rmRecord.notificationToken = subscriber.token
        database.insertOrUpdate(rmRecord)
    }
}
