/*
 * Realm transaction that merges a partial map of session fields into the RMSession held in the
 * Ref, then upserts it; keys missing from the map leave the record's values as they are.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class SaveSessionBlockingTransaction(private val map: Map<String, Any?>, private val rmRecord: Ref.ObjectRef<RMSession>, private val realm: Realm) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        // A present key must hold a non-null value of exactly the cast type, or the cast throws
        // out of execute.
        if (map.containsKey("userId")) rmRecord.element.userId = map["userId"] as Int
        if (map.containsKey("deviceId")) rmRecord.element.deviceId = map["deviceId"] as Int
        if (map.containsKey("deviceTypeId")) rmRecord.element.deviceTypeId = map["deviceTypeId"] as Int
        if (map.containsKey("lastPollTimestamp")) rmRecord.element.lastPollTimestamp = map["lastPollTimestamp"] as Long
        if (map.containsKey("sessionToken")) rmRecord.element.sessionToken = map["sessionToken"] as String
        if (map.containsKey("stayLoggedIn")) rmRecord.element.stayLoggedIn = map["stayLoggedIn"] as Boolean

        this.realm.insertOrUpdate(rmRecord.element)
    }

}
