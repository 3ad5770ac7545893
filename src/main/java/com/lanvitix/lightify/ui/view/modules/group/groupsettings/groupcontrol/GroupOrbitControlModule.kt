/*
 * A Dagger module that provides the group orbit control presenter contract by returning the
 * injected GroupOrbitControlPresenterImpl unchanged.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol

import dagger.Module
import dagger.Provides

@Module
class GroupOrbitControlModule{

    @Provides
    fun provideGroupOrbitControlPresenter(
            groupOrbitControlPresenter: GroupOrbitControlPresenterImpl):
            IGroupOrbitControlViewContract.IGroupOrbitControlPresenter {
        return groupOrbitControlPresenter
    }
}
