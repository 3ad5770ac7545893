/*
 * Group picker contract for shortcuts, built the same way as the schedule picker. The presenter
 * fetches groups and handles a tap on one ImmutableGroup. The view shows the groups or one of the
 * two limit messages.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutGroupListFragmentContract {

    interface IShortcutGroupListFragmentPresenter : IPresenter<IShortcutGroupListFragmentMvpView> {
        fun fetchGroupList()
        fun onGroupItemClick(item: ImmutableGroup)
    }

    interface IShortcutGroupListFragmentMvpView : IMvpView {
        fun showGroups(groupList : List<ImmutableGroup>)
        fun showMaxLimitReachedMessage(maxShortcutLimit : Int)
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
    }
}
