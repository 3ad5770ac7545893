/*
 * Runs the issue-report screen, where the user picks which diagnostic details to include, types a
 * subject and description, and sends the report by email. The activity acts as a passive view: it
 * forwards checkbox, select-all, description and proceed events to the injected presenter, and its
 * overridden view methods update row selection, toggle a loading state or supply labels and device
 * data. When navigateToEmailView is called, it can write a system overview JSON file into
 * app-specific external storage and share it through FileProvider before handing subject, body and
 * attachment to the navigator. The presenter is attached and resumed in onCreate and paused in
 * onStop.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityIssueReportingBinding
import com.lanvitix.lightify.r2.domain.device.ConnectionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ConnectionTypeToStringResIdMapper
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.EmailBodyGenerator
import com.lanvitix.lightify.ui.models.IssueInfoOptionModel
import com.lanvitix.lightify.ui.models.IssueOptionEnum
import com.lanvitix.lightify.ui.models.PhoneInfoModel
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import javax.inject.Inject

class IssueReportingActivity : AvoidForceUpdateActivity(), IssueReportingContract.IIssueReportingMvpView {

    /**
     * Used from onCreate onward; because it is lateinit, reading it before injection has run
     * throws.
     */
    @Inject
    lateinit var reportingPresenterImpl: IssueReportingPresenterImpl

    /**
     * Holds both the rows and their selection state; selection is looked up by the option enum's
     * name.
     */
    private lateinit var issueInfoListAdapter: IssueInfoOptionListAdapter

    lateinit var binding: ActivityIssueReportingBinding

    /**
     * The order matters: binding must exist before initViews touches it, and attachView precedes
     * resume so that presenter callbacks such as setIssueInfoOptionList reach this view after the
     * adapter has been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIssueReportingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reportingPresenterImpl.attachView(this)
        enableActionBarLayout(true, R.string.lbl_report_an_issue, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        initViews()
        initListeners()
        reportingPresenterImpl.resume()

    }

    /**
     * pause is the counterpart of the resume call made at the end of onCreate.
     */
    override fun onStop() {
        super.onStop()
        reportingPresenterImpl.pause()
    }

    private fun initViews() {
        binding.rvIssueInfoList.setHasFixedSize(true)
        binding.rvIssueInfoList.layoutManager = LinearLayoutManager(this)
        issueInfoListAdapter = IssueInfoOptionListAdapter(this)
        binding.rvIssueInfoList.adapter = issueInfoListAdapter
        // Only item clicks are acted on; row clicks do nothing and long clicks return false,
        // leaving them unconsumed.
        issueInfoListAdapter.setListener(object : OnRecyclerObjectClickListener<IssueInfoOptionModel> {
            override fun onRowClicked(item: IssueInfoOptionModel, position: Int) {
            }

            // The flag sent is the opposite of the current state, so a row that is already
            // selected yields false (uncheck) and an unselected row yields true (check).
            override fun onItemClicked(item: IssueInfoOptionModel, position: Int) {
                //item is not checked, isSelected returns false
                reportingPresenterImpl.onItemChecked(item, !issueInfoListAdapter.isSelected(item.issueInfoOptionEnum.name))
            }

            override fun onItemLongClicked(item: IssueInfoOptionModel, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initListeners() {
        // The checked-change listener also fires when the box is changed programmatically, and
        // each change is passed to the presenter as true or false.
        binding.chkSelectAll.setOnCheckedChangeListener { compoundButton, b ->
            reportingPresenterImpl.onSelectAllCheckChange(b)
        }

        binding.linearLayoutProceed.setOnClickListener(ClickListenerWithAnalytics {
            reportingPresenterImpl.onProceedButtonClick()
        })

        binding.etIssueDescription.addTextChangedListener(object : TextWatcher {

            // Fires on every edit and sends the whole current text rather than the changed range,
            // so the presenter always receives the full description.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                reportingPresenterImpl.onDescriptionChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    override fun setIssueInfoOptionList(listInfo: java.util.ArrayList<IssueInfoOptionModel>) {
        issueInfoListAdapter.setItems(listInfo)
    }

    /**
     * Marks the option by enum name, then redraws only the row found by indexOf on the adapter
     * list.
     */
    override fun setItemSelected(item: IssueInfoOptionModel) {
        issueInfoListAdapter.select(item.issueInfoOptionEnum.name)
        issueInfoListAdapter.notifyItemChanged(issueInfoListAdapter.list.indexOf(item))
    }

    override fun setItemDeselected(item: IssueInfoOptionModel) {
        issueInfoListAdapter.deSelect(item.issueInfoOptionEnum.name)
        issueInfoListAdapter.notifyItemChanged(issueInfoListAdapter.list.indexOf(item))
    }

    /**
     * Selection for all rows is handled entirely by the adapter; no notify call is made here.
     */
    override fun selectAllOptions() {
        issueInfoListAdapter.selectAll()
    }

    override fun deSelectAllOptions() {
        issueInfoListAdapter.deselectAll()
    }

    override fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * The result joins manufacturer and model with a dash and a space, e.g. manufacturer "Acme"
     * and model "X1" give "Acme- X1".
     */
    override fun getPhoneModel(): String {
        return Build.MANUFACTURER + "- " + Build.MODEL
    }

    /**
     * Reads the description directly from the field at send time and passes it, four localized
     * strings and the info map to EmailBodyGenerator, which builds the text.
     */
    private fun getEmailBody(mapAdditionalInfo: Map<IssueOptionEnum, String>): String {
        val userDescription = binding.etIssueDescription.text.toString()
        val headerText = getString(R.string.lbl_header_line)
        val introText = getString(R.string.lbl_help_me_with_issue)
        val infoHeadText = getString(R.string.lbl_additional_information)
        val troubleshootMsg = getString(R.string.msg_troubleshoot_instruction)
        val emailBodyGenerator = EmailBodyGenerator(this, userDescription,
                headerText, introText, infoHeadText, troubleshootMsg, mapAdditionalInfo)
        return emailBodyGenerator.getEmailBodyString()
    }

    /**
     * An empty or whitespace-only subject falls back to the localized default plus a space and the
     * app version, e.g. "<default subject> 4.0.5".
     */
    private fun getSubject(appVersion: String): String {
        return if (binding.etIssueSubject.text == null || binding.etIssueSubject.text!!.isBlank()) {
            getString(R.string.lbl_report_issue_mail_subject) + " " + appVersion
        } else {
            binding.etIssueSubject.text.toString()
        }
    }


    override fun navigateToEmailView(emailAddress: String,
                                     mapAdditionalInfo: Map<IssueOptionEnum, String>,
                                     appVersion: String, systemOverviewJSON: String?
                                     , systemDetailsFileName: String?) {

        // Remains null when there is no JSON or when writing fails, so the email is then sent
        // without an attachment.
        var fileUri: Uri? = null

        if (systemOverviewJSON != null) {
            try {
                // Uses a "data" folder in app-specific external storage; mkdir creates only the
                // final "lightify" level.
                val externalFilePath = getExternalFilesDir("data")
                val directory = File(externalFilePath, "lightify/")
                if (!directory.exists()) {
                    directory.mkdir()
                }
                // A null or blank file name falls back to the default name.
                val filename = if (systemDetailsFileName == null || systemDetailsFileName.isBlank()) {
                    "system_overview.json" //default file name would be this
                } else {
                    systemDetailsFileName
                }
                val filePath = File(directory, filename)
                val systemJSONFile = File(filePath.path)
                // false opens the file in overwrite mode, so each report replaces any earlier file
                // with the same name.
                val filewriter = BufferedWriter(FileWriter(systemJSONFile, false))
                filewriter.write(systemOverviewJSON)
                filewriter.close()

                // The authority built from the package name must match a FileProvider declared for
                // the app, and the file must lie in a path that provider exposes, or an exception
                // is thrown.
                fileUri = FileProvider.getUriForFile(
                        this,
                        this.packageName + ".provider",
                        systemJSONFile
                )
                logger.info(fileUri.toString())
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        // Only ActivityNotFoundException is caught, for example when no app can handle the email
        // intent, and it is shown to the user as an alert.
        try {
            val emailBody = getEmailBody(mapAdditionalInfo)
            navigator.navigateToEmailActivity(this, true, emailAddress, getSubject(appVersion), emailBody, fileUri)
        } catch (e: ActivityNotFoundException) {
            //handle activity not found
            showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.lbl_activity_not_found))
        }
    }

    /**
     * A fixed string, used in the fallback subject and in PhoneInfoModel.
     */
    override fun getAppVersion(): String {
        return "4.0.5"
    }

    override fun getBuildNumber(): String {
        return "b78-20210902"
    }

    override fun getVersionCode(): Int {
        return 254
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    /**
     * Resolves the connection type to a string resource and bundles it with the app version, OS
     * version and phone model.
     */
    override fun getPhoneInformation(connectionType: ConnectionTypeEnum): PhoneInfoModel {
        val mappedConnectionType = this.getString(ConnectionTypeToStringResIdMapper().getStringResId(connectionType))
        return PhoneInfoModel(getAppVersion(), getOSVersion(), mappedConnectionType, getPhoneModel())
    }

    override fun getSelectedItems(): List<IssueInfoOptionModel> {
        return issueInfoListAdapter.selectedItems()
    }

    /**
     * Each label carries its own separator: the serial and firmware-version labels end in a space,
     * while the others end in a colon followed by a space.
     */
    override fun getGatewayInfoLabel(): Map<IssueOptionEnum, String> {
        val mapOfLabels = mapOf(
                IssueOptionEnum.DEVICE_SR_NUMBER to "${getString(R.string.lbl_gateway_serial_no)} ",
                IssueOptionEnum.DEVICE_WIFI_VERSION to "${getString(R.string.lbl_gateway_wifi_version)} ",
                IssueOptionEnum.DEVICE_ZIGBEE_VERSION to "${getString(R.string.lbl_gateway_zigbee_version)} ",
                IssueOptionEnum.DEVICE_ID to "${getString(R.string.lbl_device_id)}: ",
                IssueOptionEnum.USER_EMAIL_ID to "${getString(R.string.lbl_account_email)}: ",
                IssueOptionEnum.REGION to "${getString(R.string.lbl_region)}: ",
                IssueOptionEnum.GATEWAY_PASS_CODE to "${getString(R.string.lbl_gateway_passcode)}: ",
                IssueOptionEnum.GATEWAY_LOCATION to "${getString(R.string.lbl_gateway_location)}: ",
                IssueOptionEnum.SYSTEM_DETAILS to "${getString(R.string.lbl_system_details)}: ",
        )
        return mapOfLabels
    }

    /**
     * Unlike the gateway map, this one holds only the serial-number label.
     */
    override fun getNestInfoLabel(): Map<IssueOptionEnum, String> {
        val mapOfLabels = mapOf(
                IssueOptionEnum.DEVICE_SR_NUMBER to "${getString(R.string.lbl_gateway_serial_no)} ",
        )
        return mapOfLabels
    }

    override fun noInternetConnectionError() {
        showNetworkErrorMessage()
    }

    /**
     * Produces a single line, e.g. "<model label> : X1,<OS label> : 11", with no space after the
     * comma.
     */
    override fun getPhoneModelOSVersionValue(phoneModel: String, osVersion: String): String {

        return getString(R.string.lbl_phone_model) + " : " + phoneModel + "," + getString(R.string.lbl_os_version) + " : " + osVersion;
    }

    override fun getPhoneInfoLabel(): Map<IssueOptionEnum, String> {
        return mapOf(
                IssueOptionEnum.PHONE_MODEL to "${getString(R.string.lbl_phone_model)} ",
                IssueOptionEnum.OS_VERSION_NUMBER to "${getString(R.string.lbl_os_version)} "
        )
    }

    override fun navigateToPreviousScreen() {
    }

    /**
     * Blocks window touches while the dialog is shown; hideLoadingBar must be called to undo both
     * effects.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * Returns the same injected presenter instance that handles this view's events.
     */
    override fun getPresenter(): PresenterLifecycle = reportingPresenterImpl
}
