/*
 * Declares the MVP contract for a screen where the user picks one light status option (on, off or
 * retain) and selects which lights receive it. The presenter receives user events through its
 * interface and drives the screen back through the view interface. That covers selection state,
 * progress while statuses are applied, dialogs and result messages.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightStatusAfterFirmwareUpdateContract {
    /**
     * Calls the presenter makes into the screen. The view holds the light selection, so the
     * presenter sets it by node id or all at once and reads it back with getSelectedItemList. The
     * text getters let the presenter obtain the option labels and descriptions from the view.
     */
    interface IEditLightAfterFirmwareUpdateMvpView : ILoadingView {
        fun setTextSelectAll()
        fun setTextDeselectAll()
        fun deselectAllPowerCycleOptions()
        fun showPartialSuccessMessage(successCount: Int)
        fun showStatusUpdateFailedMessage()
        fun processBackPress()
        fun setSelectedFirmwareItemInRecyclerViewTo(item: EditLightModel, position: Int)
        fun isFirmwareItemSelectedInList(item: EditLightModel): Boolean
        fun setFirmwareUpdateOptionsToRecyclerView(editLightOptionList: List<EditLightModel>)
        fun updateApplyLightStatusProgress(response: LightStatusUpdateResponse, totalNodeCount: Int)
        fun showSetFirmwareUpdateDialog(totalNodeCount: Int)
        fun showUpdateFirmwareDialog(item: ImmutableNode)
        fun getFirmwareUpdateOffDescription(): String
        fun getFirmwareUpdateRetainDescription(): String
        fun getFirmwareUpdateOnDescription(): String
        fun getFirmwareUpdateOffString(): String
        fun getFirmwareUpdateRetainString(): String
        fun getFirmwareUpdateOnString(): String
        fun hideSetLightStatusDialog()
        fun setLightList(lightList: List<ImmutableNode>)
        fun setSelected(id: String)
        fun setAllSelected()
        fun setAllDeselected()
        fun getSelectedItemList(): List<ImmutableNode>
        fun setUnselected(id: String)
        fun showDiscardChangesDialog()
        fun setSelectAllOptionChecked()
        fun setSelectAllOptionUnchecked()
        fun enableSaveButton(state: Boolean)
    }

    /**
     * Events the screen forwards to the presenter, which reacts by calling back into the view
     * interface bound through IPresenter.
     */
    interface IEditLightAfterFirmwareUpdatePresenter : IPresenter<IEditLightAfterFirmwareUpdateMvpView> {
        fun onSaveClick(item: EditLightModel)
        fun onFirmwareNotSupportedRowClick(item: ImmutableNode)
        fun onFirmwareUpdateOptionSelected(item: EditLightModel, position: Int)
        fun onSelectAllCheckChanged(checked: Boolean)
        /**
         * stateToSet is the selection the clicked row should take, and position identifies that
         * row in the list.
         */
        fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean)
        fun onBackPressed()
        fun onStopLightStatusApplying()
        fun onDiscardChangesClick()
    }
}
