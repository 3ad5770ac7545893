package com.lanvitix.lightify.ui.util

import android.graphics.PorterDuff

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R

/**
 * This extension function will disable the shift mode of the bottom navigation view
 * */
fun BottomNavigationView.disableShiftMode() {
    // This assumes the first child is the menu view. The cast sits outside the try, so a different
    // child throws ClassCastException.
    val menuView = this.getChildAt(0) as BottomNavigationMenuView
    try {
        // This reads a private field by reflection. If it is absent or inaccessible, the exception
        // is swallowed and shift mode stays as it was.
        val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
        shiftingMode.isAccessible = true
        shiftingMode.setBoolean(menuView, false)
        // Restores the field's accessibility flag once the write is done.
        shiftingMode.isAccessible = false
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            // set once again checked value, so view will be updated
            item.setShifting(false)
            val itemData = item.itemData
            item.setChecked(itemData!!.isChecked)
        }
    } catch (e: NoSuchFieldException) {
    } catch (e: IllegalAccessException) {
    }
}

/**
 * This extension function sets the current active menu item
 * @param position index of the selected menu item
 * */
fun BottomNavigationView.setCurrentActiveTab(position: Int) {
    // getItem throws IndexOutOfBoundsException for a position outside the menu. DST_IN keeps the
    // icon's own colours, scaled by the filter colour's alpha.
    this.menu.getItem(position).isEnabled = true
    this.menu.getItem(position).isChecked = true
    UIUtils.applyColorFilter(
        this.menu.getItem(position).icon,
        this.resources.getColor(R.color.accent), PorterDuff.Mode.DST_IN
    )
}

/**
 * This extension function deactivates the menu item in the bottom navigation view
 * @param position index of the deactivated menu item
 * */
fun BottomNavigationView.deactivateTab(position: Int) {
    // The tab is disabled as well as unchecked. SRC_IN paints the icon's shape in the disable
    // colour.
    this.menu.getItem(position).isEnabled = false
    this.menu.getItem(position).isChecked = false
    UIUtils.applyColorFilter(
        this.menu.getItem(position).icon, this.resources.getColor(R.color.disable_background),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * This extension function activates the menu item in the bottom navigation view
 * @param position index of the activated menu item
 * */
fun BottomNavigationView.activateTab(position: Int) {
    // The tab is enabled but left unchecked, unlike setCurrentActiveTab.
    this.menu.getItem(position).isEnabled = true
    this.menu.getItem(position).isChecked = false
    UIUtils.applyColorFilter(
        this.menu.getItem(position).icon,
        this.resources.getColor(R.color.enable_bottom_navigation_view_color), PorterDuff.Mode.DST_IN
    )
}
