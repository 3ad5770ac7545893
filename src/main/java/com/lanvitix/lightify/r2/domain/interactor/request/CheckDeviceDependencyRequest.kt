/*
 * Bundles the item to delete with the node, group and mood lists it is checked against; the class
 * only holds them and does no checking itself.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class CheckDeviceDependencyRequest(
    val itemToDelete: IControllableItem, val nodes: List<ImmutableNode>, val groups: List<ImmutableGroup>, val moods: List<ImmutableMood>)
