/*
 * Status indicator presenter with no logic of its own, so all of its behaviour comes from
 * BasePresenter.
 */
package com.lanvitix.lightify.ui.view.statusindicator

import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class StatusIndicatorPresenterImpl @Inject constructor() :
    BasePresenter<IStatusIndicatorContract.IStatusIndicatorMvpView>(),
    IStatusIndicatorContract.IStatusIndicatorPresenter {
}
