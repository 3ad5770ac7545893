/*
 * Orders elements by userId through compareValues. T is unchecked, so every compared element must
 * be an RMUser or the cast throws at run time.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Comparator that orders user objects by user id.
 */
class RMUserIdComparator<T> : Comparator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(p0: T, p1: T): Int =
     run {
       val rmUser0 = p0 as RMUser
       val rmUser1 = p1 as RMUser
       return compareValues(rmUser0.userId, rmUser1.userId)
    }
}
