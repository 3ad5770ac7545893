/*
 * Contract for the switch delete screen: the view loads a two-, three- or four-button switch
 * layout, shows delete info, enables delete, reports success and progress, and the presenter takes
 * the switch type and id and drives deletion.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

class ISwitchDeleteContract {

    interface IFourButtonSwitchViewMvpView : ILoadingView {

        fun loadFourButtonSwitchView()

        fun loadThreeButtonSwitchView()

        fun loadTwoButtonSwitchView()

        fun showDeleteInfoDialog()

        fun setDeleteEnable()

        fun showSwitchDeletedSuccessfully(switchId: String)

        fun isProgressVisible(): Boolean
    }

    interface IFourButtonSwitchPresenter : IPresenter<IFourButtonSwitchViewMvpView> {

        fun setSwitchData(switchType: Int, switchId: String)

        fun onDeleteClick()

        fun setDeleteEnableDisable()

        fun deleteSwitch()

        fun removeDeleteThread()
    }
}
