/*
 * Drives the shortcut activity's view. create asks the view to add the shortcut list, and the safe
 * call makes this a no-op when no view is attached. Each resume shows or hides the bottom banner
 * for the SHORTCUTS screen.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.shortcut.IShortcutActivityContract.IShortcutActivityMvpView
import com.lanvitix.lightify.ui.view.shortcut.IShortcutActivityContract.IShortcutActivityPresenter
import javax.inject.Inject

/**
 * To manipulate the the view for the shortcut activity based on the view request.
 */
class ShortcutActivityPresenterImpl
@Inject internal constructor(private val appConfig: IAppConfiguration, private val adsHelper: AdsHelper): BasePresenter<IShortcutActivityMvpView>(), IShortcutActivityPresenter {
    /* To setup the view. */
    override fun create() {
        mvpView?.addShortcutListView()
    }
    override fun resume() {
        super.resume()
        // When ads are enabled, the banner uses the unit id for this same screen; otherwise it is
        // hidden, which clears any banner shown on an earlier resume.
        if (appConfig.isAdToBeShown(ScreenIdEnum.SHORTCUTS)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.SHORTCUTS))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }
}
