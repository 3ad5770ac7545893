/*
 * Data class for one light status option, holding its label, description, integer value, checked
 * state and a warning flag that defaults to false.
 */
package com.lanvitix.lightify.ui.models

data class EditLightModel(
        var lightStatus: String,
        var statusDescription: String,
        var statusValue: Int,
        var isChecked: Boolean,
        var showWarningMsg:Boolean = false) {

    /**
     * Overrides the generated toString with a form that starts with a newline and quotes only
     * lightStatus.
     */
    override fun toString(): String {
        return "\nEditLightModel{" +
                "lightStatus='" + lightStatus + '\''.toString() +
                ", statusDescription=" + statusDescription +
                ", statusValue=" + statusValue +
                ", isChecked=" + isChecked +
                ", showWarningMsg=" + showWarningMsg+
                '}'.toString()
    }

}
