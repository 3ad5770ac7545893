package com.lanvitix.lightify.r2.device.widget.widgetmanager

import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module providing the widget manager
 *
 */
@dagger.Module
class WidgetManagerModule {

    /**
     * Binds IWidgetManager to WidgetManager as one instance per component.
     */
    @Provides
    @Singleton
    fun provideWidgetManager(widget: WidgetManager): IWidgetManager = widget
}
