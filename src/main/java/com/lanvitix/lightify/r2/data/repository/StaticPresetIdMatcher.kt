/*
 * Predicate for removeAll in StaticPresetDeleter: returns true for a preset whose id equals the
 * deleter's request id.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

internal class StaticPresetIdMatcher(private val outer: StaticPresetDeleter) :
    Function1<ImmutablePreset, Boolean> {

    override fun invoke(it: ImmutablePreset): Boolean {
        return it.id == outer.request.id
    }

}
