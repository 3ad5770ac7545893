/*
 * Presenter for the add-switch screen. On resume it subscribes to the node list through
 * GetLightsUseCase and shows or hides the bottom banner ad, and on pause it disposes that
 * subscription. The inner observer counts the two-, three- and four-button switch nodes in each
 * emitted list, keeps the counts in the presenter's fields and tells the view which switch types
 * are present. Picking a supported switch type while connected opens the pairing instructions with
 * that type in a Bundle, and with no connection the view shows a network error.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.switchpairing

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.models.SwitchTypeEnum
import com.lanvitix.lightify.ui.models.SwitchTypeModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.IAddSwichViewContract

import javax.inject.Inject

class AddSwitchPresenterImpl @Inject constructor(
    private val getLightsUseCase: GetLightsUseCase,
    private val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IAddSwichViewContract.IAddSwitchViewMvpView>(),
    IAddSwichViewContract.IAddSwitchPresenter {

    /**
     * Each count stays 0 until the observer sees at least one node of the matching type, and the
     * view reads it through the getters below.
     */
    private var threeButtonSwitchCount: Int = 0
    private var twoButtonSwitchCount: Int = 0
    private var fourButtonSwitchCount: Int = 0

    /**
     * The view must be attached when this runs, because mvpView is dereferenced with !! both here
     * and in the observer.
     */
    override fun resume() {
        super.resume()
        // Each resume starts a new subscription, and the matching dispose is in pause.
        getLightsUseCase.execute(NodeListObserver(), "any")
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADD_SWITCH)) {
            mvpView!!.showBottomBannerAdView(
                adsHelper.getUnitIdForBanner(ScreenIdEnum.ADD_SWITCH)
            )
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
    }

    override fun getTwoButtonSwitchCount(): Int {
        return twoButtonSwitchCount
    }

    override fun getThreeButtonSwitchCount(): Int {
        return threeButtonSwitchCount
    }

    override fun getFourButtonSwitchCount(): Int {
        return fourButtonSwitchCount
    }

    override fun onSwitchTypeSelected(item: SwitchTypeModel, position: Int) {
        if (networkUtils.isConnected()) {
            // Only these three types lead to the pairing instructions, and any other switch type
            // is ignored.
            if (item.switchType == (SwitchTypeEnum.Two) || item.switchType == SwitchTypeEnum.Three
                || item.switchType == SwitchTypeEnum.Four
            ) {
                val args = Bundle()
                // The type is passed as its enum name under the key "SWITCH_TYPE", so
                // SwitchTypeEnum.Three becomes "Three".
                args.putString("SWITCH_TYPE", item.switchType.name)
                mvpView!!.navigateToPairingInstructionActivity(args)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onBackPressed() {

    }

    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onError(exception: Throwable) {
            super.onError(exception)
        }

        override fun onNext(list: List<ImmutableNode>) {
            val threeButtonSwitchInstances =
                list.filter { it.nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH }

            // A count is overwritten only when the list has matches. If a later list has none of
            // this type, the earlier count and view state remain, so lists with 2 and then 0
            // three-button switches leave threeButtonSwitchCount at 2.
            if (threeButtonSwitchInstances.isNotEmpty()) {
                threeButtonSwitchCount = threeButtonSwitchInstances.size
                //3 button switch in network
                mvpView!!.setThreeButtonSwitchType()
            }

            val twoButtonSwitchInstances =
                list.filter { it.nodeType == NodeTypeEnum.TWO_BUTTON_SWITCH }

            if (twoButtonSwitchInstances.isNotEmpty()) {
                twoButtonSwitchCount = twoButtonSwitchInstances.size
                //2 button switch in network
                mvpView!!.setTwoButtonSwitchType()
            }

            val fourButtonSwitchInstances =
                list.filter { it.nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH }

            if (fourButtonSwitchInstances.isNotEmpty()) {
                fourButtonSwitchCount = fourButtonSwitchInstances.size
                //4 button switch in network
                mvpView!!.setFourButtonSwitchType()
            }
        }
    }
}
