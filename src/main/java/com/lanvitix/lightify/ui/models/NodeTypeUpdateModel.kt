/*
 * Value type for an available update to one node type. It fulfils IUpdatableItem through id, name
 * and priorityInList, and gets equality and copy from being a data class.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum

data class NodeTypeUpdateModel(
    override val id: String,
    override val name: String,
    val newVersion: String,
    val nodeType: NodeTypeEnum,
    val nodeListSize: Int,
    override val  priorityInList: Int,
    val isUpdating: Boolean,
    val isAnyUpdateAvailable: Boolean) : IUpdatableItem
