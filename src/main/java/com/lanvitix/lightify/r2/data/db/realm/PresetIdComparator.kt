/*
 * Orders presets by ascending id, using the natural compareTo of the id's type.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

internal class PresetIdComparator : Comparator<ImmutablePreset> {
    override fun compare(prev: ImmutablePreset, next: ImmutablePreset) = prev.id.compareTo(next.id)
}
