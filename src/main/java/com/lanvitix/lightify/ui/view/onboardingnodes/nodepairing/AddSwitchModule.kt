/*
 * Dagger module binding AddSwitchPresenterImpl to IAddSwitchPresenter, so injecting the interface
 * yields that implementation.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class AddSwitchModule {
    @Provides
    internal fun provideAddSwitchPresenter(addSwitchPresenter: AddSwitchPresenterImpl): IAddSwichViewContract.IAddSwitchPresenter {
        return addSwitchPresenter
    }
}
