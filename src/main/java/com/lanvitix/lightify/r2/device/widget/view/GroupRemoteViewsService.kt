/*
 * Supplies the adapter for a widget's collection view: each factory request builds a
 * ListRemoteViewsFactory from the application context, the request intent and three injected
 * collaborators, which onCreate fills before the system asks for a factory.
 */
package com.lanvitix.lightify.r2.device.widget.view

import android.content.Intent
import android.widget.RemoteViewsService

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.device.ILogger

import dagger.android.AndroidInjection

import javax.inject.Inject

class GroupRemoteViewsService : RemoteViewsService() {

    companion object {

        const val KEY_ID = "_id"
        const val KEY_DATA_TYPE = "_data_type"
        const val DATA_TYPE_GROUPS = 1
        const val DATA_TYPE_SCENES = 2
    }

    @Inject
    lateinit var widgetManager: IWidgetManager

    @Inject
    lateinit var provider: GroupSceneWidgetProvider

    @Inject
    lateinit var logger: ILogger

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // Each call builds a new factory; all of them share the injected instances.
        return ListRemoteViewsFactory(
            applicationContext,
            intent, widgetManager, provider, logger
        )
    }

    override fun onCreate() {
        // Injection must run first, or reading a lateinit field throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
