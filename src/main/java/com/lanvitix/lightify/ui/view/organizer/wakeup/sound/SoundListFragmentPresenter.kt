/*
 * Shows a fixed list of wake-up sounds, remembers the chosen one and plays a preview of it through
 * ISoundPlay. resume rebuilds the list and hands it to the view together with soundId, so a host
 * that calls setCurrentSoundId before resume gets that item marked. Selecting an item records it,
 * stops any playing preview, tells the view and starts a new preview unless the item has no sound.
 * pause stops playback so a preview does not outlive the screen.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import com.lanvitix.lightify.r2.device.alarm.ISoundPlay
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.r2.domain.uimodel.SoundModelMapper
import com.lanvitix.lightify.r2.domain.uimodel.SoundTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class SoundListFragmentPresenter @Inject constructor(private val iSoundPlay: ISoundPlay) :
        BasePresenter<SoundListFragmentContract.ISoundListFragmentMVPView>(), SoundListFragmentContract.ISoundListFragmentPresenter {

    private var soundList: MutableList<SoundModel> = ArrayList()

    private var selectSoundModel: SoundModel? = SoundModelMapper.getSoundModel(SoundTypeEnum.ID_NONE.value)

    /**
     * Starts at 1 and is what resume passes to the view unless setCurrentSoundId or a selection
     * changes it first.
     */
    private var soundId: Int = 1

    override fun resume() {
        super.resume()
        if (soundList.isNotEmpty()) {
            soundList.clear()
        }

        // A fresh list is built on every resume, so the view always gets the same eight entries in
        // the same order.
        soundList = getSoundsList()
        // The view must be attached by now, since mvpView is force-unwrapped.
        mvpView!!.setSoundList(soundList, soundId)
    }

    override fun pause() {
        super.pause()
        iSoundPlay.stopSound()
    }

    override fun setCurrentSoundId(soundId: Int) {
        this.soundId = soundId
    }

    override fun onSoundSelect(item: SoundModel, position: Int) {
        selectSoundModel = item
        soundId = item.soundId
        // Stopping first means a new selection never plays on top of the previous preview.
        iSoundPlay.stopSound()
        mvpView!!.setSelectedSoundItem(item)
        // Id 0 and the none id only update the selection and play nothing.
        if (item.soundId != 0 && item.soundId != SoundTypeEnum.ID_NONE.value) {
            iSoundPlay.playSound(selectSoundModel!!.soundResourceId)
        }
    }

    //create initial sound list
    private fun getSoundsList(): MutableList<SoundModel> {
        return mutableListOf(SoundModelMapper.getSoundModel(SoundTypeEnum.ID_NONE.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_ALARM_AND_TICKLING.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_DIGITAL_ALARM_CLOCK.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_FOG_HORN.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_OLD_ALARM_CLOCK_RINGING.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_SEAGULLS_ON_BEACH.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_WHISTLE.value),
                SoundModelMapper.getSoundModel(SoundTypeEnum.ID_WILD_BIRDS.value))
    }
}
