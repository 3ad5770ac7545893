/*
 * Compares two elements by name after casting them to ImmutableNode; compareValues ranks a null
 * before any non-null value.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import java.util.Comparator
import kotlin.comparisons.compareValues

class NodeNameComparator2<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues((lhs as ImmutableNode).name, (rhs as ImmutableNode).name)
    }

}
