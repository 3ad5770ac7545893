/*
 * Emits the active device's nest structures as a list. The first list comes from an immediate
 * query, and a new list follows whenever Realm reports a change to those results. The change
 * listener is stored in a registry under the HandlerThread's id, which is where
 * NestStructureListDisposer finds and closes it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNest
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNestChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NestStructureListSubscriber(private val impl: DBServiceRealmImpl, private val thread: HandlerThread) : ObservableOnSubscribe<List<StructureInfoModel>> {
    override fun subscribe(em: ObservableEmitter<List<StructureInfoModel>>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        val realm = impl.dbProvider.userDatabase
        // Refreshing first lets the query see writes that other threads have committed.
        realm.refresh()

        val rNests = realm.where(RMNest::class.java).equalTo("associatedDeviceId", deviceId).findAll()
        val sortedRNests = rNests.filter { it.isValid && it.structureId!!.isNotEmpty() }
        val nestStructures = sortedRNests.mapNotNull { rNest -> if (rNest.isValid) impl.toNestStructure(rNest) else null }

        // Registration below still happens when the emitter is already disposed; only this
        // emission is skipped.
        if (!em.isDisposed) em.onNext(nestStructures)

        // subscribe to realm nest updates for the same device
        RealmNestChangeListenerRegistry.add(thread.threadId, realm, rNests) { rNests_ ->
            if (!em.isDisposed) {
                // The same validity and non-empty structureId filter is applied to each change, so
                // updates are shaped like the first list.
                val sortedRNests_ = rNests_.filter { it.isValid && it.structureId!!.isNotEmpty() }
                val nestStructures_ = sortedRNests_.mapNotNull { rNest -> if (rNest.isValid) impl.toNestStructure(rNest) else null }
                em.onNext(nestStructures_)
            }
        }
    }
}
