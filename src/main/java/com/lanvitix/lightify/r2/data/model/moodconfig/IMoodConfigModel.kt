/*
 * Contract for a mood config body that stores node configs and resolves them against the database
 * into nodes.
 */
package com.lanvitix.lightify.r2.data.model.moodconfig

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

interface IMoodConfigModel {
    fun getNodeConfigList(db: IDBService): List<ImmutableNode>?
    fun setNodeConfigList(nodeConfigModels: List<NodeConfigModel>)
}
