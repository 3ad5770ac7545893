/*
 * Presenter for the about screen: when the terms link is tapped, it calls the attached view back
 * to navigate.
 */
package com.lanvitix.lightify.ui.view.about

import com.lanvitix.lightify.ui.view.about.IAboutViewContract.IURLViewWithTermsMVPPresenter
import com.lanvitix.lightify.ui.view.about.IAboutViewContract.IURLViewWithTermsMVPView
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class AboutActivityPresenterImpl @Inject constructor() : BasePresenter<IURLViewWithTermsMVPView>(), IURLViewWithTermsMVPPresenter {

    /**
     * Navigate to terms and conditions screen
     */
    override fun onTermsAndConditionClick() {
        // Because of !!, this throws if no view is attached when the tap arrives.
        mvpView!!.naviagateToTermsAndConditionView()
    }
}
