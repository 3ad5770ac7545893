package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import java.util.Comparator

/**
 * Elements are sorted by their group name
 */
class FilterMatchItemGroupNameComparator5 : Comparator<ImmutableGroup> {
    /**
     * compareValues puts a null name first; equal names return zero.
     */
    override fun compare(o1: ImmutableGroup, o2: ImmutableGroup): Int = compareValues(o1.name, o2.name)
}
