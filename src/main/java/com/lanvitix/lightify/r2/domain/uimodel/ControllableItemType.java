/*
 * The kinds of item the user can control: nodes, groups, moods and schedules.
 */
package com.lanvitix.lightify.r2.domain.uimodel;

public enum ControllableItemType {
    NODE,
    GROUP,
    MOOD,
    SCHEDULE
}
