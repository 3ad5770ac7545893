/*
 * Declares a view and presenter for two collapsible instruction sections, battery replacement and
 * switch reset. The view reports whether each section is visible and shows or hides it, while each
 * presenter call toggles one section.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISwitchReplaceBatteryContract {

    interface ISwitchReplaceBatteryView : IMvpView {

        fun isReplaceBatteryViewVisible() : Boolean
        fun isResetViewVisible() : Boolean
        fun shownSwitchBatteryReplaceInstruction()
        fun hideSwitchBatteryReplaceInstruction()
        fun shownSwitchResetInstruction()
        fun hideSwitchResetInstruction()
    }

    interface ISwitchReplaceBatteryPresenter : IPresenter<ISwitchReplaceBatteryView> {

        fun expandCollapseReplaceBatteryView()
        fun expandCollapseResetBatteryView()
    }
}
