/*
 * Lets a mood list through only while the shared moodListInfo holds an empty list and
 * isDataFetched is still false. The tested list itself is not used.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

internal class MoodsListPredicate(private val isDataFetched: Ref.BooleanRef) : Predicate<List<ImmutableMood>> {
    override fun test(newList: List<ImmutableMood>): Boolean {
        val oldList = MoodListObservable.moodListInfo.value
        // If no list has been published yet, the value is null and the test returns false.
        return oldList != null && oldList.isEmpty() && !isDataFetched.element
    }
}
