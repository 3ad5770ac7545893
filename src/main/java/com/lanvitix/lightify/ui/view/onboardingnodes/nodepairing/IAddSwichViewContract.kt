/*
 * View and presenter interfaces for choosing a switch type: the presenter reports paired counts
 * for two-, three- and four-button switches and handles selection and back, and the view shows
 * each type and opens pairing instructions with a Bundle.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.os.Bundle
import com.lanvitix.lightify.ui.models.SwitchTypeModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IAddSwichViewContract {

    interface IAddSwitchViewMvpView : ILoadingView {

        fun setTwoButtonSwitchType()

        fun setThreeButtonSwitchType()

        fun setFourButtonSwitchType()

        fun navigateToPairingInstructionActivity(data: Bundle)
    }

    interface IAddSwitchPresenter : IPresenter<IAddSwitchViewMvpView> {
        fun onSwitchTypeSelected(item: SwitchTypeModel, position: Int)

        fun getTwoButtonSwitchCount(): Int

        fun getThreeButtonSwitchCount(): Int

        fun getFourButtonSwitchCount(): Int

        fun onBackPressed()
    }
}
