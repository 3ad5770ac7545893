package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Provides the contract defination between view and presenter.
 *
 */

interface ITrackingAndAnalyticsContract {


    /**
     * [ITrackingAndAnalyticsView] is an interface for the TrackingAndAnalyticsActivity to represent its behaviour.
     */
    interface ITrackingAndAnalyticsView : ILoadingView {

        fun isProgessVisible(): Boolean

        /**
         * Sets the analytics switch state. The presenter uses it to show the stored setting and to
         * flip the switch back after a failed change.
         */
        fun updateFirebaseToggleButton(isEnable: Boolean)
    }


    /**
     * [ITrackingAndAnalyticsPresenter] is an interface for the TrackingAndAnalyticsPresenterImpl to represent its behaviour.
     */
    interface ITrackingAndAnalyticsPresenter : IPresenter<ITrackingAndAnalyticsView> {

        /**
         * Receives the switch's new checked state on each toggle.
         */
        fun onStatusIndicatorClick(isEnable: Boolean)
    }
}
