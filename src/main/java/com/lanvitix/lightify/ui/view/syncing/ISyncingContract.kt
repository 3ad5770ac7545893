/*
 * Declares the MVP view and presenter interfaces for the syncing screen, and neither adds members
 * to its base.
 */
package com.lanvitix.lightify.ui.view.syncing

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISyncingContract {
    interface ISyncingMvpView : IMvpView {

    }

    interface IConfigDevicePresenter : IPresenter<ISyncingMvpView> {

    }
}
