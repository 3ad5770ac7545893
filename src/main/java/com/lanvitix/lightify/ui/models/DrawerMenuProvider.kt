/*
 * Builds a fixed list of seven MenuModel entries, pairing each string key with a localized label,
 * an icon drawable, a MenuType and a trailing 0. Every call creates a new ArrayList and reads its
 * labels from the Context again, so callers can change the returned list without affecting later
 * calls.
 */
package com.lanvitix.lightify.ui.models

import android.content.Context

import com.lanvitix.lightify.R

import java.util.ArrayList

class DrawerMenuProvider(val context: Context) {

    /**
     * Entries appear in insertion order: notification, acknowledgement, about, application
     * settings, system settings, help, logout.
     */
    fun getMenuList(): List<MenuModel> {

        val menuList = ArrayList<MenuModel>()
        menuList.add(MenuModel("notification",
                context.getString(R.string.lbl_notification), R.drawable.ic_envelope, MenuType.SHOW_LOWER_LINE_WITH_PADDING, 0))
        menuList.add(MenuModel("acknowledgement",
                context.getString(R.string.lbl_acknowldgements), R.drawable.ic_acknowledgements, MenuType.SHOW_LOWER_LINE_WITH_PADDING, 0))
        menuList.add(MenuModel("about",
                context.getString(R.string.lbl_about), R.drawable.ic_about, MenuType.SHOW_LOWER_LINE_WITH_PADDING, 0))
        menuList.add(MenuModel("application_settings",
                context.getString(R.string.lbl_application_settings_text),R.drawable.ic_application_settings,MenuType.SHOW_LOWER_LINE_WITH_PADDING,0))
        menuList.add(MenuModel("system_settings",
                context.getString(R.string.lbl_system_settings),R.drawable.ic_system_settings,MenuType.SHOW_LOWER_LINE_WITH_PADDING,0))
        menuList.add(MenuModel("help",
                context.getString(R.string.lbl_help), R.drawable.ic_help, MenuType.SHOW_LOWER_LINE_WITH_PADDING, 0))
        // Logout comes last and is the only entry using SHOW_LOWER_LINE rather than
        // SHOW_LOWER_LINE_WITH_PADDING.
        menuList.add(MenuModel("logout",
                context.getString(R.string.lbl_logout), R.drawable.ic_logout, MenuType.SHOW_LOWER_LINE, 0))
        return menuList
    }
}
