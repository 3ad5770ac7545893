/*
 * Declares the web login screen's view, which only needs loadWebView, and its presenter.
 */
package com.lanvitix.lightify.ui.view.nest

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INestContract {
    interface INestMvpView : IMvpView {
        fun loadWebView()
    }

    interface INestPresenter : IPresenter<INestMvpView>
}
