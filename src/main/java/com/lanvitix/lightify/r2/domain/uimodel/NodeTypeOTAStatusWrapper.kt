/*
 * Pairs lists of available and updated node-type update entries.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class NodeTypeOTAStatusWrapper(
    val listAvailableNodeTypeUpdates: List<ImmutableNodeSysOTA>,

    val listUpdatedNodeTypeUpdates: List<ImmutableNodeSysOTA>)
