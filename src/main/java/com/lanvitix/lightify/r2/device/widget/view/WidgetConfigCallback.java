package com.lanvitix.lightify.r2.device.widget.view;

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood;

/**
 * Reports each group or mood that is switched on or off during widget configuration. Groups and
 * moods have separate checked and unchecked methods, so implementers must supply all four.
 */
public interface WidgetConfigCallback {

    /**
     * This callback is used when a group is enabled for widget configuration.
     *
     * @param group immutable group model
     */
    void onGroupItemChecked(ImmutableGroup group);

    /**
     * This callback is used when a group is disabled from widget configuration.
     *
     * @param group immutable group model
     */
    void onGroupItemUnChecked(ImmutableGroup group);

    /**
     *
     * This callback is used when a mood is enabled for widget configuration.
     *
     * @param mood immutable mood model
     */
    void onMoodItemChecked(ImmutableMood mood);

    /**
     * This callback is used when a mood is disabled from widget configuration.
     *
     * @param mood immutable mood model
     */
    void onMoodItemUnchecked(ImmutableMood mood);
}
