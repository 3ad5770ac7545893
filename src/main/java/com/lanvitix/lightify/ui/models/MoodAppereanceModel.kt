/*
 * Display data for a mood's appearance; color is the only field that can be reassigned.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum

class MoodAppereanceModel(val id: String, val name: String, val isOnline: Boolean, var  color: String, val nodeType: NodeTypeEnum, val nodeList: List<ImmutableNode>)
