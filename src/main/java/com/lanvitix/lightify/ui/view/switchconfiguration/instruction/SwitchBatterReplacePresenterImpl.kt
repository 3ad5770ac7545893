/*
 * Toggles the battery replacement and reset instruction sections of the attached view. Each method
 * asks the view whether its section is visible, then hides it if so and shows it otherwise. A view
 * must be attached first, since mvpView is dereferenced with !!.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class SwitchBatterReplacePresenterImpl @Inject constructor(private val appConfig: IAppConfiguration) : BasePresenter<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView>(), ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter {


    override fun expandCollapseReplaceBatteryView() {

        val view = mvpView!! as ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView

        if (view.isReplaceBatteryViewVisible()) {

            mvpView!!.hideSwitchBatteryReplaceInstruction()

        } else {

            mvpView!!.shownSwitchBatteryReplaceInstruction()
        }
    }

    override fun expandCollapseResetBatteryView() {

        val view = mvpView!! as ISwitchReplaceBatteryContract.ISwitchReplaceBatteryView

        // The visibility state is read back from the view on every call instead of being kept
        // here, so the presenter holds no toggle state between calls.
        if (view.isResetViewVisible()) {

            mvpView!!.hideSwitchResetInstruction()

        } else {

            mvpView!!.shownSwitchResetInstruction()
        }
    }
}
