/*
 * Kinds of stored preference items that can be deleted, each with an integer code from 1 to 5.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class DeletePreferenceTypeEnum(val value:Int){
    ID_GROUP_MOOD_ORGANIZER(1),
    ID_CUSTOM_DYNAMIC_MOODS(2),
    ID_STATIC_PRESET(3),
    ID_SHORTCUTS(4),
    ID_FREQUENTLY_USED(5)
}
