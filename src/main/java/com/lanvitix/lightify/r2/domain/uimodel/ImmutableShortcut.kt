package com.lanvitix.lightify.r2.domain.uimodel

/**
 * A shortcut tile stands for a node, group, mood or schedule: any controllable item.
 */
typealias ImmutableShortcut = IControllableItem
