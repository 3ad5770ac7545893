/*
 * A Dagger module that satisfies requests for IManualUpdatePresenter with the injected
 * ManualUpdatePresenterImpl.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate

import com.lanvitix.lightify.ui.view.help.manualupdate.IManualUpdateContract.IManualUpdatePresenter
import dagger.Module
import dagger.Provides

@Module
class ManualUpdateModule {
    @Provides
    fun manualUpdatePresenter(manualUpdatePresenterImpl: ManualUpdatePresenterImpl): IManualUpdatePresenter {
        return manualUpdatePresenterImpl
    }
}
