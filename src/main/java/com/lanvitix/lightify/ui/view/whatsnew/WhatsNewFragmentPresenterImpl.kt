/*
 * Presenter for the what's-new fragment. Whenever the app state changes, it loads the content list
 * for the device region and sends it to the attached view.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import com.lanvitix.lightify.r2.device.config.WhatsNewFactory
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class WhatsNewFragmentPresenterImpl @Inject constructor() :
    BasePresenter<IWhatsNewContract.IWhatsNewFragmentView>(), IWhatsNewContract.IWhatsNewFragmentPresenter {

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // The list comes from the WhatsNewFactory singleton and is chosen by deviceRegionCode in
        // immutableState. The view must be attached, because mvpView is dereferenced with !!.
        val whatsNewDataList: List<WhatsNewDataModel> =
                WhatsNewFactory.getInstance().getWhatsNewDataForCurrentVersion(immutableState.deviceRegionCode)
        mvpView!!.showWhatsNewContent(whatsNewDataList)
    }
}
