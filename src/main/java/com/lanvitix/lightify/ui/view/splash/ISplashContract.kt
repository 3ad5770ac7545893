package com.lanvitix.lightify.ui.view.splash

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Interface for Splash View.
 */
interface ISplashContract {

    /**
     * Interface representing a View in an MVP pattern. In this case it is used for SplashActivity.
     */
    interface ISplashMvpView : IMvpView {

        /**
         * Navigate to Landing Screen
         */
        fun navigateToLandingScreen()

        /**
         * Navigate to Home Screen
         */
        fun navigateToHomeScreen()

        /**
         * Navigate to Whats New Screen
         */
        fun navigateToWhatsNewScreen()

        /**
         * Navigate to Notification Screen.
         */
        fun navigateToNotificationListScreen()

    }

    /**
     * Interface representing a SplashPresenterImpl.
     * A SplashPresenterImpl body of methods that can be performed on given
     * [ISplashContract.ISplashMvpView].
     */
    interface ISplashPresenter : IPresenter<ISplashMvpView> {

        /**
         * set value that identifies whether navigation initiated from notification
         */
        fun setNotificationData(value: Boolean)

    }
}
