/*
 * Carries optional app state, groups and moods used to update widget details.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

/**
 * Every argument defaults to null, so callers may pass any subset and readers must null-check each
 * one.
 */
data class SetWidgetDetailsRequest (
        val immutableAppState: ImmutableAppState? = null,
        val immutableGroupList: List<ImmutableGroup>? = null,
        val immutableMoodsList: List<ImmutableMood>? = null)
