/*
 * Maps a dynamic scene name to its title string resource by exact, case-sensitive text match.
 */
package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.R

class DynamicSceneNameUtil {
    fun getDynamicSceneTitle(sceneName: String): Int{
        // Unknown names return 0, which is not a usable resource id, so callers must check for it
        // before resolving a string.
        return when(sceneName) {
            "Chill Down" -> R.string.lbl_scene_title_Chill_Down
            "Color Loop" -> R.string.lbl_scene_title_Color_Loop
            "Candy" -> R.string.lbl_scene_title_Candy
            "Activate" -> R.string.lbl_scene_title_Activate
            "Good night" -> R.string.lbl_scene_title_Good_Night_Light
            "Ocean" -> R.string.lbl_scene_title_Ocean
            "Evening" -> R.string.lbl_scene_title_Evening
            "White and white" -> R.string.lbl_scene_title_White_And_White
            "Fireplace" -> R.string.lbl_scene_title_Fireplace
            "Polar Light" -> R.string.lbl_scene_title_Polar_Light
            "Daylight Simulation" -> R.string.lbl_daylight
            else -> 0
        }
    }
}
