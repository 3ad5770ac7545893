/*
 * A RemoteViewsService whose factory comes from the widget's intent. Dagger injects the manager,
 * logger and provider in onCreate. Each onGetViewFactory call hands them, with the application
 * context and the intent, to a new ListRemoteViewsFactory.
 */
package com.lanvitix.lightify.r2.device.widget.view

import android.content.Intent
import android.widget.RemoteViewsService

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.device.ILogger

import dagger.android.AndroidInjection

import javax.inject.Inject

class MoodRemoteViewsService : RemoteViewsService() {

    @Inject
    lateinit var widgetManager: IWidgetManager

    @Inject
    lateinit var logger : ILogger

    @Inject
    lateinit var provider: GroupSceneWidgetProvider

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext, intent, widgetManager, provider, logger)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit fields are set before any factory
        // is requested.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
