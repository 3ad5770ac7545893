/*
 * Deletes the single RMMood whose id is the subscriber's moodId and whose associatedDeviceId is
 * the given device; if no mood matches, findFirst yields null and the transaction changes nothing.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood

import io.realm.Realm

/**
 * RemoveMoodTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveMoodTransaction (private val subscriber: RemoveMoodSubscriber,
                                      private val userDatabase: Realm,
                                      private val deviceId: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {
        val mood = userDatabase.where(RMMood::class.java)
                .equalTo("id", subscriber.moodId)
                .equalTo("associatedDeviceId", deviceId)
                .findFirst()
        mood?.deleteFromRealm()
    }
}
