package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.ui.models.ColorPaletteUIModel

/**
 * Utility class which converts between palette progress and agility
 * */
class ColorPaletteUIUtil(private val colorPaletteModel: ColorPaletteUIModel) {
    /**
     * This method is used to convert the progress of the palette to agility
     * progress is up to down while agility is down to up.
     * Basically it converts the progress to inverse agility
     *
     * @param progress
     * */
    fun toAgility(progress: Int): Int {
        // Example: with maximum agility 100, progress 30 gives agility 70. Progress 0 is the
        // maximum agility, and progress maxProgressToSet is the minimum.
        return colorPaletteModel.maximumAgility - progress
    }

    /**
     * This method is used to convert the agility of palette to the progress
     *
     * @param agility
     * */
    fun toProgress(agility: Int): Int {
        // Same formula as toAgility, because the mapping is its own inverse:
        // toProgress(toAgility(p)) == p.
        return colorPaletteModel.maximumAgility - agility
    }

    /**
     * This method returns the maximum progress level of the palette
     *
     * */
    val maxProgressToSet: Int
        get() = colorPaletteModel.maximumAgility - colorPaletteModel.minimumAgility
}
