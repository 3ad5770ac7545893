/*
 * Dagger module that binds the presenter contract to OrganiseFragmentPresenterImpl, which Dagger
 * constructs and passes in.
 */
package com.lanvitix.lightify.ui.view.organizer

import dagger.Module
import dagger.Provides

@Module
class OrganiseFragmentModule {

    @Provides
    internal fun provideOrganiseSchedulePresenter(organiseSchedulePresenter: OrganiseFragmentPresenterImpl)
            : IOrganiseFragmentContract.IOrganiseFragmentPresenter {
        return organiseSchedulePresenter
    }

}
