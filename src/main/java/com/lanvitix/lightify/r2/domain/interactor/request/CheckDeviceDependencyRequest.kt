package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * Carries the item to delete with the node, group and mood lists it is checked against. Each list
 * is returned exactly as passed in.
 */
class CheckDeviceDependencyRequest(
    private val itemToDelete: IControllableItem, private val nodes: List<ImmutableNode>, private val groups: List<ImmutableGroup>, private val moods: List<ImmutableMood>) {

    fun getItemToDelete(): IControllableItem {
        return itemToDelete
    }

    fun getNodes(): List<ImmutableNode> {
        return nodes
    }

    fun getGroups(): List<ImmutableGroup> {
        return groups
    }

    fun getMoods(): List<ImmutableMood> {
        return moods
    }
}
