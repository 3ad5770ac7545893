/*
 * Describes one menu entry by its id, label, image resource, divider style and update count, and
 * is enabled by default.
 */
package com.lanvitix.lightify.ui.models

class MenuModel(
    val id: String,
    val menuName: String,
    val menuImageRes: Int,
    val menuType: MenuType,
    val updateCount: Int
) {

    var isEnable: Boolean = true

    /**
     * These are the known menu ids; compare them with id to tell which entry was picked.
     */
    companion object ID {
        const val SYSTEM_SETTINGS = "system_settings"
        const val APP_SETTINGS = "application_settings"
        const val NOTIFICATION = "notification"
        const val ABOUT = "about"
        const val HELP = "help"
        const val ACKNOWLEDGEMENT = "acknowledgement"
        const val LOGOUT = "logout"
    }
}
