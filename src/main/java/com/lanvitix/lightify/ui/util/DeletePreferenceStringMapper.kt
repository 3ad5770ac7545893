/*
 * Maps a delete-preference id to the string resource naming that preference, matching against
 * DeletePreferenceTypeEnum values.
 */
package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferenceTypeEnum

object DeletePreferenceStringMapper {
    fun getPreferenceName(id: Int): Int {
        // Any id other than the five listed values returns the "none" label rather than failing.
        return when(id){
            DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER.value->{R.string.lbl_group_moods_organisers_sensors}
            DeletePreferenceTypeEnum.ID_CUSTOM_DYNAMIC_MOODS.value->{R.string.lbl_custom_dynamic_mood}
            DeletePreferenceTypeEnum.ID_STATIC_PRESET.value->{R.string.lbl_static_presets}
            DeletePreferenceTypeEnum.ID_SHORTCUTS.value->{R.string.lbl_shortcuts}
            DeletePreferenceTypeEnum.ID_FREQUENTLY_USED.value->{R.string.lbl_frequently_used}
            else->{R.string.lbl_none}
        }
    }
}
