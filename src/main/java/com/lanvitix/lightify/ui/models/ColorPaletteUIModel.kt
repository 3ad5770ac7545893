/*
 * Mutable, Serializable holder for a palette's name, its current agility and the bounds of that
 * agility, plus a flag marking whether the palette is being applied.
 */
package com.lanvitix.lightify.ui.models

import java.io.Serializable

class ColorPaletteUIModel(
        var name: String,
        var agility: Int,
        var minimumAgility: Int,
        var maximumAgility: Int,
        var isApplyingColorPalette: Boolean
) : Serializable {

    override fun toString(): String {
        return "name = $name,agility = $agility, minimumAgility =$minimumAgility, maximumAgility =$maximumAgility, isApplyingColorPalette=$isApplyingColorPalette"
    }
}
