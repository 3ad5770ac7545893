/*
 * Type-list fragment contract whose presenter adds no methods to IPresenter. The view has a
 * matching add and remove call for each category label: group, light, mood, plug, switch, sensor
 * and schedule. It also has a single removeAllFromList call, so a presenter can rebuild the label
 * list by clearing it and adding back only the categories it needs.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutTypeListFragmentContract {

    interface IShortcutTypeListFragmentPresenter : IPresenter<IShortcutsTypeListFragmentMvpView>

    interface IShortcutsTypeListFragmentMvpView : IMvpView {
        fun addGroupLabelInList()
        fun addLightLabelInList()
        fun addMoodLabelInList()
        fun addPlugLabelInList()
        fun addSwitchLabelInList()
        fun addSensorLabelInList()
        fun addScheduleLabelInList()

        fun removeAllFromList()
        fun removeGroupLabelFromList()
        fun removeLightLabelFromList()
        fun removeMoodLabelFromList()
        fun removePlugLabelFromList()
        fun removeSwitchLabelFromList()
        fun removeScheduleLabelFromList()
        fun removeSensorLabelFromList()
    }
}
