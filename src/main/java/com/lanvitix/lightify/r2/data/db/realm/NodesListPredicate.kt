package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref

class NodesListPredicate(
    private val isDataFetched: Ref.BooleanRef
) : Predicate<List<ImmutableNode>> {

    /**
     * If the subject has no value yet, or holds a non-empty list, this gives false. The tested
     * list itself is never read.
     */
    override fun test(it: List<ImmutableNode>): Boolean {
        // Passes only while the shared node list is still empty and no db data was fetched yet.
        val curData = NodeListObservable.nodeListInfo.value
        if (curData != null && curData.isEmpty() && !isDataFetched.element) {
            return true
        }
        return false
    }
}
