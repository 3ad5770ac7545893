/*
 * Merges parsed notifications into the first RMNotification record in the app Realm, creating one
 * when none exists, and upserts the record.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.device.config.NotificationConfigs
import io.realm.Realm

/**
 * [SaveNotificationsTransaction] It is the [Realm.Transaction] used save notification into realm
 */
internal class SaveNotificationsTransaction(private val subscriber: SaveNotificationsSubscriber, private val database: Realm, private val config: NotificationConfigs) : Realm.Transaction {

    override fun execute(realm: Realm) {

        var rmRecord: RMNotification? = database.where(RMNotification::class.java).findFirst()

        if (rmRecord == null) {
            rmRecord = RMNotification()

            // Version is set only on a new record; an existing record keeps its stored version.
            rmRecord.version = config.version

            val notificationsToSave = subscriber.realmImpl.fieldsMapToNotification(rmRecord, config)

                rmRecord.notification?.addAll(notificationsToSave)
        } else {
            val notificationsToSave = subscriber.realmImpl.fieldsMapToNotification(rmRecord, config)

            // Merge by id: a matching entry is removed and the new one appended at the end, while
            // entries with new ids are just appended.
            notificationsToSave.forEach { notification ->
                val old = rmRecord.notification?.find { temp -> temp.id == notification.id }
                if (old != null) {
                    rmRecord.notification?.remove(old)
                    rmRecord.notification?.add(notification)
                } else {
                    rmRecord.notification?.add(notification)
                }
            }
        }

        // This one upsert covers both the new and the existing record.
        database.insertOrUpdate(rmRecord)
    }
}
