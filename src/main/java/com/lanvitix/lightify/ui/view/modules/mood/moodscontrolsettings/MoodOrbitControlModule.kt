package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract

import dagger.Module
import dagger.Provides

/**
 * Module Binding for Mood Orbit Control
 */
@Module
class MoodOrbitControlModule {

    /**
     * Binding the presenter with specific contract. This will help in the Presenter to communicate
     * with View using the methods in the contract
     *
     * @param moodOrbitControlPresenter Presenter of the Mood Orbit Control
     * @return Presenter binded to contract
     */
    @Provides
    fun provideGroupOrbitControlPresenter(
            moodOrbitControlPresenter: MoodOrbitControlPresenterImpl):
            IGroupOrbitControlViewContract.IGroupOrbitControlPresenter = moodOrbitControlPresenter
}
