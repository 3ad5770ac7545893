package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.ui.models.MoodModel

import java.util.Comparator

/**
 * Elements are sorted by their mood name
 */
class FilterMatchItemMoodNameComparator6 : Comparator<MoodModel> {
    /**
     * Compares the wrapped mood's name; a null name sorts first.
     */
    override fun compare(o1: MoodModel, o2: MoodModel): Int = compareValues(o1.mood.name, o2.mood.name)
}
