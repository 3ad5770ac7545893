/*
 * Dagger module that binds ISoundListFragmentPresenter to SoundListFragmentPresenter, so
 * SoundListFragment's injected field receives that implementation.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import dagger.Module
import dagger.Provides

@Module
class SoundListFragmentModule {
    @Provides
    fun provideSoundListFragmentPresenter(soundListFragmentPresenter: SoundListFragmentPresenter): SoundListFragmentContract.ISoundListFragmentPresenter {
        return soundListFragmentPresenter
    }
}
