/*
 * Parses a notification config JSON with Gson and merges its notifications into the app Realm
 * through SaveNotificationsTransaction, then emits true and completes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.google.gson.Gson
import com.lanvitix.lightify.r2.device.config.NotificationConfigs
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SaveNotificationsSubscriber] It is the  [ObservableOnSubscribe] used save notifications into realm
 */
internal class SaveNotificationsSubscriber(val realmImpl: DBServiceRealmImpl, private val response: String) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

       val config = Gson().fromJson<NotificationConfigs>(response, NotificationConfigs::class.java)

        // A null config, null data block, or null or empty notification list skips the database
        // entirely but still reports true.
        if(config?.data?.notifications.isNullOrEmpty())
        {
            if (!e.isDisposed) {
                e.onNext(true)
                e.onComplete()
            }
            return
        }

        // The Realm is opened only once there is something to write.
        val database = realmImpl.dbProvider.appDatabase

        database.refresh()

        database.executeTransaction(SaveNotificationsTransaction(this,database,config ))

        database.close()

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }

}
