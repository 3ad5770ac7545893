package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import java.util.Comparator

/**
 * Elements are sorted by their mood name
 */
class DoInitModesMoodNameComparator : Comparator<ImmutableMood> {
    /**
     * compareValues puts a null name first; equal names return zero.
     */
    override fun compare(o1: ImmutableMood, o2: ImmutableMood): Int = compareValues(o1.name, o2.name)
}
