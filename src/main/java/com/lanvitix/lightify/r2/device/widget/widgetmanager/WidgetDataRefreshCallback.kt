package com.lanvitix.lightify.r2.device.widget.widgetmanager

/**
 * Callback associated to refresh task of widget data
 *
 */
interface WidgetDataRefreshCallback {
    /**
     * <p>This method will be invoked once the refresh operation completes successfully.
    </p> */
    fun onRefreshComplete()

    /**
     * Completion hooks for group and mood refreshes, kept apart from onRefreshComplete.
     */
    interface GroupRefreshCallback {

        fun onRefreshGroupDone()
    }

    interface MoodRefreshCallback {

        fun onRefreshMoodDone()
    }
}
