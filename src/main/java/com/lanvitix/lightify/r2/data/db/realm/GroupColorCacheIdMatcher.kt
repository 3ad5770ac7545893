/*
 * Function object that returns true only for cached state entries whose id equals the node's id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class GroupColorCacheIdMatcher(private val node: ImmutableNode): (CacheStateStatusModel) -> Boolean {
    override fun invoke(cachedData: CacheStateStatusModel): Boolean = cachedData.id == node.id
}
