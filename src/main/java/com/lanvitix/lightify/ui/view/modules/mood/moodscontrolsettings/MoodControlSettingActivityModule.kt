package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

import dagger.Module
import dagger.Provides

/**
 * Dagger Module for the specific presenter used to communicate in MVP method
 */
@Module
class MoodControlSettingActivityModule {

    /**
     * Binding the presenter with specific contract. This will help in the Presenter to communicate
     * with View using the methods in the contract
     *
     * @param moodGroupPresenterGroup Presenter of the Mood Control Setting Screen
     * @return Presenter binded to contract
     */
    @Provides
    fun provideGroupControlSettingPresenter(
            moodGroupPresenterGroup: MoodControlSettingPresenterImpl): IMoodControlSettingActivityContract.IControlSettingViewPresenter = moodGroupPresenterGroup
}
