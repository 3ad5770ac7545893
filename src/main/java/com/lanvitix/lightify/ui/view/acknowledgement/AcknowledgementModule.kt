/*
 * Dagger binding that serves the presenter interface with AcknowledgementPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import dagger.Module
import dagger.Provides

@Module
class AcknowledgementModule {
    @Provides
    fun provideAcknowledgementPresenter(acknowledgementPresenter: AcknowledgementPresenterImpl): IAcknowledgementContract.IAcknowledgementPresenter = acknowledgementPresenter
}
