package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import java.util.Comparator

internal class MoodIdComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Ids are compared as strings, so the order is lexicographic, not numeric.
        return compareValues((first as ImmutableMood).id, (second as ImmutableMood).id)
    }

}
