/*
 * Contract for the schedule picker used when building shortcuts. The presenter fetches schedules
 * and handles a tap on one. The view shows the list and reports a limit in one of two forms: a
 * maximum shortcut count as an Int, or a limit-exceeded error through an ErrorFactory.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class ISchedulerListFragmentContract {

    interface IShortcutScheduleListFragmentPresenter : IPresenter<IShortcutScheduleListFragmentMvpView> {
        fun fetchScheduleList()
        fun onScheduleItemClick(item : ScheduleModel)
    }

    interface IShortcutScheduleListFragmentMvpView : IMvpView {
        fun showSchedules(scheduleList : List<ScheduleModel>)
        fun showMaxLimitReachedMessage(maxShortcutLimit : Int)
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
    }
}
