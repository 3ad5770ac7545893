/*
 * Shows the overview screen of a three-button switch: an editable name field, a battery icon and
 * three endpoint rows, each with a device label and icons for its short and long press operations.
 * The fragment is the passive view of an MVP pair. User events go to the injected presenter, and
 * the presenter calls back the view methods here to redraw rows, battery state and name-edit mode.
 * Navigation, dialogs, progress and error messages go to the host activity through
 * ISwitchFragmentListener. The lifecycle order is: onAttach injects and casts the host,
 * onCreateView inflates the binding, onViewCreated passes the switch id and wires the listeners,
 * onActivityCreated attaches the view, and onDestroyView drops the binding.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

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
import com.lanvitix.lightify.databinding.FragmentThreeButtonSwitchOverviewBinding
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
 * Overview screen of a three button switch: switch name, battery state and the configuration of its three buttons.
 */
class ThreeButtonSwitchOverviewFragment : BaseFragment(),
    IThreeButtonSwitchOverviewContract.IThreeButtonSwitchViewMvpView {

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before onCreateView or any
     * later callback uses it.
     */
    @Inject
    lateinit var threeButtonSwitchOverviewPresenter: IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails with ClassCastException at attach time.
     */
    private lateinit var switchFragmentListener: ISwitchFragmentListener

    /**
     * Non-null only between onCreateView and onDestroyView, which keeps the view hierarchy from
     * being held after the view is destroyed.
     */
    private var _binding: FragmentThreeButtonSwitchOverviewBinding? = null
    /**
     * Non-null accessor; using it before onCreateView or after onDestroyView throws
     * NullPointerException, including from a late presenter callback.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentThreeButtonSwitchOverviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so initSwitchId and all listeners are already in place when
        // the presenter gets its view.
        threeButtonSwitchOverviewPresenter.attachView(this)
    }

    /**
     * Inject The Fragment as a android support class
     */
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter field is set before any later
        // callback can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        switchFragmentListener = activity as ISwitchFragmentListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments initSwitchId is not called at all; with arguments but no "SWITCH_ID"
        // entry, an empty string is passed instead.
        if (arguments != null) {
            threeButtonSwitchOverviewPresenter.initSwitchId(arguments!!.getString("SWITCH_ID") ?: "")
        }
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // The name field goes back to read-only on every resume; the save and edit icons and the
        // field background are left as they were.
        binding.etThreeButtonSwitchName.isEnabled = false
    }

    override fun getPresenter(): IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter =
        threeButtonSwitchOverviewPresenter

    /**
     * set the switch name
     */
    override fun setSwitchName(name: String) {
        binding.etThreeButtonSwitchName.setText(name)
    }

    /**
     * Forwards the host's save-configuration trigger to the presenter.
     */
    override fun onSaveConfigClick() {
        threeButtonSwitchOverviewPresenter.onSaveSwitchConfigurationClick()
    }

    /**
     * Method to set listener for the view's
     */
    private fun setListener() {

        // The pencil only notifies the presenter; the field becomes editable when the presenter
        // calls enableEditSwitchName.
        binding.imageEditSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            threeButtonSwitchOverviewPresenter.onEditSwitchNameClick()
        })

        // The watcher also fires on programmatic setText, such as from setSwitchName, so those
        // updates reach the presenter too.
        binding.etThreeButtonSwitchName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(switchName: CharSequence, start: Int, before: Int, count: Int) {
                val inputString = switchName.toString()
                val pattern = Pattern.compile("\\s+")   // \\s whitespace character

                // Text made only of whitespace is cleared. For example, "   " becomes "". The setText
                // call fires this watcher again with "", which does not match \s+ and so reaches
                // the presenter. Text with any other character goes to the presenter unchanged,
                // including leading or trailing spaces.
                if (pattern.matcher(inputString).matches()) {
                    val name = pattern.matcher(inputString).replaceAll("")
                    binding.etThreeButtonSwitchName.setText(name)
                } else {
                    // Passes the current text and the change's start offset, for example "Hall"
                    // with start 3 after typing the fourth character.
                    threeButtonSwitchOverviewPresenter.enableSaveNameClick(switchName, start)
                }
            }

            override fun afterTextChanged(inputString: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding.etThreeButtonSwitchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // The second parameter carries the IME action id, so only the Done action hides the
            // keyboard and saves; returning false for other actions leaves them to default
            // handling.
            override fun onEditorAction(view: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftKeyboard(activity!!, binding.etThreeButtonSwitchName)
                    updateSwitchName()
                    return true
                } else
                    return false
            }
        })

        /**
         * on battery icon click
         */
        binding.imageBatteryInfo.setOnClickListener(ClickListenerWithAnalytics {
            // Besides notifying the presenter, this leaves edit mode without saving: the save icon
            // is hidden, the edit icon is shown, and the field is made read-only with no cursor,
            // while any typed text stays in place.
            threeButtonSwitchOverviewPresenter.onBatteryInfoIconClick()
            binding.imageSaveSwitchName.visibility = View.GONE
            binding.imageEditSwitchName.visibility = View.VISIBLE
            binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gray_shade))
            binding.etThreeButtonSwitchName.isEnabled = false
            binding.etThreeButtonSwitchName.isCursorVisible = false
        })

        /**
         * on btn one click.
         */
        binding.viewButton1.setOnClickListener(ClickListenerWithAnalytics {
            // Each row forwards to its own presenter handler; navigateToEditConfigurationScreen is
            // the view method the presenter can use to open the editor.
            threeButtonSwitchOverviewPresenter.onEndPointOneClick()
        })

        /**
         * on btn two click.
         */
        binding.viewButton2.setOnClickListener(ClickListenerWithAnalytics {
            threeButtonSwitchOverviewPresenter.onEndPointTwoClick()
        })

        /**
         * on btn three click.
         */
        binding.viewButton3.setOnClickListener(ClickListenerWithAnalytics {
            threeButtonSwitchOverviewPresenter.onEndPointThreeClick()
        })

        // save the switch name
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            // enableSwitchSaveClick can later replace this listener with one that sends the same
            // text to the same presenter method.
            updateSwitchName()
        })
    }

    private fun updateSwitchName() {
        // Sends the text as it is, without trimming, so leading or trailing spaces reach the
        // presenter.
        threeButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etThreeButtonSwitchName.text.toString())
    }

    override fun refresh(data: Bundle?) {
        // The data bundle is ignored; the presenter reloads on its own.
        threeButtonSwitchOverviewPresenter.refresh()
    }

    fun updateEndPoint(endPointConfiguration: EndPointConfigModel) {
        // Entry point for the host to hand an edited endpoint back to the presenter.
        threeButtonSwitchOverviewPresenter.updateEndPoint(endPointConfiguration)
    }

    override fun onBackPressed() {
        // Only hides the keyboard; the back navigation itself is not handled here.
        KeyboardUtils.hideSoftKeyboard(activity!!, binding.etThreeButtonSwitchName)
    }

    override fun enableEditSwitchName() {
        binding.imageSaveSwitchName.visibility = View.VISIBLE
        binding.imageEditSwitchName.visibility = View.GONE
        // Changing the divider color is the visual cue that the name is in edit mode;
        // showSwitchRenameSuccessView and the battery click restore gray_shade.
        binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent))
        binding.etThreeButtonSwitchName.isEnabled = true
        binding.etThreeButtonSwitchName.isCursorVisible = true
        // Puts the cursor after the last character, for example at 6 for "Office".
        binding.etThreeButtonSwitchName.setSelection(binding.etThreeButtonSwitchName.text.length)

        // Open the soft keyboard to edit switch name
        KeyboardUtils.openSoftKeyboard(activity!!, binding.etThreeButtonSwitchName)
    }

    /**
     * Intentionally does nothing when the presenter asks for back navigation.
     */
    override fun navigateToPreviousScreen() {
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

    override fun updateAllEndPoints(endPointList: List<EndPointConfigModel>) {
        for (endPoint in endPointList) {
            // Endpoints with any other index are skipped; if one index appears twice, the later
            // entry overwrites the row drawn by the earlier one.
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
            }
        }
    }

    /**
     * update endpoint and short and long operation of endpoint one
     */
    private fun updateEndPointOneOperation(endPoint: EndPointConfigModel) {
        // Both resource ids are looked up before the "Disable" checks, and an id is simply not
        // used when its name is "Disable".
        val endPointShortOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val endPointLongOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationImageName = endPoint.shortOperationImageName
        val longOperationImageName = endPoint.longOperationImageName

        // if selected device name is not empty
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            // An empty device name keeps whatever label the row already shows, so an earlier name
            // or the layout default stays visible.
            binding.tvButton1.text = endPoint.selectedDeviceName
        }

        // Four cases based on the two names. For example, short "Toggle" with long "Disable" gives
        // the short icon from the mapping and the disabled icon for long; only when both are
        // "Disable" are both icons disabled.
        if (shortOperationImageName != "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageShortOp1.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
        } else if (shortOperationImageName != "Disable"
            && longOperationImageName == "Disable"
        ) {
            binding.imageShortOp1.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp1.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else if (shortOperationImageName == "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageLongOp1.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
            binding.imageShortOp1.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else {
            binding.imageLongOp1.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            binding.imageShortOp1.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            // Runs after the device-name step, so an endpoint with both operations disabled always
            // reads lbl_none, even if selectedDeviceName is set.
            binding.tvButton1.text = getString(R.string.lbl_none)
        }
    }

    /**
     * this function is used to update endpoint and short and long operation of endpoint two
     */
    private fun updateEndPointTwoOperation(endPoint: EndPointConfigModel) {
        // Same four-case rendering as endpoint one, applied to the second row's label and icons.
        val endPointShortOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val endPointLongOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationImageName = endPoint.shortOperationImageName
        val longOperationImageName = endPoint.longOperationImageName

        // if selected device name is not empty
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.tvButton2.text = endPoint.selectedDeviceName
        }

        if (shortOperationImageName != "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageShortOp2.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
        } else if (shortOperationImageName != "Disable"
            && longOperationImageName == "Disable"
        ) {
            binding.imageShortOp2.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp2.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else if (shortOperationImageName == "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageLongOp2.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
            binding.imageShortOp2.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else {
            binding.imageLongOp2.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            binding.imageShortOp2.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            // Both operations disabled overrides any device name on row two with lbl_none.
            binding.tvButton2.text = getString(R.string.lbl_none)
        }
    }

    /**
     * this function is used to update endpoint and short and long operation of endpoint three
     */
    private fun updateEndPointThreeOperation(endPoint: EndPointConfigModel) {
        // Same four-case rendering as endpoint one, applied to the third row's label and icons.
        val endPointShortOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val endPointLongOperationImageId =
            SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.longOperationImageName)

        val shortOperationImageName = endPoint.shortOperationImageName
        val longOperationImageName = endPoint.longOperationImageName

        // if selected device name is not empty
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.tvButton3.text = endPoint.selectedDeviceName
        }

        if (shortOperationImageName != "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageShortOp3.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
        } else if (shortOperationImageName != "Disable"
            && longOperationImageName == "Disable"
        ) {
            binding.imageShortOp3.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointShortOperationImageId))
            binding.imageLongOp3.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else if (shortOperationImageName == "Disable"
            && longOperationImageName != "Disable"
        ) {
            binding.imageLongOp3.setImageDrawable(ContextCompat.getDrawable(activity!!, endPointLongOperationImageId))
            binding.imageShortOp3.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
        } else {
            binding.imageLongOp3.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            binding.imageShortOp3.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_disable_switch
                )
            )
            // Both operations disabled overrides any device name on row three with lbl_none.
            binding.tvButton3.text = getString(R.string.lbl_none)
        }
    }

    /**
     * Method to update end point one target device.
     */
    override fun updateEndPointOneTargetDevice(deviceName: String) {
        // Changes only the label text; icons, typeface and color stay as they were.
        binding.tvButton1.text = deviceName
    }

    /**
     * Method to update end point two target device.
     */

    override fun updateEndPointTwoTargetDevice(deviceName: String) {
        binding.tvButton2.text = deviceName
    }


    /**
     * Method to update end point three target device.
     */
    override fun updateEndPointThreeTargetDevice(deviceName: String) {
        binding.tvButton3.text = deviceName
    }

    /**
     * Method to show success view after switch name has been renamed.
     */
    override fun showSwitchRenameSuccessView() {
        // Leaves edit mode after a successful rename. Unlike the battery click, it does not turn
        // off cursor visibility.
        binding.imageSaveSwitchName.visibility = View.GONE
        binding.imageEditSwitchName.visibility = View.VISIBLE
        binding.viewSwitchName.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gray_shade))
        binding.etThreeButtonSwitchName.isEnabled = false
    }

    override fun showSwitchNameEmptyMessage() {
        // The host decides how the empty-name message is shown.
        switchFragmentListener.displaySwitchNameEmptyMessage()
    }

    override fun showBatteryLevelBest() {
        // Each battery level method makes the icon visible again, since showBatteryLevelUnknown
        // may have set it to GONE.
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_best))
    }

    override fun showBatteryLevelGood() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_good))
    }

    override fun showBatteryLevelOK() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_ok))
    }

    override fun showBatteryLevelBad() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_bad))
    }

    override fun showBatteryLevelWorst() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_worst))
    }

    override fun showBatteryLevelUnknown() {
        // GONE also removes the icon's space from the layout, not just its image.
        binding.imageBattery.visibility = View.GONE
    }

    /**
     * Method to show edit configuration screen
     */
    override fun navigateToEditConfigurationScreen(
        switchTypeWithVersion: String,
        endPointConfiguration: EndPointConfigModel
    ) {
        // Opening the editor is delegated to the host with the switch type string and the endpoint
        // to edit.
        switchFragmentListener.navigateToEditConfigurationScreen(switchTypeWithVersion, endPointConfiguration)
    }

    /**
     * Method to show save switch configuration screen
     */
    override fun navigateToSwitchSaveConfiguration(switchId: String, endPointList: List<EndPointConfigModel>) {
        // Hands the switch id and the full endpoint list to the host's save-configuration screen.
        switchFragmentListener.navigateToSaveSwitchConfiguration(switchId, endPointList)
    }

    /**
     * Method to disable Save Switch name click.
     */
    override fun disableSaveSwitchNameClick() {
        // Only disables the save icon; the name field stays editable.
        binding.imageSaveSwitchName.isEnabled = false
    }

    /**
     * Method to disable Save Switch name click for name empty.
     */
    override fun disableSaveSwitchNameClickForNameEmpty() {
        // Does the same as disableSaveSwitchNameClick, so the presenter can call either one for
        // the empty-name case.
        binding.imageSaveSwitchName.isEnabled = false
    }

    /**
     * Method to enable Save Switch name click.
     */
    override fun enableSaveSwitchNameClick() {
        // Enables the save icon without changing its visibility.
        binding.imageSaveSwitchName.isEnabled = true
    }

    /**
     * Method to enable switch save click.
     */
    override fun enableSwitchSaveClick() {
        // Replaces the listener installed in setListener; it sends the current field text to
        // onSaveSwitchNameClick, just as updateSwitchName does.
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            threeButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etThreeButtonSwitchName.text.toString())
        })

    }

    fun isAnyEndPointUpdated(): Boolean {
        // Lets the host ask the presenter whether any endpoint has changed.
        return threeButtonSwitchOverviewPresenter.isAnyEndPointUpdated()
    }

    override fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel) {

        // A non-blank device name turns the host's save button on; a blank name never turns it off
        // here.
        if (!updatedEndPoint.selectedDeviceName.isNullOrBlank())
            switchFragmentListener.updateSaveButtonState(true)

        // The row is redrawn first, then its label is set to bold black to mark the change.
        // setAllDeviceNameToNormal reverses this.
        when (updatedEndPoint.getEndPointIndex) {
            SwitchConfigUtils.ENDPOINT_ONE -> {
                updateEndPointOneOperation(updatedEndPoint)

                if (!updatedEndPoint.selectedDeviceName.isNullOrBlank()) {
                    binding.tvButton1.setTypeface(null, Typeface.BOLD)
                    binding.tvButton1.setTextColor(Color.BLACK)
                }

            }
            SwitchConfigUtils.ENDPOINT_TWO -> {
                updateEndPointTwoOperation(updatedEndPoint)

                if (!updatedEndPoint.selectedDeviceName.isNullOrBlank()) {
                    binding.tvButton2.setTypeface(null, Typeface.BOLD)
                    binding.tvButton2.setTextColor(Color.BLACK)
                }

            }
            SwitchConfigUtils.ENDPOINT_THREE -> {
                updateEndPointThreeOperation(updatedEndPoint)

                if (!updatedEndPoint.selectedDeviceName.isNullOrBlank()) {
                    binding.tvButton3.setTypeface(null, Typeface.BOLD)
                    binding.tvButton3.setTextColor(Color.BLACK)
                }
            }
        }


    }

    override fun showDuplicateDeviceNameMessage() {
        switchFragmentListener.showDuplicateDeviceNameMessage()
    }

    /**
     * Contract that the host activity must implement, because onAttach casts the activity to this
     * type.
     */
    interface ISwitchFragmentListener : IFragmentCallback {

        fun navigateToBatteryReplaceInformation()
        fun navigateToEditConfigurationScreen(
            switchTypeWithVersion: String,
            endPointConfiguration: EndPointConfigModel
        )

        fun navigateToSaveSwitchConfiguration(
            switchId: String,
            endPointList: List<EndPointConfigModel>
        )

        fun displaySwitchNameEmptyMessage()

        fun updateSaveButtonState(enable: Boolean)

        fun showDuplicateDeviceNameMessage()

        /**
         * Lets the presenter, through this fragment, ask the host to explain that an offline
         * switch cannot be configured.
         */
        fun showCantConfigureOfflineSwitchMessage()
    }


    override fun setAllDeviceNameToNormal() {
        // Clears the bold black highlight that showUpdatedEndPoint applies, on all three labels at
        // once.
        binding.tvButton1.setTypeface(null, Typeface.NORMAL)
        binding.tvButton2.setTypeface(null, Typeface.NORMAL)
        binding.tvButton3.setTypeface(null, Typeface.NORMAL)
        // The text_gray color is read through Resources.getColor(int) rather than ContextCompat,
        // unlike the rest of the class.
        binding.tvButton1.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvButton2.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvButton3.setTextColor(resources.getColor(R.color.text_gray))
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        switchFragmentListener.showCantConfigureOfflineSwitchMessage()
    }

    companion object {
        /**
         * The class's simple name, which callers can use as a tag for this fragment.
         */
        val TAG: String = ThreeButtonSwitchOverviewFragment::class.java.simpleName

        fun newInstance(switchId: String): ThreeButtonSwitchOverviewFragment {
            val fragment = ThreeButtonSwitchOverviewFragment()
            val bundle = Bundle()
            // Stores the id under the same "SWITCH_ID" key that onViewCreated reads.
            bundle.putString("SWITCH_ID", switchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun hideBatteryReplaceMessage() {
        // INVISIBLE keeps the message's layout space, unlike the GONE used for the battery icon.
        binding.batteryLowReplaceMessage.visibility = View.INVISIBLE
    }

    override fun showBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.VISIBLE
    }

    /**
     * Gives the presenter the localized label for the all-devices choice.
     */
    override fun getAllDevicesString(): String = getString(R.string.lbl_all_devices)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super.onDestroyView releases view references. Any binding
        // access after this throws.
        _binding = null
    }
}
