/*
 * MVP contract for the sound list. The presenter receives the starting sound id and row taps, and
 * answers the view with either the full list plus the selected id, or a newly selected item.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface SoundListFragmentContract {
    interface ISoundListFragmentMVPView : IMvpView {

        fun setSoundList(soundList: List<SoundModel>, soundId: Int)

        fun setSelectedSoundItem(item: SoundModel)

    }

    interface ISoundListFragmentPresenter : IPresenter<ISoundListFragmentMVPView> {
        fun onSoundSelect(item: SoundModel, position: Int)

        fun setCurrentSoundId(soundId: Int)

    }
}
