/*
 * Dagger module that binds the base presenter interface to BasePresenterImpl, so any injected
 * IBasePresenter receives that implementation.
 */
package com.lanvitix.lightify.ui.view.base

import dagger.Module
import dagger.Provides

@Module
class BaseActivityModule {

    @Provides
    fun provideDashBoardPresenter(baseActivityPresenter: BasePresenterImpl): IBaseViewContract.IBasePresenter
            = baseActivityPresenter
}
