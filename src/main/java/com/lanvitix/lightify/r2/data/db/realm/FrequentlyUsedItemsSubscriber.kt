/*
 * Builds the frequently used items list for the active session's device and re-emits it whenever
 * the related Realm data changes. The first list comes straight from a query. After that, four
 * listeners registered under the thread id recompute the list, and FrequentlyUsedItemsDisposer
 * removes them using that same id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmUsageInfoChangeListenerRegistry

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FrequentlyUsedItemsSubscriber(
        internal val impl: DBServiceRealmImpl,
        private val thread: HandlerThread
) : ObservableOnSubscribe<List<IControllableItem>> {

    override fun subscribe(em: ObservableEmitter<List<IControllableItem>>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        val realm = impl.dbProvider.userDatabase
        // refresh moves this Realm instance to its latest version before the first query, so the
        // initial emission sees recent commits.
        realm.refresh()
        val infoList = realm.where(RMUsageInfo::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()
        // copyFromRealm detaches the rows, and only rows with an id and a usedCount at or above
        // the configured minimum are kept. For example, with a minimum of 3, rows with counts 5, 2
        // and 3 keep only the 5 and the 3.
        var frequentlyUsedInfo = realm.copyFromRealm(infoList).filter { x -> x.isValid && x.id != null && x.usedCount >= impl.appConfig.minimumOperationUsedCount() }
        var frequentUsedItems = impl.processFrequentUsedInfo(frequentlyUsedInfo)

        if (!em.isDisposed) {
            // Items are emitted with the highest usedCount first.
            em.onNext(frequentUsedItems.sortedByDescending { x -> x.usedCount })
        }

        // Node, group and mood changes re-emit the items; usage info changes also refresh the filtered info
        RealmNodeChangeListenerRegistry.add(thread.threadId, realm,realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll(),
            { _ ->
                frequentUsedItems = impl.processFrequentUsedInfo(frequentlyUsedInfo)

                if (!em.isDisposed) {
                    em.onNext(frequentUsedItems.sortedByDescending { x -> x.usedCount })
                }
            })

        RealmGroupChangeListenerRegistry.add(thread.threadId, realm, realm.where(RMGroup::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll(),
            { _ ->
            frequentUsedItems = impl.processFrequentUsedInfo(frequentlyUsedInfo)

            if (!em.isDisposed) {
                em.onNext(frequentUsedItems.sortedByDescending { x -> x.usedCount })
            }
        })

        RealmMoodChangeListenerRegistry.add(thread.threadId, realm, realm.where(RMMood::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll(),
            { _ ->
                frequentUsedItems = impl.processFrequentUsedInfo(frequentlyUsedInfo)

                if (!em.isDisposed) {
                    em.onNext(frequentUsedItems.sortedByDescending { x -> x.usedCount })
                }
            })

        // infoList is the live result set from the first query, so this callback receives the
        // updated usage rows. They are copied and filtered again, and the result replaces
        // frequentlyUsedInfo, which the other three listeners read on later changes.
        RealmUsageInfoChangeListenerRegistry.add(thread.threadId, realm, infoList,{ frequentlyUsedItemsInfo ->

                frequentlyUsedInfo = realm.copyFromRealm(frequentlyUsedItemsInfo).filter { x -> x.id != null && x.usedCount >= impl.appConfig.minimumOperationUsedCount() }
                frequentUsedItems = impl.processFrequentUsedInfo(frequentlyUsedInfo)

                if (!em.isDisposed) {
                    em.onNext(frequentUsedItems.sortedByDescending { x -> x.usedCount })
                }

        })
    }
}
