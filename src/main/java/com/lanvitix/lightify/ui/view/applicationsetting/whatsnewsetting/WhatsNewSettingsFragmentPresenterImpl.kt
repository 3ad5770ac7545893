/*
 * Fills the what's new settings view from the WhatsNewFactory singleton. On resume it pushes the
 * current version label, then each older version label from 4.0.4 down to 2.0. When app state
 * changes, it loads the notes for the current version and then for each older version, using the
 * device region code from immutableState. Each list goes to the show method with the matching
 * suffix. Every view call uses mvpView!!, so a null view throws NullPointerException; these
 * methods must run only while a view is attached.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting

import com.lanvitix.lightify.r2.device.config.WhatsNewFactory
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.IWhatsNewSettingsContract.IWhatsNewSettingsFragmentView
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class WhatsNewSettingsFragmentPresenterImpl @Inject constructor() :
    BasePresenter<IWhatsNewSettingsFragmentView>(), IWhatsNewSettingsFragmentPresenter {
    override fun resume() {
        // The base resume runs before any labels are pushed to the view.
        super.resume()
        mvpView!!.setCurrentAppVersion()
        mvpView!!.setAppVersionOlder_4_0_4(WhatsNewFactory.getInstance().appVersion_4_0_4)

        mvpView!!.setAppVersionOlder_2_1(WhatsNewFactory.getInstance().appVersion_2_1)
        mvpView!!.setAppVersionOlder_2_0_4(WhatsNewFactory.getInstance().appVersion_2_0_4)
        mvpView!!.setAppVersionOlder_2_0_3(WhatsNewFactory.getInstance().appVersion_2_0_3)
        mvpView!!.setAppVersionOlder_2_0_2(WhatsNewFactory.getInstance().appVersion_2_0_2)
        mvpView!!.setAppVersionOlder_2_0_1(WhatsNewFactory.getInstance().appVersion_2_0_1)
        mvpView!!.setAppVersionOlder_2_0(WhatsNewFactory.getInstance().appVersion_2_0)
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()

        // The region code lets the factory return different note lists per region; the
        // current-version list uses its own factory method.
        val whatsNewModelList: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataForCurrentVersionSetting(immutableState.deviceRegionCode)
        mvpView!!.showWhatsNewContent(whatsNewModelList)

        // The version passed here is the same appVersion_4_0_4 property used for the label in
        // resume. This keeps the heading and its notes for the same release.
        val whatsNewModelList_4_0_4: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_4_0_4
            )
        mvpView!!.showWhatsNewContent_4_0_4(whatsNewModelList_4_0_4)

        val whatsNewModelList_2_1: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_1
            )
        mvpView!!.showWhatsNewContent_2_1(whatsNewModelList_2_1)

        val whatsNewModelList_2_0_4: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_0_4
            )
        mvpView!!.showWhatsNewContent_2_0_4(whatsNewModelList_2_0_4)

        val whatsNewModelList_2_0_3: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_0_3
            )
        mvpView!!.showWhatsNewContent_2_0_3(whatsNewModelList_2_0_3)

        val whatsNewModelList_2_0_2: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_0_2
            )
        mvpView!!.showWhatsNewContent_2_0_2(whatsNewModelList_2_0_2)

        val whatsNewModelList_2_0_1: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_0_1
            )
        mvpView!!.showWhatsNewContent_2_0_1(whatsNewModelList_2_0_1)

        // Each version repeats this fetch-then-show block. Adding a version needs a new method
        // pair in the contract, a setter call in resume and one more block here.
        val whatsNewModelList_2_0: List<WhatsNewDataModel> = WhatsNewFactory.getInstance()
            .getWhatsNewDataFor(
                immutableState.deviceRegionCode,
                WhatsNewFactory.getInstance().appVersion_2_0
            )
        mvpView!!.showWhatsNewContent_2_0(whatsNewModelList_2_0)
    }

}
