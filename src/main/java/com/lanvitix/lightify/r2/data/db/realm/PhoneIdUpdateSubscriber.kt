/*
 * Stores a phone id on the user record of the active session and reports through the emitter
 * whether that record existed, emitting one Boolean and then completing.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

internal class PhoneIdUpdateSubscriber(private val service: DBServiceRealmImpl, private val phoneId: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emmiter: ObservableEmitter<Boolean>) {
        val userId = service.getActiveSessionBlocking().userId
        val appDatabase: Realm = service.dbProvider.getAppDatabase()
        // Refreshing first lets the query see data committed from other threads before the user is
        // looked up.
        appDatabase.refresh()
        val user: RMUser? = appDatabase.where(RMUser::class.java)
                .equalTo("userId", userId)
                .findFirst()
        var userExist = false
        appDatabase.executeTransaction{
                    if (user == null) {
                        userExist = false
                    } else {
                        userExist = true
                        user.phoneId = phoneId
                        appDatabase.insertOrUpdate(user)
                    }
                }

        appDatabase.close()
        // A disposed subscriber gets nothing, but by then the write has already been committed and
        // the Realm closed.
        if (emmiter.isDisposed == false) {
            emmiter.onNext(userExist)
            emmiter.onComplete()
        }
    }
}
