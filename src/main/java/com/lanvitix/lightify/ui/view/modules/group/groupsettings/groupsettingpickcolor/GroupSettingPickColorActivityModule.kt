/*
 * A Dagger module that provides the pick colour presenter contract by returning the injected
 * GroupPickColorPresenterImpl unchanged.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor

import dagger.Module
import dagger.Provides

@Module
class GroupSettingPickColorActivityModule{

    @Provides
    internal fun provideGroupSettingsPickColorPresenter(
            groupSettingPickColorPresenter: GroupPickColorPresenterImpl):
            IGroupSettingPickColorContract.IGroupSettingImagePresenter {
        return groupSettingPickColorPresenter
    }
}
