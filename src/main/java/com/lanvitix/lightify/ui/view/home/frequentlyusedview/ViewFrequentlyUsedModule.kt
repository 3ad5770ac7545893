/*
 * A Dagger module that provides the presenter contract as FrequentlyUsedViewPresenterImpl, which
 * Dagger builds through its injected constructor.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview

import dagger.Module
import dagger.Provides

@Module
class ViewFrequentlyUsedModule {
    @Provides
    fun provideFrequentlyUsedViewPresenter(frequentlyUsedViewPresenterImpl: FrequentlyUsedViewPresenterImpl): IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter = frequentlyUsedViewPresenterImpl
}
