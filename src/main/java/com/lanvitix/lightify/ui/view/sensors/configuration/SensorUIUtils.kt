/*
 * Helpers for the sensor configuration screens: a duplicate-name check over a node list, and the
 * localized default activity label read from the injected Context.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration

import android.content.Context
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import javax.inject.Inject

class SensorUIUtils @Inject constructor(private val context: Context) {

    /**
     * Compares case-sensitively, because ignoreCase is false: with a node named "Door", the name
     * "door" is not a duplicate but "Door" is. An empty list returns false. The return@forEach
     * only skips to the next node, so the flag stays true once set.
     */
    fun isDuplicateName(name: String, list: List<ImmutableNode>): Boolean {
        var isDuplicate = false
        list.forEach { selectedNode: ImmutableNode ->
            if (selectedNode.name.equals(name, false)) {
                isDuplicate = true
                return@forEach
            }
        }
        return isDuplicate
    }

    fun getDefaultActivityName(): String {
        return context.getString(R.string.lbl_activity)
    }

}
