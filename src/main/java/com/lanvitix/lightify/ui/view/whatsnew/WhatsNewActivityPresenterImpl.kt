/*
 * Presenter for the what's-new activity. It stores the don't-show-again choice in AppPreference,
 * asks the view to navigate home, and sets the title version.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class WhatsNewActivityPresenterImpl @Inject constructor(private val appPreference: AppPreference) :
    BasePresenter<IWhatsNewContract.IWhatsNewActivityView>(), IWhatsNewContract.IWhatsNewActivityPresenter {

    override fun onDontShowAgainClick(checked: Boolean) {
        // Writes the current checked state on every toggle, so unchecking stores false rather than
        // removing the key.
        appPreference.putBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", checked)
    }

    override fun nextButtonClick() {
        mvpView!!.navigateToHomeScreen()
    }

    override fun resume() {
        super.resume()
        // On each resume the title is filled with a fixed version string, not one read at runtime.
        mvpView!!.setBuildVersionInTitle("4.0.5")
    }
}
