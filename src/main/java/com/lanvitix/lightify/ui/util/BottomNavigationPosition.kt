/*
 * Maps the bottom navigation positions to menu item IDs, fragments and fragment tags.
 * findNavigationPositionById turns a selected menu ID into a position, and createFragment and
 * getTag give the fragment to show and the tag to store it under. The two extensions must
 * therefore pair each position with the same fragment class.
 */
package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.R
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.syncing.SyncingFragment

/**
 * Class represent bottom navigation enum.
 */
enum class BottomNavigationPosition (val position : Int, val id : Int) {
    HOME(0, R.id.home),
    MODULE(1, R.id.devices),
    ORGANIZER(2, R.id.feature),
    /**
     * These three carry literal IDs rather than menu IDs, and findNavigationPositionById never
     * returns them, so they are reached only by using the enum constants directly.
     */
    ADD_OR_CONFIG_DEVICE(3,0),
    ADD_NODE(4,1),
    ACTIVITY_INDICATOR_SYNCING(5, 10)
}

/**
 * Returns the bottom navigation position for the given ID
 *
 * @param id ID of the bottom navigation position
 *
 * @return [BottomNavigationPosition]
 * */
fun findNavigationPositionById(id: Int): BottomNavigationPosition {
    return when (id) {
        BottomNavigationPosition.HOME.id -> BottomNavigationPosition.HOME
        BottomNavigationPosition.MODULE.id -> BottomNavigationPosition.MODULE
        BottomNavigationPosition.ORGANIZER.id -> BottomNavigationPosition.ORGANIZER
        else -> BottomNavigationPosition.HOME
    }
}

/**
 * Returns the fragment related to this given position
 *
 * @return [Fragment]
 * */
fun BottomNavigationPosition.createFragment(): Fragment {
    return when (this) {
        // Each call builds a new fragment instance.
        BottomNavigationPosition.HOME -> HomeFragment.newInstance()
        BottomNavigationPosition.MODULE -> ModulesFragment.newInstance()
        BottomNavigationPosition.ORGANIZER -> OrganiserFragment.newInstance()
        BottomNavigationPosition.ADD_OR_CONFIG_DEVICE -> AddConfigureDeviceFragment.newInstance()
        BottomNavigationPosition.ADD_NODE -> AddNodeFragment.newInstance()
        else -> {
            // Only ACTIVITY_INDICATOR_SYNCING reaches this branch.
            SyncingFragment.newInstance()
        }
    }
}

/**
 * Returns the tag of the fragment
 *
 * @return [String]
 * */
fun BottomNavigationPosition.getTag(): String {
    return when (this) {
        BottomNavigationPosition.HOME -> HomeFragment.TAG
        BottomNavigationPosition.MODULE -> ModulesFragment.TAG
        BottomNavigationPosition.ORGANIZER -> OrganiserFragment.TAG
        BottomNavigationPosition.ADD_OR_CONFIG_DEVICE -> AddConfigureDeviceFragment.TAG
        BottomNavigationPosition.ADD_NODE -> AddNodeFragment.TAG
        else -> {
            // Covers ACTIVITY_INDICATOR_SYNCING, matching the fragment that createFragment builds
            // for it.
            SyncingFragment.TAG
        }
    }
}
