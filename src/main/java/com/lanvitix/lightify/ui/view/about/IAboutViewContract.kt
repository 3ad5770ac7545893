package com.lanvitix.lightify.ui.view.about

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IAboutViewContract {

    /**
     * Interface links view and presenter
     */
    interface IURLViewWithTermsMVPView : IMvpView {

        /**
         * navigates to terms and conditions screen
         */
        fun naviagateToTermsAndConditionView()
    }

    /**
     * interface links presenter and view
     */
    interface IURLViewWithTermsMVPPresenter : IPresenter<IURLViewWithTermsMVPView> {

        /**
         * Called when the terms link is tapped. The presenter answers by calling
         * naviagateToTermsAndConditionView on the attached view.
         */
        fun onTermsAndConditionClick()
    }
}
