/*
 * Orders moods by id using compareValues, so a null id, if present, sorts first.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import java.util.Comparator

class MoodIdComparator : Comparator<ImmutableMood> {

    override fun compare(a: ImmutableMood, b: ImmutableMood): Int {

        return compareValues(a.id, b.id)
    }
}
