/*
 * Transaction run by SaveSessionSubscriber: copies each field present in the subscriber's map onto
 * the session record, then upserts it into the database given at construction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class SaveSessionTransaction(private val subscriber: SaveSessionSubscriber, private val rmRecord: Ref.ObjectRef<RMSession>, private val database: Realm) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        // Keys are tested with containsKey, so a key mapped to null still runs its cast and
        // throws; absent keys keep the old values.
        if (subscriber.map.containsKey("userId")) rmRecord.element.userId = subscriber.map["userId"] as Int
        if (subscriber.map.containsKey("deviceId")) rmRecord.element.deviceId = subscriber.map["deviceId"] as Int
        if (subscriber.map.containsKey("deviceTypeId")) rmRecord.element.deviceTypeId = subscriber.map["deviceTypeId"] as Int
        if (subscriber.map.containsKey("lastPollTimestamp")) rmRecord.element.lastPollTimestamp = subscriber.map["lastPollTimestamp"] as Long
        if (subscriber.map.containsKey("sessionToken")) rmRecord.element.sessionToken = subscriber.map["sessionToken"] as String
        if (subscriber.map.containsKey("stayLoggedIn")) rmRecord.element.stayLoggedIn = subscriber.map["stayLoggedIn"] as Boolean

        // The upsert handles both a freshly created record and one already stored.
        database.insertOrUpdate(rmRecord.element)
    }

}
