/*
 * Predicate that is true only for the preset whose id equals the outer subscriber's request id.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

internal class NodeRepoImplDeleteStaticPreset11(private val outer: DeleteStaticPresetSubscriber<*>) : (ImmutablePreset) -> Boolean{
    override fun invoke(t: ImmutablePreset): Boolean {
        return t.id == outer.request.id
    }
}
