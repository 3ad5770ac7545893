/*
 * Dagger module that supplies the tracking-and-analytics presenter interface with its injected
 * implementation, TrackingAndAnalyticsPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics

import dagger.Module
import dagger.Provides

@Module
class TrackingAndAnalyticsSettingModule {

    @Provides
    fun provideTrackingAndAnalyticsSettingPresenter(analyticsSettingPresenterImpl: TrackingAndAnalyticsPresenterImpl): ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter {
        return analyticsSettingPresenterImpl
    }

}
