package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import io.realm.Realm

/**
 * [SaveRemoteUpdateStatusTransaction] It is the [Realm.Transaction] used save remote Update variable into realm
 */
internal class SaveRemoteUpdateStatusTransaction(private val subscriber: SaveRemoteUpdateStatusSubscriber, private val rmRecord: RMDevice?, private val database: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {

        // The flag is copied from the subscriber's request onto the record before it is written
        // back.
        rmRecord?.remoteUpdate = (subscriber.request.isRemoteUpdate)

        database.insertOrUpdate(rmRecord!!)
    }
}
