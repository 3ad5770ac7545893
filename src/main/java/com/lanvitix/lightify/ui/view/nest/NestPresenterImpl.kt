/*
 * On each resume, tells the attached view to set up its web view; mvpView must already be
 * attached.
 */
package com.lanvitix.lightify.ui.view.nest

import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class NestPresenterImpl
@Inject
constructor() : BasePresenter<INestContract.INestMvpView>(), INestContract.INestPresenter {
    override fun resume() {
        super.resume()
        mvpView!!.loadWebView()
    }
}
