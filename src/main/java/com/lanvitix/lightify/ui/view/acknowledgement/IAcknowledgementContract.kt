/*
 * Declares the two sides of the acknowledgement screen: the view shows a list and opens a license
 * link, and the presenter loads the list and handles a chosen item.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IAcknowledgementContract {
    interface IAcknowledgementMvpView : IMvpView {
        fun setLibraryInfoList(list: List<AcknowledgementJsonModel>)
        /**
         * The link may be null and is passed on as it is.
         */
        fun navigateToLicenceLink(licenseLink: String?)
    }

    interface IAcknowledgementPresenter : IPresenter<IAcknowledgementMvpView> {
        fun loadLibraryList()
        fun setAcknowledgementValue(item: AcknowledgementJsonModel)
    }
}
