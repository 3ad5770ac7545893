/*
 * Sorts IControllableItem elements by usedCount, highest first. Any other element type throws
 * ClassCastException.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import kotlin.comparisons.compareValues

class SortedUsedCountDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
            compareValues((o2 as IControllableItem).usedCount, (o1 as IControllableItem).usedCount)
}
