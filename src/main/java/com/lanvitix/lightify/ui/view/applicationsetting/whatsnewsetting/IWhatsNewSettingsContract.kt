/*
 * Defines the MVP contract for the what's new settings screen. The view gets a version label and a
 * list of WhatsNewDataModel entries for each listed version, and the presenter is an IPresenter
 * bound to this view type.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting

import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IWhatsNewSettingsContract{

    interface IWhatsNewSettingsFragmentView : IMvpView
    {
            fun showWhatsNewContent(whatsNewDataList: List<WhatsNewDataModel>)
            // Each show method pairs with the setAppVersionOlder setter of the same suffix. The
            // presenter passes both the same version value, so the label and the notes stay in
            // step.
            fun showWhatsNewContent_4_0_4(whatsNewDataList_4_0_4: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_1(whatsNewDataList_2_1: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_0_4(whatsNewDataList_2_0_4: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_0_3(whatsNewDataList_2_0_3: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_0_2(whatsNewDataList_2_0_2: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_0_1(whatsNewDataList_2_0_1: List<WhatsNewDataModel>)
            fun showWhatsNewContent_2_0(whatsNewDataList_2_0: List<WhatsNewDataModel>)

            fun setAppVersionOlder_4_0_4(version: String)
            fun setAppVersionOlder_2_1(version: String)
            fun setAppVersionOlder_2_0_4(version: String)
            fun setAppVersionOlder_2_0_3(version: String)
            fun setAppVersionOlder_2_0_2(version: String)
            fun setAppVersionOlder_2_0_1(version: String)
            fun setAppVersionOlder_2_0(version: String)

            // Takes no argument, so the view works out the current version label itself.
            fun setCurrentAppVersion()
            fun showErrorMsg()
    }

    /**
     * Adds no members of its own; all presenter methods come from IPresenter.
     */
    interface IWhatsNewSettingsFragmentPresenter : IPresenter<IWhatsNewSettingsFragmentView>

}
