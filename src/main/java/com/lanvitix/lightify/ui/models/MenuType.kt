/*
 * Selects which divider line a menu row shows, or none.
 */
package com.lanvitix.lightify.ui.models

enum class MenuType {
    SHOW_UPPER_LINE,
    SHOW_LOWER_LINE,
    SHOW_LOWER_LINE_WITH_PADDING,
    NONE
}
