/*
 * Declares the landing screen's contract between presenter and view. The presenter takes clicks,
 * pager touches and page positions from the view. The view offers the presenter button priority,
 * pager position, navigation and error messages to drive.
 */
package com.lanvitix.lightify.ui.view.landing

import com.lanvitix.lightify.view.LandingPageSweeper
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter
import java.lang.reflect.Field

interface IlandingContract {

    interface ILandingPresenter : IPresenter<ILandingMvpView> {
        fun createAccountButtonClick()
        fun loginButtonClick()
        fun onTouchViewPagerDown()
        fun onTouchViewPagerUp()
        fun setCurrentPosition(position: Int)
        fun onOfflineModeClick()

    }

    interface ILandingMvpView : IMvpView {
        fun showLoginAsPriority()
        fun showGetStartedAsPriority()
        fun setViewPagerAdapter(adapter: SliderAdapter)
        fun navigateToRegistrationFlow()
        fun navigateToLoginFlow()

        /**
         * Declared for Java callers, since implementations write the field through reflection with
         * Field.set.
         */
        @Throws(IllegalAccessException::class)
        fun setLandingSweeper(landingPageFlipper: Field, newSweeper: LandingPageSweeper)
        fun setCurrentItem(position: Int)
        fun navigateToOfflineGatewayFlow()
        fun showNoInternetMessage()
        fun showServerUnreachableMessage()
    }

}
