/*
 * Reports the shortcut count for one device on each invocation. It ignores the changed results
 * passed in and requeries all RMShortcut rows with that associatedDeviceId.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut

import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

internal class ShortcutsCountListener(private val realm: Realm, private val  deviceId: Int,
                            private val em: ObservableEmitter<Int>)
                                                        : Function1<RealmResults<RMShortcut>, Unit> {
  override fun invoke(changedData: RealmResults<RMShortcut>) {
    val query =
        realm.where(RMShortcut::class.java)
            .equalTo("associatedDeviceId", deviceId).findAll()
    // Emits only while subscribed and the results are valid.
    if (!em.isDisposed && query != null && query.isValid) {
      em.onNext(query.size)
    }
  }
}
