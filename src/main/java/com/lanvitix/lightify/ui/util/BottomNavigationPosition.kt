package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.R

/**
 * Class represent bottom navigation enum.
 */
enum class BottomNavigationPosition (val position : Int, val id : Int) {
    HOME(0, R.id.home),
    MODULE(1, R.id.devices),
    ORGANIZER(2, R.id.feature),
    /**
     * From here on, id holds a plain number rather than an R.id value.
     */
    ADD_OR_CONFIG_DEVICE(3,0),
    ADD_NODE(4,1),
    ACTIVITY_INDICATOR_SYNCING(5, 10)
}
