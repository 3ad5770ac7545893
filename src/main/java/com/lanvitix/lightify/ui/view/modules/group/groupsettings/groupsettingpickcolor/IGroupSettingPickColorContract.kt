/*
 * Declares the contract between the pick-colour screen and its presenter. The view requests the
 * group by id, chooses a node or the whole group as current, and reports picked colours. The
 * presenter answers with offline and off alerts and updateLightAppearance.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IGroupSettingPickColorContract {

    interface IGroupSettingImagePresenter : IPresenter<IGroupSettingImageView> {
        fun fetchGroupById(groupId: String)

        fun setCurrentItem(node: ImmutableNode)

        fun setCurrentItemAsGroup()

        fun onColorSelected(color: Int)
    }

    interface IGroupSettingImageView : ILoadingView {

        fun showDeviceIsOfflineNotification()

        fun showDeviceIsOffNotification()

        fun showGroupIsOfflineNotification()

        fun showGroupIsOffNotification()

        fun updateLightAppearance(nodeColor: Int, isCCTOperation: Boolean)

        fun showDeviceColorNotSupported()
    }

}
