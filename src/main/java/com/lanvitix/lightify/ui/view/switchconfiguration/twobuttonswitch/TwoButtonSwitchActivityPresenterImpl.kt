/*
 * Turns a JSON list of endpoint configuration results into one of three view notifications: all
 * saved, some saved, or none saved. Full or partial success also runs the interstitial ad step.
 * That step asks the app configuration whether an ad is enabled for this screen, then either shows
 * it with the ad helper's unit id and the floating banner duration or hides it.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ConfigState
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityView
import javax.inject.Inject

class TwoButtonSwitchActivityPresenterImpl @Inject constructor(val appConfig: IAppConfiguration,
                                                               private val adsHelper: AdsHelper)
    : BasePresenter<ITwoButtonSwitchActivityView>(), ITwoButtonSwitchActivityPresenter {

    override fun onSaveConfiguration(dataListJSONString: String?) {

        // The TypeToken keeps the generic element type, so Gson builds EndPointConfigModel items
        // rather than untyped maps.
        val listType = object : TypeToken<List<EndPointConfigModel>>() {}.type

        // Unparseable JSON falls back to an empty list, which ends in the failure notification.
        val list: List<EndPointConfigModel> = try {
            Gson().fromJson<List<EndPointConfigModel>>(dataListJSONString, listType)
        } catch (ex: Exception) {
            arrayListOf<EndPointConfigModel>()
        }

        // The isNotEmpty check is needed because all() is true on an empty list. For example,
        // [SAVED, SAVED] gives success, [SAVED, other] gives partial success, and [] gives
        // failure.
        if (list.isNotEmpty() && list.all { it.endPointConfigState == ConfigState.SAVED }) {
            mvpView!!.showSwitchConfigSuccessNotification()
            showSwitchConfigSuccessInterstitialAd()
        } else if (list.any { it.endPointConfigState == ConfigState.SAVED }) {
            mvpView!!.showSwitchConfigPartiallySuccessNotification()
            showSwitchConfigSuccessInterstitialAd()
        } else {
            mvpView!!.showSwitchConfigFailureNotification()
        }


    }

    /**
     * The view must be attached, because mvpView is force-unwrapped here.
     */
    fun showSwitchConfigSuccessInterstitialAd() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.TWO_BUTTON_SWITCH_CONFIG_SUCCESS)) {
            mvpView!!.showInterstitialAdView(
                    adsHelper.getUnitIdForInterstitial(ScreenIdEnum.TWO_BUTTON_SWITCH_CONFIG_SUCCESS),
                    appConfig.floatingBannerDuration
            )
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

}
