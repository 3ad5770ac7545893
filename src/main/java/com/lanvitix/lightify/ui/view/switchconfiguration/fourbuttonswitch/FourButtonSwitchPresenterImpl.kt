/*
 * Turns the JSON result of saving a four-button switch's endpoint configuration into a user
 * notification. onSaveConfiguration parses the JSON into EndPointConfigModel entries and sorts the
 * result into all saved, some saved or none saved. It then calls the matching notification on the
 * attached view. Both saving outcomes also go through showSwitchConfigSuccessInterstitialAd, which
 * shows or hides an interstitial ad based on the app configuration. A view must be attached before
 * either method runs, since every view call dereferences mvpView with !!.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ConfigState
import javax.inject.Inject

class FourButtonSwitchPresenterImpl @Inject constructor(val appConfig: IAppConfiguration,
                                                        private val adsHelper: AdsHelper) : BasePresenter<IFourButtonSwitchContract.IFourButtonSwitchView>(), IFourButtonSwitchContract.IFourButtonSwitchPresenter {


    override fun onSaveConfiguration(dataListJSONString: String?) {

        // The anonymous TypeToken subclass keeps the generic List<EndPointConfigModel> type, so
        // Gson builds model entries rather than generic maps.
        val myListType = object : TypeToken<List<EndPointConfigModel>>() {

        }.type

        // Any parse exception gives an empty list. An empty list is reported as a failure.
        val endPointConfigModelList: List<EndPointConfigModel> = try{
            Gson().fromJson<List<EndPointConfigModel>>(dataListJSONString, myListType)
        }catch (e : Exception){
            ArrayList()
        }

        // Full success needs at least one entry and every entry SAVED; in this branch the ad is
        // requested before the notification.
        if(endPointConfigModelList.isNotEmpty() && endPointConfigModelList.all { it.endPointConfigState == ConfigState.SAVED }) {
            showSwitchConfigSuccessInterstitialAd()
            mvpView!!.showSwitchConfigSuccessNotification()
        } else if(endPointConfigModelList.any { it.endPointConfigState == ConfigState.SAVED }) {
            mvpView!!.showSwitchConfigPartiallySuccessNotification()
            showSwitchConfigSuccessInterstitialAd()
        } else {
            // Covers the empty list and any list with no SAVED entry.
            mvpView!!.showSwitchConfigFailureNotification()
        }
    }

    /**
     * Shared by both saving outcomes; the same screen id drives both the show-or-hide decision and
     * the ad unit lookup.
     */
    private fun showSwitchConfigSuccessInterstitialAd(){
        if (appConfig.isAdToBeShown(ScreenIdEnum.FOUR_BUTTON_SWITCH_CONFIG_SUCCESS)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.FOUR_BUTTON_SWITCH_CONFIG_SUCCESS), appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }
}
