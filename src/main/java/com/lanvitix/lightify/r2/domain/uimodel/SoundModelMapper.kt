/*
 * Turns a stored sound id into a SoundModel that holds the id, a label string resource and a raw
 * audio resource.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.R

/**
 * The name and raw resource of each wake-up sound; an unknown id (such as 0) gives no sound.
 */
object SoundModelMapper {

    /**
     * Matches against the SoundTypeEnum values, so id 0, id 1 or any id above 8 falls to the else
     * branch. The result then carries ID_NONE's id 0, the lbl_none label and raw resource 0,
     * whatever id came in.
     */
    fun getSoundModel(soundId: Int): SoundModel = when (soundId) {
        SoundTypeEnum.ID_ALARM_AND_TICKLING.value -> SoundModel(soundId, R.string.lbl_sound_alarm_and_tickling, R.raw.alarm_and_tickling)
        SoundTypeEnum.ID_DIGITAL_ALARM_CLOCK.value -> SoundModel(soundId, R.string.lbl_sound_digital_alarm_clock, R.raw.digital_alarm_clock)
        SoundTypeEnum.ID_FOG_HORN.value -> SoundModel(soundId, R.string.lbl_sound_fog_horn, R.raw.fog_horn)
        SoundTypeEnum.ID_OLD_ALARM_CLOCK_RINGING.value -> SoundModel(soundId, R.string.lbl_sound_old_alarm_clock_ringing, R.raw.old_alarm_clock_ringing)
        SoundTypeEnum.ID_SEAGULLS_ON_BEACH.value -> SoundModel(soundId, R.string.lbl_sound_seagulls_on_beach, R.raw.seagulls_on_beach)
        SoundTypeEnum.ID_WHISTLE.value -> SoundModel(soundId, R.string.lbl_sound_whistle, R.raw.whistle)
        SoundTypeEnum.ID_WILD_BIRDS.value -> SoundModel(soundId, R.string.lbl_sound_wild_birds, R.raw.wild_birds)
        else -> SoundModel(SoundTypeEnum.ID_NONE.value, R.string.lbl_none, 0)
    }
}
