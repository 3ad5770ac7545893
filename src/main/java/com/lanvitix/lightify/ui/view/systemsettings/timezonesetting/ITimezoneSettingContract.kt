/*
 * Defines the contract between the timezone-setting screen and its presenter. The view takes the
 * timezone list, shows success or failure of a selection, marks the selected row by position and
 * says whether an item is selected. The presenter answers the selection query for each row and
 * handles a picked row together with its position.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ITimezoneSettingContract {

    interface ITimezoneSettingView: ILoadingView {

        fun setTimezoneListToRecyclerView(timeList: List<TimeZoneConfigModel>)
        fun timeZoneSettingSelectSuccessMsg()
        fun timeZoneSettingSelectFailedMsg()

        fun setSelectedItemInRecyclerViewTo( item: TimeZoneConfigModel, position: Int)
        fun isItemSelectedInList(item: TimeZoneConfigModel):Boolean

    }

    interface ITimezoneSettingPresenter: IPresenter<ITimezoneSettingView> {
        fun isItemSelected(item: TimeZoneConfigModel):Boolean
        fun onTimezoneSelected(timeZone: TimeZoneConfigModel, position: Int)
    }
}
