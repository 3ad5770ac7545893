/*
 * Defines the view and presenter contract for the fragment that saves a switch's button
 * configurations. The view side is split by switch size: most calls come in two-, three- and
 * four-button variants, each taking one endpoint model. There is one set for each display stage:
 * saving, clearing old config, saved and retry. Further calls replace a whole list or refresh one
 * item in it. The presenter gets the switch id and endpoint string through setData, reacts to
 * done, instruction and abort clicks, and can retry a single button.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISwitchSaveConfigurationFragmentContract{

    interface IViewFourButtonSwitchSaveConfigurationFragmentMvpView : IMvpView {

        fun showNetworkErrorMessage()
        fun abortConfigProcess()
        fun showThreeButtonSwitchConfigurationDialog()
        fun showFourButtonSwitchConfigurationDialog()
        fun showTwoButtonSwitchConfigurationDialog()



        fun enableDoneButton()
        fun disableDoneButton()

        /**
         * Receives the edited endpoints as an ArrayList when the configuration finishes.
         */
        fun onDoneWithResult(editedEndPointList: ArrayList<EndPointConfigModel>)

        fun init2ButtonView();
        fun init3ButtonView();
        fun init4ButtonView();

        fun displaySaveStateForThreeButton(endPoint: EndPointConfigModel);
        fun displaySaveStateForFourButton(endPoint: EndPointConfigModel);
        fun displaySaveStateForTwoButton(endPoint: EndPointConfigModel);

        fun displayRetryStateForThreeButton(endPoint: EndPointConfigModel);
        fun displayRetryStateForFourButton(endPoint: EndPointConfigModel);
        fun displayRetryStateForTwoButton(endPoint: EndPointConfigModel);

        fun displaySavingStateFourButton(endPoint: EndPointConfigModel);
        fun displaySavingStateThreeButton(endPoint: EndPointConfigModel);
        fun displaySavingStateTwoButton(endPoint: EndPointConfigModel);

        fun displayClearingOldConfigStateForFourButton(endPoint: EndPointConfigModel);
        fun displayClearingOldConfigStateForThreeButton(endPoint: EndPointConfigModel);
        fun displayClearingOldConfigStateForTwoButton(endPoint: EndPointConfigModel);

        /**
         * Replaces the full list of button states shown for a switch of that size, unlike the
         * refresh calls, which update one endpoint.
         */
        fun setTwoButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>);
        fun setThreeButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>);
        fun setFourButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>);

        fun hideDialog();

        fun refreshTwoButtonItemInList(endPoint: EndPointConfigModel);
        fun refreshThreeButtonItemInList(endPoint: EndPointConfigModel);
        fun refreshFourButtonItemInList(endPoint: EndPointConfigModel);


    }

    interface IViewSwitchConfigurationFragmentPresenter :
        IPresenter<IViewFourButtonSwitchSaveConfigurationFragmentMvpView> {
        fun onDoneClicked()
        fun onInstructionOKClick()
        fun onInstructionCancelClick()
        fun onSwitchConfigDialogAbortButtonClick()

        /**
         * Receives the id and endpoint string the activity read from its intent extras; either is
         * the empty string when its extra was absent.
         */
        fun setData(switchId: String, endpointString : String);

        /**
         * Retries one endpoint only; its node type is passed alongside it.
         */
        fun onRetryConfigurationForButton(endPoint: EndPointConfigModel, nodeTypeEnum: NodeTypeEnum);
    }
}
