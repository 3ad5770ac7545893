/*
 * Sort options for lists, each carrying a fixed number from 0 to 5.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class SortOrder(val order: Int) {
    Alphabetically(0),
    AlphabeticallyReverse(1),
    PreviouslyUsed(2),
    RecentlyUsed(3),
    PreviouslyAdded(4),
    RecentlyAdded(5)
}
