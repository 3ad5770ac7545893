/*
 * Pairs a mood with its colour list and adds copy and comparison helpers.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

class MoodModel {
    /**
     * Reading this before it is assigned throws, and that includes clone and equalsTo.
     */
    lateinit var mood: ImmutableMood
    var colorList = ArrayList<Int>()

    fun clone(): MoodModel {
        val moods = MoodModel()
        moods.mood = mood.clone()
        moods.colorList = ArrayList()
        moods.colorList.addAll(colorList)
        return moods
    }

    fun equalsTo(that: MoodModel?): Boolean {
        // Returns false for null; otherwise compares only mood and ignores colorList.
        return that?.let { mood == that.mood } ?: run { false }
    }
}
