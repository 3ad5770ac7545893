/*
 * Declares what a widget provider must supply: every widget id it owns and, for a given id,
 * RemoteViews that may be null.
 */
package com.lanvitix.lightify.r2.device.widget.widgetprovider

import android.content.Context
import android.widget.RemoteViews

interface IWidgetProvider {

    fun getAllAppWidgetIds(context: Context): IntArray

    fun getRemoteViews(context: Context, appWidgetId: Int): RemoteViews?

}
