/*
 * Binds the concrete WidgetConfigurationActivityPresenter to its contract interface, so injection
 * sites ask only for the interface; Dagger must be able to construct the presenter.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import dagger.Module
import dagger.Provides

@Module
class WidgetConfigurationActivityModule {
    @Provides
    fun provideWidgetConfigurationActivityPresenter(presenter: WidgetConfigurationActivityPresenter): IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter {
        return presenter
    }

}
