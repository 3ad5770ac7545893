/*
 * Presenter for the syncing screen with no behaviour beyond BasePresenter, injected without
 * arguments.
 */
package com.lanvitix.lightify.ui.view.syncing

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class SyncingPresenterImpl @Inject constructor() :
    BasePresenter<ISyncingContract.ISyncingMvpView>(), ISyncingContract.IConfigDevicePresenter {

}
