/*
 * Service whose main job is its onTaskRemoved callback: when the app's task is removed, it asks
 * WidgetManager to update the widget providers and then stops itself. The manager is injected in
 * onCreate through a freshly built application component, which must happen before any callback
 * uses it.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.app.IntentService
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.lanvitix.lightify.r2.device.di.DaggerApplicationComponent
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager

import javax.inject.Inject

class OnClearFromRecentService @Inject constructor() : IntentService("OnClearFromRecentService") {

    /**
     * lateinit: reading it before the injection in onCreate throws.
     */
    @Inject
    lateinit var widgetMAnager: WidgetManager

    override fun onCreate() {
        super.onCreate()
        DaggerApplicationComponent.builder().application(application)
                .build()
                .inject(this)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d("ClearFromRecentService", "Service Started")
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("ClearFromRecentService", "Service Destroyed")
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Log.e("ClearFromRecentService", "END")
        // Refreshes widgets at the moment the task is swiped away, then ends the service.
        widgetMAnager.onWidgetProviderUpdate()
        stopSelf()
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onHandleIntent(intent: Intent?) {

    }
}
