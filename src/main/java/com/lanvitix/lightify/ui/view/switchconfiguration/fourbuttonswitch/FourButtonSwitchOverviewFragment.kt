/*
 * Shows the configuration of a four-button switch and forwards the user's actions to an injected
 * presenter, following a passive-view MVP split. The screen holds the switch name, a battery icon,
 * and, for each of the four endpoints, a short-press image, a long-press image and a target-device
 * label. Clicks and text edits go to the presenter, which decides what happens and calls back the
 * view methods here to change widgets. Navigation, dialogs and error display are handed to the
 * hosting activity through ISwitchFragmentListener. Lifecycle order matters: onAttach injects the
 * presenter and captures the listener; onCreateView creates the binding; onViewCreated passes the
 * switch id and wires the listeners; onActivityCreated attaches the view to the presenter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentFourSwitchesConfigureBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchConfigUtils
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchOperationUIUtils

import dagger.android.support.AndroidSupportInjection

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Every override is a view callback from the contract, run when the presenter decides to change
 * the screen; none of them holds screen state beyond the widgets themselves.
 */
class FourButtonSwitchOverviewFragment : BaseFragment(),
    IFourButtonSwitchOverviewContract.IFourButtonSwitchViewMvpView {

    /**
     * Host callbacks that the activity must implement, because onAttach casts the activity to this
     * type. showLoadingProgressDialog, hideLoadingProgressDialog, showCloudError and
     * showNetworkErrorMessage are used below but not declared here, so they are inherited through
     * IFragmentCallback.
     */
    interface ISwitchFragmentListener : IFragmentCallback {
        fun navigateToBatteryReplaceInformation()
        fun navigateToEditConfigurationScreen(switchTypeWithVersion: String, endPointConfiguration: EndPointConfigModel)
        fun navigateToSaveSwitchConfiguration(switchId: String, list: List<EndPointConfigModel>)
        fun displaySwitchNameEmptyMessage()
        fun showCantConfigureOfflineSwitchMessage()
        fun updateSaveButtonState(enable : Boolean)
        fun showDuplicateDeviceNameMessage()
    }

    /**
     * Filled by AndroidSupportInjection.inject in onAttach; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fourButtonSwitchOverviewPresenter: IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter

    /**
     * Set in onAttach; this is the only path from this fragment to navigation and dialogs.
     */
    private lateinit var switchFragmentListener: ISwitchFragmentListener

    private var _binding: FragmentFourSwitchesConfigureBinding? = null
    /**
     * Non-null view of _binding for the time between onCreateView and onDestroyView; the !! throws
     * if a presenter callback or click arrives outside that window.
     */
    private val binding: FragmentFourSwitchesConfigureBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFourSwitchesConfigureBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so initSwitchId has already been called and the listeners are
     * wired when the presenter first gets the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fourButtonSwitchOverviewPresenter.attachView(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter field is set before any later
        // lifecycle step can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Unchecked cast; a host activity that does not implement ISwitchFragmentListener makes
        // this throw ClassCastException during attach.
        switchFragmentListener = activity as ISwitchFragmentListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from newInstance. A missing "SWITCH_ID" entry becomes an empty id rather
        // than null. When there are no arguments at all, initSwitchId is not called.
        if (arguments != null) {
            val switchId = arguments?.getString("SWITCH_ID")
            fourButtonSwitchOverviewPresenter.initSwitchId(switchId ?: "")
        }
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Each resume leaves the name field read-only. Editing is possible only after
        // enableEditSwitchName. The save and edit icons are not reset here.
        binding.etFourButtonSwitchName.isEnabled = false

    }

    override fun getPresenter(): IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter {
        return fourButtonSwitchOverviewPresenter
    }

    override fun navigateToPreviousScreen() {
    }

    override fun onBackPressed() {
        // activity!! throws if the fragment is detached; this only hides the keyboard and does not
        // consume or redirect navigation.
        KeyboardUtils.hideSoftKeyboard(activity!!, binding.etFourButtonSwitchName)
    }

    override fun showSwitchNameEmptyMessage() {
        switchFragmentListener.displaySwitchNameEmptyMessage()
    }

    override fun setSwitchName(name: String) {
        binding.etFourButtonSwitchName.setText(name)
    }

    /**
     * The presenter chooses one of five battery levels. Each "show" method makes the icon visible
     * again, because showBatteryLevelUnknown sets it to GONE.
     */
    override fun showBatteryLevelBest() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable
                .ic_battery_status_best))
    }

    override fun showBatteryLevelGood() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable
                .ic_battery_status_good))
    }

    override fun showBatteryLevelOK() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable
                .ic_battery_status_ok))
    }

    override fun showBatteryLevelBad() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable
                .ic_battery_status_bad))
    }

    override fun showBatteryLevelWorst() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable
                .ic_battery_status_worst))
    }

    override fun showBatteryLevelUnknown() {
        // GONE also frees the icon's layout space, unlike INVISIBLE.
        binding.imageBattery.visibility = View.GONE
    }

    override fun onSaveConfigClick() {
        // Only forwards the request; whether and where to navigate is decided by the presenter.
        fourButtonSwitchOverviewPresenter.onSaveSwitchConfigurationClick()
    }

    /**
     * Called once per view creation from onViewCreated. All listeners hang on binding views, so a
     * recreated view gets a fresh set.
     */
    private fun setListener() {
        binding.imageEditSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onEditSwitchNameClick()
        })

        binding.etFourButtonSwitchName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputString: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(switchName: CharSequence, start: Int,
                                       before: Int, count: Int) {

                // matches() needs the whole text to be one or more whitespace characters. So "   "
                // matches but "" and " a" do not. Names with leading or trailing spaces are passed
                // to the presenter unchanged.
                if (Pattern.compile("\\s+").matcher(switchName.toString()).matches()) {

                    var name = switchName.toString()
                    name = Pattern.compile("\\s+").matcher(name).replaceAll("")
                    // setText re-enters this watcher synchronously. For input "   " the nested
                    // call sees "", which no longer matches, so the presenter still receives
                    // enableSaveNameClick("", 0) and the recursion stops after one level.
                    binding.etFourButtonSwitchName.setText(name)

                } else {
                    // The presenter gets the current text and the offset where the change started,
                    // and answers through enable/disable save-name callbacks.
                    fourButtonSwitchOverviewPresenter.enableSaveNameClick(switchName, start)
                }
            }

        })

        binding.etFourButtonSwitchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is consumed. Other editor actions return false so the
                // platform's default handling still runs.
                var keyboardConsumed = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftKeyboard(activity!!, binding.etFourButtonSwitchName)
                    // Pressing Done on the keyboard saves the name exactly as the save icon does.
                    updateSwitchName()
                    // Make sure that the event is consumed
                    keyboardConsumed = true
                }
                return keyboardConsumed
            }

        })

        // Besides asking the presenter to open battery info, this drops the name field back to
        // read-only mode (edit icon, gray underline, disabled, no cursor) without sending any text
        // typed so far.
        binding.imageBatteryInfo.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onBatteryInfoIconClick()
            binding.imageSaveSwitchName.visibility = View.GONE
            binding.imageEditSwitchName.visibility = View.VISIBLE
            binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!,
                    R.color.gray_shade))
            binding.etFourButtonSwitchName.isEnabled = false
            binding.etFourButtonSwitchName.isCursorVisible = false
        })

        // The four operation buttons map one-to-one to endpoints one to four; each click only
        // notifies the presenter.
        binding.buttonOp1.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onEndPointOneClick()
        })

        binding.buttonOp2.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onEndPointTwoClick()
        })

        binding.buttonOp3.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onEndPointThreeClick()
        })
        binding.buttonOp4.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchOverviewPresenter.onEndPointFourClick()
        })

        // The listener may later be replaced by enableSwitchSaveClick, which installs one with the
        // same effect.
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            updateSwitchName()
        })
    }

    private fun updateSwitchName() {
        // Sends the raw field text, including any surrounding spaces; the only filtering on this
        // screen is the all-whitespace check in the text watcher.
        this.fourButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etFourButtonSwitchName.text.toString())
    }

    /**
     * The bundle is ignored; the presenter reloads from its own state.
     */
    override fun refresh(data: Bundle?) {
        this.fourButtonSwitchOverviewPresenter.refresh()
    }

    /**
     * Entry point for the host to pass in an endpoint configuration edited on another screen; it
     * touches no views itself.
     */
    fun updateEndPoint(endPointConfiguration: EndPointConfigModel) {
        this.fourButtonSwitchOverviewPresenter.updateEndPoint(
            endPointConfiguration
        )
    }

    /**
     * Enters edit mode: the save icon replaces the edit icon, the underline turns accent-colored,
     * and the field becomes editable with a cursor and the soft keyboard.
     * showSwitchRenameSuccessView and the battery-info click undo this.
     */
    override fun enableEditSwitchName() {

        binding.imageSaveSwitchName.visibility = View.VISIBLE
        binding.imageEditSwitchName.visibility = View.GONE
        binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!,
                R.color.accent))

        binding.etFourButtonSwitchName.isEnabled = true
        binding.etFourButtonSwitchName.isCursorVisible = true
        // Putting the selection at the text length places the cursor after the last character, so
        // typing appends rather than inserting at the start.
        binding.etFourButtonSwitchName.setSelection(binding.etFourButtonSwitchName.text.length)
        KeyboardUtils.openSoftKeyboard(activity!!, binding.etFourButtonSwitchName)
    }

    override fun displayBatteryInfoScreen() {
        switchFragmentListener.navigateToBatteryReplaceInformation()
    }

    override fun showLoadingBar() {
        switchFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        switchFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        switchFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        switchFragmentListener.showNetworkErrorMessage()
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        switchFragmentListener.showCantConfigureOfflineSwitchMessage()
    }

    /**
     * Each entry is routed by its endpoint index. An index matching none of the four constants is
     * skipped, and an empty list changes nothing. If two entries share an index, the later one
     * wins, because both write the same views.
     */
    override fun updateAllEndPoints(endPointList: List<EndPointConfigModel>) {
        for (endPoint in endPointList) {
            when (endPoint.getEndPointIndex) {
                SwitchConfigUtils.ENDPOINT_ONE -> {
                    updateEndPointOneOperation(endPoint)
                }
                SwitchConfigUtils.ENDPOINT_TWO -> {
                    updateEndPointTwoOperation(endPoint)
                }
                SwitchConfigUtils.ENDPOINT_THREE -> {
                    updateEndPointThreeOperation(endPoint)
                }
                SwitchConfigUtils.ENDPOINT_FOUR -> {
                    updateEndPointFourOperation(endPoint)
                }
            }
        }
    }

    /**
     * Draws endpoint one from its short and long operation names, treating the literal "Disable"
     * as "no operation". Resource ids are looked up for both names up front, even when a name is
     * "Disable", but an id is only used when its name is not "Disable". Example: short not
     * "Disable" and long "Disable" gives the looked-up short image and ic_disable_switch for long.
     * The device label changes only for a non-empty device name, except when both names are
     * "Disable"; then it is forced to lbl_none whatever the device name.
     */
    private fun updateEndPointOneOperation(endPoint: EndPointConfigModel) {

        val shortOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationResourceName = endPoint.shortOperationImageName
        val longOperationResourceName = endPoint.longOperationImageName
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.txtButton1Device.text = endPoint.selectedDeviceName
        }
        if (shortOperationResourceName != "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageShortOp1.setImageDrawable(
                ContextCompat.getDrawable(activity!!, shortOperationResId)
            )
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
        } else if (shortOperationResourceName != "Disable" &&
            longOperationResourceName == "Disable") {
            binding.imageShortOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                shortOperationResId))
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else if (shortOperationResourceName == "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
            binding.imageShortOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else {
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.imageShortOp1.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.txtButton1Device.text = getString(R.string.lbl_none)
        }
    }

    /**
     * Same four-case logic as updateEndPointOneOperation, applied to the button-two views; a
     * change to one of these four methods needs the same change in the others.
     */
    private fun updateEndPointTwoOperation(endPoint: EndPointConfigModel) {

        val shortOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationResourceName = endPoint.shortOperationImageName
        val longOperationResourceName = endPoint.longOperationImageName

        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.txtButton2Device.text = endPoint.selectedDeviceName
        }

        if (shortOperationResourceName != "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageShortOp2.setImageDrawable(
                ContextCompat.getDrawable(activity!!, shortOperationResId)
            )
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
        } else if (shortOperationResourceName != "Disable" &&
            longOperationResourceName == "Disable") {
            binding.imageShortOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                shortOperationResId))
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else if (shortOperationResourceName == "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
            binding.imageShortOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else {
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.imageShortOp2.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.txtButton2Device.text = getString(R.string.lbl_none)
        }
    }

    /**
     * Same logic as for endpoint one, applied to the button-three views.
     */
    private fun updateEndPointThreeOperation(endPoint: EndPointConfigModel) {

        val shortOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.longOperationImageName)


        val shortOperationResourceName = endPoint.shortOperationImageName
        val longOperationResourceName = endPoint.longOperationImageName

        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.txtButton3Device.text = endPoint.selectedDeviceName
        }


        if (shortOperationResourceName != "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageShortOp3.setImageDrawable(
                ContextCompat.getDrawable(activity!!, shortOperationResId))
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
        } else if (shortOperationResourceName != "Disable" &&
            longOperationResourceName == "Disable") {
            binding.imageShortOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                shortOperationResId))
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else if (shortOperationResourceName == "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
            binding.imageShortOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else {
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.imageShortOp3.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))

            binding.txtButton3Device.text = getString(R.string.lbl_none)
        }

    }

    /**
     * Same logic as for endpoint one, applied to the button-four views.
     */
    private fun updateEndPointFourOperation(endPoint: EndPointConfigModel) {

        val shortOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longOperationResId = SwitchOperationUIUtils
            .getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationResourceName = endPoint.shortOperationImageName
        val longOperationResourceName = endPoint.longOperationImageName

        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.txtButton4Device.text = endPoint.selectedDeviceName
        }

        if (shortOperationResourceName != "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageShortOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                shortOperationResId))
            binding.imageLongOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
        } else if (shortOperationResourceName != "Disable" &&
            longOperationResourceName == "Disable") {
            binding.imageShortOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                shortOperationResId))
            binding.imageLongOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else if (shortOperationResourceName == "Disable" &&
            longOperationResourceName != "Disable") {
            binding.imageLongOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                longOperationResId))
            binding.imageShortOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
        } else {
            binding.imageLongOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.imageShortOp4.setImageDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.ic_disable_switch))
            binding.txtButton4Device.text = getString(R.string
                .lbl_none)
        }

    }

    /**
     * Unlike the update*Operation methods, these four setters write the name even when it is
     * empty, and they leave the label's typeface and color unchanged.
     */
    override fun updateEndPointOneTargetDevice(deviceName: String) {
        binding.txtButton1Device.text = deviceName
    }

    override fun updateEndPointTwoTargetDevice(deviceName: String) {
        binding.txtButton2Device.text = deviceName
    }

    override fun updateEndPointThreeTargetDevice(deviceName: String) {
        binding.txtButton3Device.text = deviceName
    }

    override fun updateEndPointFourTargetDevice(deviceName: String) {
        binding.txtButton4Device.text = deviceName
    }

    /**
     * Returns the name row to read-only mode after a rename. Cursor visibility is left as it was,
     * whereas the battery-info click also hides the cursor.
     */
    override fun showSwitchRenameSuccessView() {

        binding.imageSaveSwitchName.visibility = View.GONE
        binding.imageEditSwitchName.visibility = View.VISIBLE
        binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!,
            R.color.gray_shade))
        binding.etFourButtonSwitchName.isEnabled = false
    }

    override fun disableSaveSwitchNameClick() {
        // The presenter disables the save icon through this method or
        // disableSaveSwitchNameClickForNameEmpty; both have the same effect here.
        binding.imageSaveSwitchName.isEnabled = false
    }

    override fun disableSaveSwitchNameClickForNameEmpty() {
        binding.imageSaveSwitchName.isEnabled = false
    }

    override fun enableSaveSwitchNameClick() {
        binding.imageSaveSwitchName.isEnabled = true
    }

    override fun enableSwitchSaveClick() {
        // Replaces the save icon's click listener. The new one sends the same raw field text as
        // the listener set in setListener.
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            this.fourButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etFourButtonSwitchName.text.toString())
        })
    }

    override fun navigateToEditConfigurationScreen(switchTypeWithVersion: String,
                                                   endPointConfiguration: EndPointConfigModel) {
        switchFragmentListener.navigateToEditConfigurationScreen(switchTypeWithVersion, endPointConfiguration)
    }

    fun isAnyEndPointUpdated(): Boolean {
        // Lets the host ask whether any endpoint has unsaved changes; the answer comes entirely
        // from the presenter.
        return fourButtonSwitchOverviewPresenter.isAnyEndPointUpdated()
    }

    override fun navigateToSwitchSaveConfiguration(switchId: String,
                                                   endPointList: List<EndPointConfigModel>) {
        switchFragmentListener.navigateToSaveSwitchConfiguration(switchId, endPointList)
    }

    override fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel) {

        // isBlank counts whitespace-only names as blank, but update*Operation uses isNotEmpty. So
        // for a device name " " the label is overwritten with a space, yet the host's save button
        // is not enabled and the label is not highlighted.
        if (!updatedEndPoint.selectedDeviceName.isBlank())
            switchFragmentListener.updateSaveButtonState(true)

        // After redrawing the endpoint, a non-blank device name also turns that endpoint's label
        // bold and black, marking it as changed until setAllDeviceNameToNormal resets it.
        when (updatedEndPoint.getEndPointIndex) {
            SwitchConfigUtils.ENDPOINT_ONE -> {
                updateEndPointOneOperation(updatedEndPoint)
                if (!updatedEndPoint.selectedDeviceName.isBlank()) {
                    binding.txtButton1Device.setTypeface(null, Typeface.BOLD)
                    binding.txtButton1Device.setTextColor(Color.BLACK)
                }

            }
            SwitchConfigUtils.ENDPOINT_TWO -> {
                updateEndPointTwoOperation(updatedEndPoint)
                if (!updatedEndPoint.selectedDeviceName.isBlank()) {
                    binding.txtButton2Device.setTypeface(null, Typeface.BOLD)
                    binding.txtButton2Device.setTextColor(Color.BLACK)
                }

            }
            SwitchConfigUtils.ENDPOINT_THREE -> {
                updateEndPointThreeOperation(updatedEndPoint)
                if (!updatedEndPoint.selectedDeviceName.isBlank()) {
                    binding.txtButton3Device.setTypeface(null, Typeface.BOLD)
                    binding.txtButton3Device.setTextColor(Color.BLACK)
                }

            }
            SwitchConfigUtils.ENDPOINT_FOUR -> {
                updateEndPointFourOperation(updatedEndPoint)
                if (!updatedEndPoint.selectedDeviceName.isBlank()) {
                    binding.txtButton4Device.setTypeface(null, Typeface.BOLD)
                    binding.txtButton4Device.setTextColor(Color.BLACK)
                }

            }
        }
    }

    /**
     * Undoes the highlighting from showUpdatedEndPoint on all four labels at once, restoring
     * normal weight and the gray text color.
     */
    override fun setAllDeviceNameToNormal() {
        binding.txtButton1Device.setTypeface(null, Typeface.NORMAL)
        binding.txtButton2Device.setTypeface(null, Typeface.NORMAL)
        binding.txtButton3Device.setTypeface(null, Typeface.NORMAL)
        binding.txtButton4Device.setTypeface(null, Typeface.NORMAL)
        binding.txtButton1Device.setTextColor(resources.getColor(R.color.text_gray))
        binding.txtButton2Device.setTextColor(resources.getColor(R.color.text_gray))
        binding.txtButton3Device.setTextColor(resources.getColor(R.color.text_gray))
        binding.txtButton4Device.setTextColor(resources.getColor(R.color.text_gray))
    }

    override fun showDuplicateDeviceNameMessage() {
        switchFragmentListener.showDuplicateDeviceNameMessage()
    }

    override fun hideBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.GONE
    }

    override fun showBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.VISIBLE
    }

    override fun getAllDevicesString(): String {
        // The presenter gets this localized label through the view, which keeps Android resources
        // out of the presenter.
        return getString(R.string.lbl_all_devices)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy when the view is destroyed while the fragment may live on.
        // Any later binding access throws through the !! getter.
        _binding = null
    }

    companion object {

        /**
         * Simple class name of this fragment.
         */
        val TAG: String = FourButtonSwitchOverviewFragment::class.java.simpleName

        /**
         * Stores the id under "SWITCH_ID", the key onViewCreated reads. Fragment arguments are
         * restored when the fragment is recreated, so the id survives that too.
         */
        fun newInstance(switchId: String): FourButtonSwitchOverviewFragment {
            val fragment = FourButtonSwitchOverviewFragment()
            val args = Bundle()
            args.putString("SWITCH_ID", switchId)
            fragment.arguments = args
            return fragment
        }
    }
}
