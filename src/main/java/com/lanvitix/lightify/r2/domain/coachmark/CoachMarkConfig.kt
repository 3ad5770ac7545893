/*
 * Holds one boolean per coach mark, each false until set, and turns the whole set into a JSON
 * string that CoachMarkFactory.fromJson parses back. Saving and loading go through Gson, so every
 * stored key comes from a SerializedName annotation rather than from the Kotlin property name.
 */
package com.lanvitix.lightify.r2.domain.coachmark

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * CoachMarkConfig data model records which coach marks were already
 * displayed; it is serialized with Gson under "coachmarkstatus".
 */
class CoachMarkConfig {

    /**
     * Renaming a property leaves stored JSON readable, but changing a SerializedName key makes the
     * old value unreadable: that flag then keeps its false default, because Gson builds the object
     * through the no-arg constructor and leaves absent keys untouched.
     */
    @SerializedName(value = "Home_View_Freq")
    var isHomeViewFrequentlyCoachMarkDisplayed = false

    @SerializedName(value = "Home_View_Shortcut")
    var isHomeViewShortcutCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Home_View_Shortcut_Press")
    var isHomeViewShortcutPressCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Home_View_Fab_Button")
    var isHomeViewFabCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Shortcut_View_Add")
    var isShortCutViewAddCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Shortcut_View_Reorder")
    var isShortCutViewReOrderCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Shortcut_View_DragDrop")
    var isShortCutViewDragDropCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_FAB_Button")
    var isModuleViewFabButtonCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_Create_group")
    var isModuleViewCreateGroupCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_Sensor_toggle")
    var isModuleViewSensorToggleCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_Mood_Play")
    var isModuleViewMoodPlayCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_Short_or_Long_Press")
    var isModuleViewShortOrLongPressCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Modules_View_Add_Shortcut")
    var isModuleViewAddShortcutCoachMarkDisplayed : Boolean = false

    @SerializedName(value = "Edit_Name_View")
    var isEditNameViewCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Light_Setting_View_Camera")
    var isLightViewCameraCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Light_Setting_View_Physical")
    var isLightViewPhysicalCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Light_Setting_View_Dynamic")
    var isLightViewDPresetCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Light_Setting_View_Static_Preset")
    var isLightViewSPresetCoachMarkDisplayed: Boolean = false

    @SerializedName(value = "Light_Setting_View_Fab_Dynamic")
    var isLightViewFabCoachMarkDisplayedForDynamicCurve: Boolean = false


    @SerializedName(value = "Light_Setting_View_Fab_Static")
    var isLightViewFabCoachMarkDisplayedForStaticPreset: Boolean = false

    @SerializedName(value = "Static_Preset_Single_Tap")
    var isStaticPresetSingleTapDisplayed: Boolean = false

    @SerializedName(value = "Static_Preset_Long_Tap")
    var isStaticPresetLongTapDisplayed: Boolean = false

    @SerializedName(value = "Dynamic_Preset_Single_Tap")
    var isDynamicPresetSingleTapDisplayed: Boolean = false

    @SerializedName(value = "Dynamic_Preset_Long_Tap")
    var isDynamicPresetLongTapDisplayed: Boolean = false

    /**
     * This positional annotation argument sets the same key as the value = form used above.
     */
    @SerializedName("Organiser_View_Fab")
    var isOrganiserViewFabCoachMarkDisplayed: Boolean = false

    @SerializedName("Organiser_View_Continuous")
    var isOrganiserViewContinuousCoachMarkDisplayed: Boolean = false

    /**
     * Builds a Gson tree from all the flags and wraps it in an outer object under a single key.
     * With every flag false the result is {"coachmarkstatus":{"Home_View_Freq":false,...}}, with
     * one entry per property. CoachMarkFactory.fromJson reads that outer key, so the wrapper and
     * the reader must use the same key.
     */
    fun getCoachMarkConfigJSONString(): String {
        // A new Gson with default settings is made on each call. Default Gson leaves out null
        // fields, but every flag here is a non-null Boolean, so all of them are written.
        val config = Gson().toJsonTree(this)
        val jObj = JsonObject()
        jObj.add("coachmarkstatus", config)
        return jObj.toString()
    }
}
