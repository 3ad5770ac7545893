/*
 * Declares the contract pairing a web-content screen's presenter with its view, which exposes a
 * screen id and takes connection status masks.
 */
package com.lanvitix.lightify.ui.view.webview

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IURLViewContract {

    interface IURLViewPresenter : IPresenter<IURLViewMvpView>

    interface IURLViewMvpView : IMvpView {
        val screenId :Int
        fun processConnectionStatusMask(connectionStatusMask:Int)
    }
}
