/*
 * Wraps a node with flags for newly added node and mood checks.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class NodeInfoModel(val immutableNode: ImmutableNode, val isNewlyAddedNode: Boolean, val checkNewlyAddedMood: Boolean) {
}
