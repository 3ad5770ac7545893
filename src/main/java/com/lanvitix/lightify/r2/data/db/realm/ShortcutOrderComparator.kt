/*
 * Orders elements by ascending order through compareValues. T is unchecked, so every compared
 * element must be an RMShortcut or the cast throws at run time.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Compare two shortcuts on order.
 */
class ShortcutOrderComparator<T> : Comparator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(p0: T, p1: T): Int =
     run {
       val rmShortcut0 = p0 as RMShortcut
       val rmShortcut1 = p1 as RMShortcut
       return compareValues(rmShortcut0.order, rmShortcut1.order)
     }
}
