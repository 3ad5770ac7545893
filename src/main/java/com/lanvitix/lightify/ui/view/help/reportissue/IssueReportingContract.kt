/*
 * Declares the issue-reporting MVP contract. A view shows a selectable list of info options,
 * supplies app, build and phone details plus label maps, and opens an email. A presenter, attached
 * to that view through IPresenter, loads the options and reacts to description edits, the
 * select-all toggle and the proceed button. All platform lookups are declared on the view, so a
 * presenter reaches them through its attached view.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import com.lanvitix.lightify.r2.domain.device.ConnectionTypeEnum
import com.lanvitix.lightify.ui.models.IssueInfoOptionModel
import com.lanvitix.lightify.ui.models.IssueOptionEnum
import com.lanvitix.lightify.ui.models.PhoneInfoModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IssueReportingContract {

    interface IIssueReportingMvpView : ILoadingView {

        fun setIssueInfoOptionList(listInfo: ArrayList<IssueInfoOptionModel>)
        fun selectAllOptions()
        fun deSelectAllOptions()
        fun setItemSelected(item: IssueInfoOptionModel)
        fun setItemDeselected(item: IssueInfoOptionModel)
        fun getSelectedItems(): List<IssueInfoOptionModel>
        /**
         * Only systemOverviewJSON has a default of null, so callers must still pass
         * systemDetailsFileName explicitly, even when it is null.
         */
        fun navigateToEmailView(emailAddress: String, mapAdditionalInfo: Map<IssueOptionEnum, String>, appVersion: String, systemOverviewJSON: String? = null, systemDetailsFileName: String?)
        fun noInternetConnectionError()
        fun getAppVersion(): String
        fun getVersionCode(): Int
        fun getBuildNumber(): String
        fun getPhoneModelOSVersionValue(phoneModel: String, osVersion: String): String
        fun getPhoneModel(): String
        fun getOSVersion(): String
        fun getPhoneInformation(connectionType: ConnectionTypeEnum): PhoneInfoModel
        fun getPhoneInfoLabel(): Map<IssueOptionEnum, String>
        fun getNestInfoLabel(): Map<IssueOptionEnum, String>
        fun getGatewayInfoLabel(): Map<IssueOptionEnum, String>
    }

    interface IIssueReportingPresenter : IPresenter<IIssueReportingMvpView> {
        fun fetchIssueInfoOptions()
        fun onDescriptionChange(description: String)
        fun onProceedButtonClick()
        /**
         * The checked flag is the new state of the select-all control.
         */
        fun onSelectAllCheckChange(checked: Boolean)
    }
}
