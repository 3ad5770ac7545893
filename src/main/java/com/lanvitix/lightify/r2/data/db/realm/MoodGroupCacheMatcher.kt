/*
 * Predicate that matches a cache status entry only when its id equals the given node's id, ready
 * to pass to filter or find.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

internal class MoodGroupCacheMatcher(
    private val node: ImmutableNode
) : (CacheStateStatusModel) -> Boolean {

    override fun invoke(it: CacheStateStatusModel): Boolean = it.id == node.id

}
