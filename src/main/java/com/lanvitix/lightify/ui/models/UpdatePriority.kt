package com.lanvitix.lightify.ui.models

/**
 * Priority values for updatable list items; a lower value means a higher priority.
 */
object UpdatePriority {
    /**
     * Sorting in ascending order by these values puts HIGH items first.
     */
    const val HIGH = 1
    const val MEDIUM = 2
    const val LOW = 3
}
