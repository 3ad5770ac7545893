/*
 * Declares the time zone selection contract: the presenter loads the zone list, reacts to DST
 * toggles, item clicks and the proceed button, and keeps the last selected position, while the
 * view renders the list, the DST state, banners and navigation.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter
import java.util.ArrayList

interface ISetTimeZoneContract {

    interface ISetTimeZoneMvpView : ILoadingView {
        fun setTimeZonesToRecyclerView(data: ArrayList<TimeZoneConfigModel>)
        fun isDSTFollowing(): Boolean

        fun updateDSTToggleState(currentState: Boolean)

        fun showMessageForDSTON()

        fun showMessageForDSTOFF()

        fun setSelectedItemInRecyclerViewTo(timeZoneConfigModel: TimeZoneConfigModel, position: Int)

        fun showTimezoneNotFoundError()

        fun showGatewayOfflineBannerMessage()

        fun showGatewayUnreachableBannerMessage()

        fun navigateToHomeActivity()
        fun showWhatsNewScreen()
    }

    interface ISetTimeZonePresenter : IPresenter<ISetTimeZoneMvpView> {
        fun loadTimeZonesToView()

        fun onDSTCheckedChange(dstEnabled: Boolean)

        fun timezoneItemClick(data: TimeZoneConfigModel, position: Int)

        /**
         * The stored value is an Int, matching the position argument of timezoneItemClick rather
         * than the model.
         */
        fun getLastSelectedTimezone(): Int

        fun setLastSelectedTimezone(lastSelectedTimezone: Int)

        fun onProceedButtonClick()
    }
}
