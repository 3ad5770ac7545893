/*
 * Declares the MVP pairing for the status indicator screen: a loading-capable view and its
 * presenter.
 */
package com.lanvitix.lightify.ui.view.statusindicator

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IStatusIndicatorContract {
    interface IStatusIndicatorMvpView : ILoadingView
    interface IStatusIndicatorPresenter : IPresenter<IStatusIndicatorMvpView>
}
