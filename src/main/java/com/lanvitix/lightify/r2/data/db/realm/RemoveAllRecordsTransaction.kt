/*
 * Holds the delete steps that RemoveAllRecordsSubscriber runs inside executeTransaction. The
 * device row is matched by both device id and user id. Nodes, groups, moods, schedules and
 * shortcuts are matched only by associatedDeviceId, so all of them go for that device id whichever
 * user they belong to. Queries run on the passed userDatabase, not on the realm argument.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut

import io.realm.Realm

/**
 * RemoveAllRecordsTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveAllRecordsTransaction(private val subscriber: RemoveAllRecordsSubscriber,
                                           private val userDatabase: Realm,
                                           private val userId: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {
        // findFirst gives null when no device with this id belongs to the user, so the safe call
        // skips the delete while the child records below are still removed.
        val device = userDatabase.where(RMDevice::class.java)
                .equalTo("id", subscriber.deviceId)
                .equalTo("associatedUserId", userId)
                .findFirst()
        device?.deleteFromRealm()

        val nodeList = userDatabase.where(RMNode::class.java)
                .equalTo("associatedDeviceId", subscriber.deviceId)
                .findAll()

        // An empty result deletes nothing; the same holds for each list below.
        nodeList?.deleteAllFromRealm()

        val groupList = userDatabase.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", subscriber.deviceId)
                .findAll()

        groupList?.deleteAllFromRealm()

        val moodList = userDatabase.where(RMMood::class.java)
                .equalTo("associatedDeviceId", subscriber.deviceId)
                .findAll()

        moodList?.deleteAllFromRealm()

        val scheduleList = userDatabase.where(RMSchedule::class.java)
                .equalTo("associatedDeviceId", subscriber.deviceId)
                .findAll()

        scheduleList?.deleteAllFromRealm()

        val shortcutList = userDatabase.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", subscriber.deviceId)
                .findAll()

        shortcutList?.deleteAllFromRealm()
    }
}
