/*
 * Bundles app state, groups and moods for a widget. Every property is mutable and nullable: the
 * state starts as null and both lists start empty, so readers must handle null.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

data class WidgetDetailsResponse(
        var immutableAppState: ImmutableAppState? = null,
        var groupsList: List<ImmutableGroup>? = emptyList(),
        var moodsList:List<ImmutableMood>? = emptyList()
)
