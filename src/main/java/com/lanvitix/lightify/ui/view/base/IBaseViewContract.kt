package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.MenuModel

/**
 * Namespace only. It groups the base screen's view and presenter interfaces and declares no
 * members itself.
 */
interface IBaseViewContract {

    /**
     * Interface representing the base view in the base View - Presenter pattern.
     */
    interface IBaseMvpView : IMvpView {
        /**
         * IBaseMvpView extends IMvpView, so implementers also supply the banner and interstitial
         * ad methods.
         */
        fun setOnlyLocalModeOn()
        fun setOnlyLocalModeOff()
        fun onbackPressed()

        /**
         * navigate to home screen
         */
        fun navigateToHomeScreen()

        /**
         * closes floating action button menu
         */
        fun closeFloatingActionMenu()

        /**
         * hides the status line
         */
        fun hideStatusIndicatorLine()

        /**
         * Shows the status line
         */
        fun showStatusIndicatorLine()

        fun showGatewayOfflineMessage()
        fun setupGatewayReachabilityMessage()
        fun hideGatewayReachabilityMessage()
        fun onGatewayOfflineClick()
        fun showOfflineOption()

        /**
         * opens drawer (menu)
         */
        fun openDrawer()

        /**
         * navigates toi user account settings screen
         */
        fun navigateToUserAccount()

        /**
         * navigates to home screen
         */
        fun navigateToHome()

        //Drawer ad view
        fun hideDrawerAdView()

        //Drawer ad view
        fun showDrawerAdView(unitId: String)

        //handle Gateway Reachability Status
        fun showHideOfflineBanner(isOnline: Boolean)
        /**
         * Same signature as in ILoadingView and IFragmentCallback, so a class implementing several
         * of these needs one body for all of them.
         */
        fun showNetworkErrorMessage()
        fun showZigbeeNetworkCorruptionDialog(isFromHelp :Boolean)
        fun navigateToMenu(item: MenuModel)
        fun navigateToZigbeeUpdateView()
        fun navigateToWifiUpdateView()
        fun navigateToWIFIOptionalUpdateView(mc200NewVersion: String)
        fun navigateToZIGBEEOptionalUpdateView(mz100NewVersion: String)
        fun navigateToWIFIForceUpdateView()
        fun navigateToZIGBEEForceUpdateView()
        fun navigateToTermsAndConditions(requestCode: Int, askForAccept: Boolean )
        fun showMandatoryUpdateDialog()
        fun notifyForceUpdateStatus(isCompleted: Boolean)

        fun openPlayStore()

        fun setZigbeeCorrupted(isCorrupted: Boolean)
        fun notifyIsMandatoryUpdateInProgress(inProgress: Boolean)

        fun showAppRatingView()
        fun showNotificationDialog()

        fun showGatewayUnreachableMessage()
        fun navigateToNotificationListScreen()
    }

    /**
     * Interface representing the base presenter in the base View - Presenter pattern.
     */
    interface IBasePresenter : IPresenter<IBaseMvpView> {
        /**
         * IBasePresenter takes attachView from IPresenter, where the view type is fixed to
         * IBaseMvpView.
         */
        fun onConnectionModeChanged(mask: Int)

        fun onDrawerMenuItemClick(item: MenuModel)

        fun onHamburgerMenuClick()

        fun onClickEditUserAccount()

        fun onMandatoryOkButtonClick()

        fun updateCoachMarkStatus(viewId: CoachMarkView)

        /**
         * setOfflineMode and onConnectionModeChanged are separate entry points. Neither one is
         * shown calling the other.
         */
        fun setOfflineMode(isOn: Boolean)

        fun onGatewayReachabilityClick()

        fun onShowHideGatewayReachablilityStatus(isOnline: Boolean)
        fun onDrawerMenuSetup()

        fun setDebuggableMode(debuggable: Boolean)
        fun setForceUpdateAvailable(): Boolean
        fun notificationDialogDismissed()

        fun getAdsProjectId(): String
        fun onRateAppClick()

        fun onRateAppDismiss()
        fun onInterstitialAdClosed()
    }

}
