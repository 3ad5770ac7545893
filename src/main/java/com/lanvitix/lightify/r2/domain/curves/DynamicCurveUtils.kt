/*
 * Maps a TV curve type, or the resource id of its label string, to the same palette name text.
 */
package com.lanvitix.lightify.r2.domain.curves

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType

class DynamicCurveUtils {

    fun getPaletteType(curveType: TVCurveType): String {
        return when (curveType) {
            TVCurveType.MOVIES -> "Movies"
            TVCurveType.SPORTS -> "Sports"
            TVCurveType.NEWS -> "News"
            TVCurveType.RANDOM -> "Random"
        }
    }

    /**
     * Any id other than the four label strings gives null, while the enum overload covers every
     * constant.
     */
    fun getPaletteType(paletteName: Int): String? {
        return when (paletteName) {
            R.string.lbl_movies -> "Movies"
            R.string.lbl_sports -> "Sports"
            R.string.lbl_news -> "News"
            R.string.lbl_random -> "Random"
            else -> null
        }
    }

}
