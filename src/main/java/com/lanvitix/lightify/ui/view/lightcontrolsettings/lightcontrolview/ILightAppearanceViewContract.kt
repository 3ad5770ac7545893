/*
 * Defines the presenter and view pair for the light appearance screen: the presenter is asked for
 * a node by id and handles the save action, and the view receives that node through setNode.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightAppearanceViewContract {

    interface ILightAppearancePresenter : IPresenter<ILightAppearanceViewContract.ILightAppearanceMvpView> {
        fun onSaveLightAppearanceClick()
        fun getSelectedNodeById(nodeID: String)
    }

    interface ILightAppearanceMvpView : ILoadingView {
        fun onClickSaveLightAppearance()
        fun setNode(immutableNode: ImmutableNode)
    }
}
