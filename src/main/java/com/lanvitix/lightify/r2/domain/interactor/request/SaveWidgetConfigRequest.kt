/*
 * Data class pairing the groups and moods saved as a widget configuration; equality compares both
 * lists.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

data class SaveWidgetConfigRequest(val groups : List<ImmutableGroup>, val moods : List<ImmutableMood>)
