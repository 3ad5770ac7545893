/*
 * Defines the two sides of the fade on/off screen. The presenter receives user events such as
 * taps, slider moves, save, back and cancel. The view exposes selection state, the slider, the
 * save button, dialogs and messages. The presenter reads the current selection back through
 * getSelectedItemList, so the view holds the checkbox state.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IFadeOnOffContract {

    interface IFadeOnOffPresenter : IPresenter<IFadeOnOffMvpView> {

        /**
         * stateToSet is the checked state the row should take after the tap.
         */
        fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean)

        fun onProgressChanged(progress: Int)

        /**
         * Called when the user releases the slider; the presenter uses it only to decide on the
         * slow-fade warning.
         */
        fun onStopProgressChanged(progress: Int)

        fun onSelectAllCheckChanged(checked: Boolean)

        fun onSaveClick()

        fun onBackPressed()

        fun onDiscardChangesClick()

        /**
         * Cancels a run that is in progress from its progress dialog.
         */
        fun onStopFadeOnOffApplying()

        fun onFirmwareNotSupportedRowClick(item: ImmutableNode)
    }

    interface IFadeOnOffMvpView : ILoadingView {

        fun setTextDeselectAll()

        fun setTextSelectAll()

        fun setSelected(id: String)

        fun setUnselected(id: String)

        fun setAllSelected()

        fun setAllDeselected()

        fun setSelectAllOptionChecked()

        fun setSelectAllOptionUnchecked()

        fun setLightList(lightList: List<ImmutableNode>)

        fun getSelectedItemList(): List<ImmutableNode>

        fun setTime(timeInSeconds: Double)

        /**
         * Progress is in tenths of a second; setTime gets the same value already divided by 10.
         */
        fun setProgress(progress: Int)

        fun setMaxProgress(maxTimeInSeconds: Int)

        fun enableSaveButton(state: Boolean)

        fun showSetFadeOnOffDialog(totalNodeCount: Int)

        fun hideSetFadeOnOffDialog()

        /**
         * totalNodeCount is the selection size captured at save time, not the current one.
         */
        fun updateApplyFadeOnOffProgress(response: SetFadeOnOffResponse, totalNodeCount: Int)

        fun processBackPress()

        fun showDiscardChangesDialog()

        fun showSoftOnOffPartialSuccessMessage(successCount: Int)

        fun showSoftOnOffFailedMessage()

        fun showUpdateFirmwareDialog(item: ImmutableNode)

        fun showSlowerDurationAffectsVisibilityMessage()
    }
}
