/*
 * Lets other code tell the app widget to redraw, to show a loading state, or to react to changed
 * moods or groups, each call taking a Context.
 */
package com.lanvitix.lightify.r2.device.widget.widgetprovider

import android.content.Context

/**
 *  Interface to communicate with app widget
 */
interface WidgetProviderCallback {

    fun updateWidget(context: Context)

    fun updateWidgetForLoading(context: Context)

    fun notifyWidgetMoodsChanged(context: Context)

    fun notifyWidgetGroupsChanged(context: Context)
}
