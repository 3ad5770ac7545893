/*
 * Turns a JSON list of endpoint save results into a success, partial-success or failure
 * notification on the view, and after any success decides whether an interstitial ad follows.
 * onSaveConfiguration decodes the list with Gson, classifies it by how many entries are in the
 * SAVED state, and on a full or partial success delegates to
 * showSwitchConfigSuccessInterstitialAd. That method asks the app configuration whether ads apply
 * to the three-button success screen. mvpView is dereferenced with !!, so the view must be
 * attached before a save result arrives.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ConfigState
import javax.inject.Inject

class ThreeButtonSwitchPresenterImpl @Inject constructor(
    val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) :
    BasePresenter<IThreeButtonSwitchContract.IThreeButtonSwitchView>(),
    IThreeButtonSwitchContract.IThreeButtonSwitchPresenter {

    override fun onSaveConfiguration(dataListJSONString: String?) {
        var endPointList: List<EndPointConfigModel>
        val listType = object : TypeToken<List<EndPointConfigModel>>() {}.type
        // Malformed JSON does not propagate; it becomes an empty list, which falls through to the
        // failure notification.
        endPointList = try {
            Gson().fromJson(dataListJSONString, listType)
        } catch (e: Exception) {
            arrayListOf()
        }
        when {
            // The isNotEmpty check is needed because all() is true on an empty list. For example,
            // three endpoints all SAVED give full success.
            endPointList.isNotEmpty() && endPointList.all { it.endPointConfigState == ConfigState.SAVED } -> {
                mvpView!!.showSwitchConfigSuccessNotification()
                showSwitchConfigSuccessInterstitialAd()
            }

            // Reached only when at least one entry is not SAVED. For example, two of three SAVED
            // give a partial success, which still offers the ad.
            endPointList.any { it.endPointConfigState == ConfigState.SAVED } -> {
                mvpView!!.showSwitchConfigPartiallySuccessNotification()
                showSwitchConfigSuccessInterstitialAd()
            }

            else -> mvpView!!.showSwitchConfigFailureNotification()
        }
    }

    private fun showSwitchConfigSuccessInterstitialAd() {
        // Comparing with true means anything other than a true result, including null, takes the
        // hide branch.
        if (appConfig.isAdToBeShown(ScreenIdEnum.THREE_BUTTON_SWITCH_CONFIG_SUCCESS) == true) {
            mvpView!!.showInterstitialAdView(
                adsHelper.getUnitIdForInterstitial(
                    ScreenIdEnum.THREE_BUTTON_SWITCH_CONFIG_SUCCESS
                ), appConfig.floatingBannerDuration
            )
        } else
            mvpView!!.hideInterstitialAdView()
    }
}
