package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import io.reactivex.ObservableEmitter
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Realm listener that recomputes the frequently used items whenever the node results change. It
 * writes them into the shared frequentUsedItems reference.
 */
internal class FrequentlyUsedItemsChangeListener(
        private val subscriber: FrequentlyUsedItemsSubscriber,
        private val frequentUsedItems: Ref.ObjectRef<List<Any>>,
        private val frequentlyUsedInfo: Ref.ObjectRef<List<RMUsageInfo>>,
        private val emitter: ObservableEmitter<List<Any>>) : (RealmResults<RMNode>) -> Unit {

    override fun invoke(changedData: RealmResults<RMNode>) {
        // The changed nodes are ignored. The list is rebuilt from the current usage info, and the
        // shared reference is updated even after disposal.
        frequentUsedItems.element = subscriber.impl.processFrequentUsedInfo(frequentlyUsedInfo.element)
        if (emitter.isDisposed.not()) {
            // The items are emitted with the highest usedCount first.
            emitter.onNext(frequentUsedItems.element.sortedWith(SortedUsedCountDescendingComparator()))
        }
    }

}
