/*
 * Lists every on-screen target a coach mark can highlight, grouped by prefix into home, shortcut,
 * modules, edit name, light setting, organiser and preset screens. Each entry carries one fixed
 * integer radius, and nothing else is stored.
 */
package com.lanvitix.lightify.ui.models

/***
 *
 * Radius of the coach mark target circle drawn around each view.
 */
enum class CoachMarkView(val targetRadius: Int) {
    HOME_VIEW_FAB_BUTTON(28),
    HOME_VIEW_SHORTCUT_OR_FRQ_PRESS(55),
    HOME_VIEW_FREQ(20),
    HOME_VIEW_SHORTCUT(20),
    SHORTCUT_VIEW_ADD(30),
    /**
     * At 92 this entry has the largest radius; every other entry lies between 20 and 60.
     */
    SHORTCUT_VIEW_DRAG_DROP(92),
    SHORTCUT_VIEW_REORDER(20),
    MODULES_VIEW_SHORT_OR_LONG_PRESS(30),
    MODULES_VIEW_ADD_SHORTCUT(45),
    MODULES_VIEW_SENSOR_TOGGLE(30),
    MODULES_VIEW_MOOD_PLAY(40),
    MODULES_VIEW_CREATE_GROUP(30),
    EDIT_NAME_VIEW(20),
    MODULES_VIEW_FAB_BUTTON(28),
    LIGHT_SETTING_VIEW_PHYSICAL(40),
    LIGHT_SETTING_VIEW_CAMERA(42),
    LIGHT_SETTING_VIEW_FAB_STATIC(28),
    LIGHT_SETTING_VIEW_FAB_DYNAMIC(28),
    LIGHT_SETTING_VIEW_STATIC_PRESET(28),
    LIGHT_SETTING_VIEW_DYNAMIC(30),
    ORGANISER_VIEW_FAB(28),
    ORGANISER_VIEW_CONTINUOUS(30),
    /**
     * All four preset tap entries share the same radius of 60.
     */
    DYNAMIC_PRESET_SINGLE_TAP(60),
    DYNAMIC_PRESET_LONG_TAP(60),
    STATIC_PRESET_SINGLE_TAP(60),
    STATIC_PRESET_LONG_TAP(60)
}
