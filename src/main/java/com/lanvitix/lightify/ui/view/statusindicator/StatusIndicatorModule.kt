/*
 * Dagger module that binds the status indicator presenter interface to
 * StatusIndicatorPresenterImpl, which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.statusindicator

import dagger.Module
import dagger.Provides

@Module
class StatusIndicatorModule {

    @Provides
    fun provideStatusIndicatorPresenter(
            helpPresenter: StatusIndicatorPresenterImpl
    )
            : IStatusIndicatorContract.IStatusIndicatorPresenter {
        return helpPresenter
    }

}
