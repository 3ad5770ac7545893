/*
 * Maps four palette keys to a drawable id and a string id, and turns a TVCurveType into one of
 * those keys. Callers get a key from getKeysFromTVCurveType and then use it to look up the image
 * and label. Both maps are filled only in init and are private, so their contents stay fixed.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType

import java.util.LinkedHashMap

class ColorPaletteResObject {

    companion object {
        val KEY_MOVIES = "Movies"
        val KEY_NEWS = "News"
        val KEY_SPROTS = "Sports"
        val KEY_RANDOM = "Random"
    }

    /**
     * LinkedHashMap keeps insertion order: movies, news, sports, random.
     */
    private val colorPaletteImgResMap: MutableMap<String, Int> = LinkedHashMap()
    private val colorPaletteStringResMap: MutableMap<String, Int> = LinkedHashMap()

    init {
        colorPaletteImgResMap[KEY_MOVIES] = R.drawable.ic_movies
        colorPaletteImgResMap[KEY_NEWS] = R.drawable.ic_news
        colorPaletteImgResMap[KEY_SPROTS] = R.drawable.ic_sports
        colorPaletteImgResMap[KEY_RANDOM] = R.drawable.ic_random

        colorPaletteStringResMap[KEY_MOVIES] = R.string.lbl_movies
        colorPaletteStringResMap[KEY_NEWS] = R.string.lbl_news
        colorPaletteStringResMap[KEY_SPROTS] = R.string.lbl_sports
        colorPaletteStringResMap[KEY_RANDOM] = R.string.lbl_random
    }

    fun getImageResource(key: String) : Int {
        // The !! throws NullPointerException for any key other than the four constants, including
        // the empty string that getKeysFromTVCurveType returns for unmatched input.
        return colorPaletteImgResMap[key]!!
    }

    fun getLocalisedName(key: String) : Int {
        return colorPaletteStringResMap[key]!!
    }

    fun getKeysFromTVCurveType(tvCurveType: TVCurveType?): String {
        // Null and any TVCurveType other than these four fall into the empty else branch.
        when (tvCurveType) {
            TVCurveType.MOVIES -> return KEY_MOVIES
            TVCurveType.SPORTS -> return KEY_SPROTS
            TVCurveType.NEWS -> return KEY_NEWS
            TVCurveType.RANDOM -> return KEY_RANDOM
            else -> {}
        }
        // Reached only for null or an unmatched type, giving an empty key.
        return ""
    }
}
