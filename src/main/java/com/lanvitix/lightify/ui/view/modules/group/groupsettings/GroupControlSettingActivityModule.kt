/*
 * A Dagger module that provides the group control settings presenter contract by returning the
 * injected GroupControlSettingPresenterImpl unchanged.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

import dagger.Module
import dagger.Provides

@Module
class GroupControlSettingActivityModule{
        @Provides
        fun provideGroupControlSettingPresenter(editGroupPresenterGroup:GroupControlSettingPresenterImpl):
                IGroupControlSettingActivityContract.IControlSettingViewPresenter{
            return editGroupPresenterGroup
        }
}
