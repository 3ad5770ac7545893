package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import dagger.Module
import dagger.Provides

@Module
class LightListFragmentModule {

    /**
     * Provides the presenter for the group light list
     *
     * @param lightListFragmentPresenter The instance of the presenter to be injected
     * @return Group light list presenter
     */
    @Provides
    fun provideLightListFragmentPresenter(lightListFragmentPresenter: LightListFragmentPresenterImpl): ILightListFragmentContract.IGroupLightListFragmentPresenter {
        // Unscoped, so each injection gets a new presenter instance.
        return lightListFragmentPresenter
    }
}
