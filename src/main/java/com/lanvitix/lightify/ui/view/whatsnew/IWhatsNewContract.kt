/*
 * Declares the view and presenter contracts for the what's-new screen: one pair for the hosting
 * activity and one pair for the fragment that lists the content items.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IWhatsNewContract {

    interface IWhatsNewActivityView : IMvpView {

        fun navigateToHomeScreen()

        fun setBuildVersionInTitle(versionName: String)
    }

    /**
     * Receives the activity's button and checkbox events.
     */
    interface IWhatsNewActivityPresenter : IPresenter<IWhatsNewActivityView> {

        fun nextButtonClick()

        fun onDontShowAgainClick(checked: Boolean)
    }

    /**
     * Receives the content list from its presenter, or a request to show an error.
     */
    interface IWhatsNewFragmentView : IMvpView {

        fun showWhatsNewContent(whatsNewDataList: List<WhatsNewDataModel>)

        fun showErrorMsg()
    }

    /**
     * Adds nothing beyond the base presenter contract.
     */
    interface IWhatsNewFragmentPresenter : IPresenter<IWhatsNewFragmentView>
}
