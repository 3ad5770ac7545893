/*
 * Defines the MVP contract for the edit-light screen. The view interface lists what the presenter
 * can drive: showing or hiding sections, filling the firmware-update and power-cycle option lists,
 * editing the node name, the fade duration slider, and messages. The presenter interface lists the
 * user actions the view reports back. Both option lists follow the same pattern: fill the list,
 * query the selection, set the selected item at a position, and enable or disable the list.
 */
package com.lanvitix.lightify.ui.view.modules.node

import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IEditLightViewContract {

    /**
     * View side; it also takes the base MVP and loading-view methods from IMvpView and
     * ILoadingView.
     */
    interface IEditLightViewMvpView : IMvpView,
        ILoadingView {
        fun setModelName(name: String)
        fun resetNodeName()
        fun hideOTASupportSection()
        fun showOTASupportSection()
        fun showDiscardChangesDialog()
        fun showDuplicateNameErrorMessage()
        /**
         * The presenter gets the option labels and descriptions through these getters, with
         * separate "on" descriptions for lights and for plugs.
         */
        fun getFirmwareUpdateOnString(): String
        fun getFirmwareUpdateOffString(): String
        fun getFirmwareUpdateRetainString(): String
        fun getLightFirmwareUpdateOnDescription(): String
        fun getPlugFirmwareUpdateOnDescription(): String
        fun getFirmwareUpdateOffDescription(): String
        fun getFirmwareUpdateRetainDescription(): String
        fun processBackPress()
        /**
         * Firmware-update and power-cycle options are separate lists, each with its own selection
         * query, selection setter and enable toggle.
         */
        fun setFirmawareUpdateOptionsToRecyclerView(firmwareList: List<EditLightModel>)
        fun setPowercycleOptionsToRecyclerView(powercycleList: List<EditLightModel>)
        fun getNodeType(): String
        fun showDeviceFirmwareNotSupportedLayout()
        fun showDeviceSupportedWithControls()
        fun showLayoutDeviceNotSupported()
        fun isEditModeOn(): Boolean
        fun enableEditNodeName()
        fun enableSaveNodeNameClick()
        fun disableSaveNodeNameClick()
        fun disableSaveNodeNameClickForNameEmpty()
        fun updateNodeName(name: String)
        fun showCoachMarkForEditName()
        fun enableDisableSaveButton(isEnable: Boolean)
        /**
         * Selection queries the presenter can use to see which option the view currently has
         * checked in each list.
         */
        fun isFirmwareItemSelectedInList(item: EditLightModel): Boolean
        fun isPowercycleItemSelectedInList(item: EditLightModel): Boolean
        fun getSelectedFirwareUpdateValue(): List<EditLightModel>
        fun enableDisableLightUpdateOnFirmware(isEnable: Boolean)
        fun enableDisableLightUpdateOnPowercycle(isEnable: Boolean)
        fun showSuccessMessage()
        fun setSelectedFirmwareItemInRecyclerViewTo(item: EditLightModel, position: Int)
        fun setSelectedPowercycleItemInRecyclerViewTo(item: EditLightModel, position: Int)
        fun setSelectedFirmwareUpdateOption(selectedFirmwareUpdateOption: EditLightModel)
        /**
         * Sets the maximum length of the node name; the presenter supplies the number.
         */
        fun setMaxLimitForNodeName(maxNodeNameLengthCount: Int)
        fun getNodeName(): String
        fun setSelectedPowerCycleOption(selectedPowerCycleOption: EditLightModel)
        fun getlastPowerCycleSelectedValue(): List<EditLightModel>
        fun hidePowerCycleSection()
        fun showFailurMessage()
        fun showPowerCycleSection()
        /**
         * Slider setup and updates: the maximum and the progress are whole numbers, while setTime
         * takes seconds as a Double.
         */
        fun setMaxProgress(maxTimeInSeconds: Int)
        fun setProgress(progress: Int)
        fun setTime(timeInSeconds: Double)
        fun getPowercycleOnDescription(): String
        fun hideFadeOnOffLayout()
        fun getPowercycleOffDescription(): String
        fun showPowercycleWarningPopUp()
        fun showSlowerDurationAffectsVisibilityMessage()
        fun showDeviceOfflineMessage()
        /**
         * Lets the presenter check whether a progress dialog is already showing.
         */
        fun isProgressVisible():Boolean
    }


    /**
     * Presenter side: the view calls these methods in response to user input and lifecycle events.
     */
    interface IEditLightViewPresenter :
        IPresenter<IEditLightViewMvpView> {
        fun onSaveClick()
        fun onEditNodeNameClick()
        fun onSaveNodeNameClick()
        fun onFirmwareUpdateOptionSelected(item: EditLightModel, position: Int)
        fun onDiscardChangesClick()
        fun onBackPressed()
        fun onPowercycleOptionSelected(editLightModel: EditLightModel, position: Int)
        /**
         * Receives the node name text as the user edits it, together with a start index.
         */
        fun enableNodeNameSaveIcon(nodeName: CharSequence, start: Int)
        /**
         * Takes the node id and type as strings, the same form the activity reads from its intent.
         */
        fun initNode(nodeId: String, nodeType : String)
        fun saveLightStatusAfterFirewareUpdate(item: EditLightModel)
        /**
         * onProgressChanged and onStopProgressChanged report slider movement and the value when
         * the user releases it, matching the view's setProgress and setTime.
         */
        fun onProgressChanged(progress: Int)
        fun onStopProgressChanged(progress: Int)
        fun saveLightStatusAfterPowercycle(item: EditLightModel, isDialogButtonClick: Boolean)
    }

}
