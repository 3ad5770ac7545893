package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch

import dagger.Module
import dagger.Provides

@Module
class SwitchDeleteModule {

  /**
   * dagger method to provide four switch presenter
   *
   * @param fourSwitchDeletePresenter is the instance of [SwitchDeletePresenterImpl]
   * @return [SwitchDeletePresenterImpl] injected as interface
   */
  @Provides
  internal fun provideDeleteSwitchPresenter(
      fourSwitchDeletePresenter: SwitchDeletePresenterImpl): ISwitchDeleteContract.IFourButtonSwitchPresenter {
    // Binds the implementation to the contract interface that the fragment injects.
    return fourSwitchDeletePresenter
  }

}
