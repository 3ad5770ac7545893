/*
 * The activity hands its SWITCH_TYPE string and its back presses to the presenter. The presenter's
 * replies are the view calls: load the two-, three- or four-button fragment, or run the default
 * back handling.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISwitchInstructionActivityContract {
    interface ISwitchInstructionActivityPresenter : IPresenter<ISwitchInstructionActivityMvpView> {
        fun loadSwitchUIOnType(switchType : String)
        fun onBackPressed()
    }


    interface ISwitchInstructionActivityMvpView : ILoadingView {
        fun laodThreeSwitch()
        fun loadTwoSwitch()
        fun processBackPress()
        fun loadFourSwitch()
    }
}
