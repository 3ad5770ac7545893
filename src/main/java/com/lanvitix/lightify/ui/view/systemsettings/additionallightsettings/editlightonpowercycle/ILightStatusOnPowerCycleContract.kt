/*
 * Declares the two sides of the power-cycle light status screen: a view interface that renders
 * option, light-row and select-all state, and a presenter interface that receives the user's
 * actions on that screen. Event handlers on the presenter get the chosen EditLightModel or
 * ImmutableNode (with its list position), and the view members are what render the outcome. The
 * view also returns data, such as selected lights, option checks and power-cycle texts, so the
 * presenter can ask for it through this contract.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightStatusOnPowerCycleContract {

    /**
     * Also inherits the ILoadingView members, so any implementation must provide those too.
     */
    interface ILightStatusOnPowerCycleMvpView : ILoadingView {

        fun setSelected(id: String)

        fun setUnselected(id: String)

        fun deselectAllPowerCycleOptions()

        fun showDiscardChangesDialog()

        fun showStatusUpdateFailedMessage()

        fun setAllSelected()

        fun setAllDeselected()

        fun setSelectAllOptionChecked()

        fun setSelectAllOptionUnchecked()

        fun setTextSelectAll()

        fun setTextDeselectAll()

        fun enableSaveButton(state: Boolean)

        fun hideSetLightStatusDialog()

        fun showUpdateFirmwareDialog(item: ImmutableNode)

        fun processBackPress()

        fun showPartialSuccessMessage(successCount: Int)

        /**
         * The selected lights are read back from the view.
         */
        fun getSelectedItemList(): List<ImmutableNode>

        fun setPowerCycleOptionsToRecyclerView(editLightOptionList: List<EditLightModel>)

        fun setSelectedPowerCycleItemInRecyclerViewTo(item: EditLightModel, position: Int)

        fun setLightList(lightList: List<ImmutableNode>)

        /**
         * Takes both the single response and the total node count, so the view can place one
         * update within the whole run.
         */
        fun updateApplyLightStatusProgress(response: LightStatusUpdateResponse, totalNodeCount: Int)

        fun showSetPowerCycleUpdateDialog(totalNodeCount: Int)

        fun isPowerCycleItemSelectedInList(item: EditLightModel): Boolean

        /**
         * The four power-cycle texts come from the view, which keeps string lookup on the view
         * side.
         */
        fun getPowerCycleUpdateOnDescription(): String

        fun getPowerCycleUpdateOffDescription(): String

        fun getPowerCycleUpdateOnString(): String

        fun getPowerCycleUpdateOffString(): String
    }

    /**
     * Bound by the IPresenter generic to this contract's view type.
     */
    interface ILightStatusOnPowerCyclePresenter : IPresenter<ILightStatusOnPowerCycleMvpView> {

        fun onPowerCycleOptionSelected(item: EditLightModel, position: Int)

        fun onBackPressed()

        fun onDiscardChangesClick()

        fun onFirmwareNotSupportedRowClick(item: ImmutableNode)

        /**
         * stateToSet is the selection state the tapped row should end up in, passed along with the
         * row's node and position.
         */
        fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean)

        fun onSelectAllCheckChanged(checked: Boolean)

        fun onSaveClick(item: EditLightModel)

        fun onStopLightStatusApplying()
    }
}
