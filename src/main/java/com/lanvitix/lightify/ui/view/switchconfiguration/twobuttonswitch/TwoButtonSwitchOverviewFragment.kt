/*
 * Renders the overview screen of a two-button switch as the passive view of an MVP contract. It
 * forwards every user action to an injected presenter, and the presenter calls back into this
 * fragment to set the name field, endpoint icons, device labels and battery state. In lifecycle
 * order, onAttach injects dependencies and takes the host activity as the listener, and
 * onCreateView inflates the binding. onViewCreated then passes the switch id to the presenter and
 * wires the listeners, and onActivityCreated attaches the view. Navigation, progress dialogs and
 * error messages go to the host activity through ISwitchFragmentListener, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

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
import com.lanvitix.lightify.databinding.FragmentTwoButtonSwitchOverviewBinding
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

class TwoButtonSwitchOverviewFragment : BaseFragment(),
    ITwoButtonSwitchOverviewContract.ITwoButtonSwitchViewMvpView {

    /**
     * Backing reference for view binding; it is non-null only while the view exists and is cleared
     * in onDestroyView.
     */
    private var _binding: FragmentTwoButtonSwitchOverviewBinding? = null
    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView, for example from a late presenter callback.
     */
    private val binding: FragmentTwoButtonSwitchOverviewBinding get() = _binding!!

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onViewCreated and
     * onActivityCreated, the first places that use it.
     */
    @Inject
    lateinit var twoButtonSwitchOverviewPresenter: ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter
    /**
     * Assigned in onAttach from the host activity; every navigation, dialog and error call below
     * goes through it.
     */
    private lateinit var switchFragmentListener : ISwitchFragmentListener

    companion object {
        val TAG: String = TwoButtonSwitchOverviewFragment::class.java.simpleName

        /**
         * The "SWITCH_ID" key written here must match the key read back in onViewCreated, or the
         * presenter never receives the id.
         */
        fun newInstance(switchId: String): TwoButtonSwitchOverviewFragment {
            val fragment = TwoButtonSwitchOverviewFragment()
            val bundle = Bundle()
            bundle.putString("SWITCH_ID", switchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Instance of this fragment's root view.
     *
     * @param inflater           layout inflater.
     * @param container          layout view group (parent).
     * @param savedInstanceState saved state bundle.
     * @return the [View] which will be the root view of this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTwoButtonSwitchOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Extended fragment's onActivityCreated method.
     *
     * @param savedInstanceState The saved instance state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the AndroidX lifecycle this runs after onViewCreated, so the presenter receives
        // initSwitchId and the listeners are wired before the view is attached.
        twoButtonSwitchOverviewPresenter.attachView(this)
    }

    /**
     * Extended fragment's onAttach method.
     *
     * @param context context necessary to perform fragment tasks.
     */
    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach so the presenter field is set before any
        // later lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws if the host activity does not implement ISwitchFragmentListener, so
        // every host must implement it.
        switchFragmentListener = activity as ISwitchFragmentListener
    }

    /**
     * On view created fragment's method (instantiated after onCreateView()).
     *
     * @param view               the view which is created.
     * @param savedInstanceState bundle with saved state data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no arguments were set, initSwitchId is never called; if the key is missing, orEmpty
        // sends an empty id instead of null.
        if (arguments != null) {
            val switchDeviceId = arguments!!.getString("SWITCH_ID")
            twoButtonSwitchOverviewPresenter.initSwitchId(switchDeviceId.orEmpty())
        }
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the name field is locked again, so it stays read-only
        // until enableEditSwitchName re-enables it.
        binding.etTwoButtonSwitchName.isEnabled = false
    }

    override fun getPresenter(): ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter {
        return twoButtonSwitchOverviewPresenter
    }

    override fun setSwitchName(name: String) {
        // setText fires the TextWatcher below, so programmatic names also reach
        // enableSaveNameClick.
        binding.etTwoButtonSwitchName.setText(name)
    }

    override fun onSaveConfigClick() {
        twoButtonSwitchOverviewPresenter.onSaveSwitchConfigurationClick()
    }

    /**
     * Method to add all click event listeners.
     */
    private fun setListener() {

        // The edit icon only notifies the presenter; the field is unlocked only when the presenter
        // calls enableEditSwitchName.
        binding.imageEditSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onEditSwitchNameClick()
        })

        binding.etTwoButtonSwitchName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputString: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke and on every setText, including the setText inside this
            // method.
            override fun onTextChanged(switchName: CharSequence, start: Int, before: Int, count: Int) {
                // matches() requires the whole text to be whitespace. For example, "  " is cleared
                // to "", while " Hall" or "Hall 1" pass through unchanged. The cleared ""
                // re-enters this method, fails the \s+ match because that needs at least one
                // character, and so reaches enableSaveNameClick.
                if (Pattern.compile("\\s+").matcher(switchName.toString()).matches()) {
                    val nameWithNoSpace = Pattern.compile("\\s+").matcher(switchName.toString()).replaceAll("")
                    binding.etTwoButtonSwitchName.setText(nameWithNoSpace)
                } else {
                    twoButtonSwitchOverviewPresenter.enableSaveNameClick(switchName, start)
                }
            }
        })

        // Only IME_ACTION_DONE is handled: it hides the keyboard and submits the name, and
        // returning true consumes the action. Other actions return false so the default editor
        // handling still runs.
        binding.etTwoButtonSwitchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftKeyboard(activity!!, binding.etTwoButtonSwitchName)
                    updateSwitchName()
                    return true
                }
                return false
            }
        })

        // Besides opening battery info through the presenter, this puts the name field back in
        // read-only mode without submitting the typed text, which stays in the field.
        binding.ivTwoButtonSwitchInfoIcon.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onBatteryInfoIconClick()
            binding.imageSaveSwitchName.visibility = View.GONE
            binding.imageEditSwitchName.visibility = View.VISIBLE
            binding.viewEditTextBottomLine.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gray_shade))
            binding.etTwoButtonSwitchName.isEnabled = false
            binding.etTwoButtonSwitchName.isCursorVisible = false
        })

        // The container layout and the button view below both route to onEndPointOneClick, so a
        // tap on either opens endpoint one.
        binding.layoutButtonConfig01.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onEndPointOneClick()
        })

        binding.viewButton1.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onEndPointOneClick()
        })

        // Same double routing as endpoint one, for the second endpoint.
        binding.layoutButtonConfig02.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onEndPointTwoClick()
        })

        binding.viewButton2.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onEndPointTwoClick()
        })

        // This initial save listener is later replaced by an equivalent one in
        // enableSwitchSaveClick.
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            updateSwitchName()
        })
    }

    /**
     * The field text is passed exactly as typed; nothing in this fragment trims or checks it.
     */
    private fun updateSwitchName() {
        twoButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etTwoButtonSwitchName.text.toString())
    }

    /**
     * method to refresh overview screen.
     */
    override fun refresh(data: Bundle?) {
        // The bundle argument is ignored; refresh is delegated entirely to the presenter.
        twoButtonSwitchOverviewPresenter.refresh()
    }

    /**
     * method to update group
     */
    override fun updateGroup(groupId: String) {
        twoButtonSwitchOverviewPresenter.updateGroup(groupId)
    }

    /**
     * method to update node
     */
    override fun updateNode(nodeId: String) {
        twoButtonSwitchOverviewPresenter.updateNode(nodeId)
    }

    override fun onBackPressed() {
        // Back press only hides the keyboard; this method does not navigate.
        KeyboardUtils.hideSoftKeyboard(activity!!, binding.etTwoButtonSwitchName)
    }

    override fun navigateToPreviousScreen() {
    }

    /**
     * Method to enable switch name editing.
     */
    override fun enableEditSwitchName() {
        // Enters edit mode, swapping the edit icon for the save icon and switching the underline
        // to the accent color.
        binding.imageSaveSwitchName.visibility = View.VISIBLE
        binding.imageEditSwitchName.visibility = View.GONE
        binding.viewEditTextBottomLine.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent))
        binding.etTwoButtonSwitchName.isEnabled = true
        binding.etTwoButtonSwitchName.isCursorVisible = true
        // Places the cursor after the last character. For example, a name "Hall" gets selection
        // index 4, so typing appends.
        binding.etTwoButtonSwitchName.setSelection(binding.etTwoButtonSwitchName.text.length)
        KeyboardUtils.openSoftKeyboard(activity!!, binding.etTwoButtonSwitchName)
    }

    /**
     * method to open battery replace information screen.
     */
    override fun displayBatteryInfoScreen() {
        switchFragmentListener.navigateToBatteryReplaceInformation()
    }

    /**
     * method to show progress bar.
     */
    override fun showLoadingBar() {
        switchFragmentListener.showLoadingProgressDialog()
    }

    /**
     * method to hide progress bar.
     */
    override fun hideLoadingBar() {
        switchFragmentListener.hideLoadingProgressDialog()
    }

    /**
     * shows cloud Error.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        switchFragmentListener.showCloudError(errorFactory)
    }

    /**
     * Utility method to show error message related to network
     */
    override fun showNetworkErrorMessage() {
        switchFragmentListener.showNetworkErrorMessage()
    }

    /**
     * Method to update all end point operation.
     *
     * @param endPointList : End point list
     */
    override fun updateAllEndPoints(endPointList: List<EndPointConfigModel>) {
        // Entries whose index is neither ENDPOINT_ONE nor ENDPOINT_TWO are ignored, and a repeated
        // index is applied again, so the last one wins. Both update methods write tvButton1 and
        // tvButton2, so the last entry with a non-empty device name sets both labels.
        endPointList.forEach { endPoint ->
            when (endPoint.getEndPointIndex) {
                SwitchConfigUtils.ENDPOINT_ONE -> updateEndPointOneOperation(endPoint)
                SwitchConfigUtils.ENDPOINT_TWO -> updateEndPointTwoOperation(endPoint)
            }
        }
    }

    private fun updateEndPointOneOperation(endPoint: EndPointConfigModel) {
        // Resource ids are resolved before the "Disable" check, even in branches that end up not
        // using them.
        val shortPress: Int = SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longPress: Int = SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.longOperationImageName)
        val shortOperationImage: String = endPoint.shortOperationImageName
        val longOperationImage: String = endPoint.longOperationImageName
        // The same device name goes to both labels; an empty name leaves the current labels
        // unchanged.
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.tvButton1.text = endPoint.selectedDeviceName
            binding.tvButton2.text = endPoint.selectedDeviceName
        }
        // There are four cases depending on which press is "Disable". A disabled press shows the
        // ic_dash_space placeholder. For example, short = "Disable" with long set to another value
        // puts the long icon on ivLongPressButton1 and the dash on ivShortPressButton1.
        if (shortOperationImage != "Disable" && longOperationImage != "Disable") {
            binding.ivShortPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, shortPress))
            binding.ivLongPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, longPress))
        } else if (shortOperationImage != "Disable" && longOperationImage == "Disable") {
            binding.ivShortPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, shortPress))
            binding.ivLongPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        } else if (shortOperationImage == "Disable" && longOperationImage != "Disable"
        ) {
            binding.ivLongPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, longPress))
            binding.ivShortPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        } else {
            binding.ivLongPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
            binding.ivShortPressButton1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        }
    }

    /**
     * Mirrors updateEndPointOneOperation but targets the second button's short and long press
     * icons.
     */
    private fun updateEndPointTwoOperation(endPoint: EndPointConfigModel) {
        val shortPress: Int = SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.shortOperationImageName)
        val longPress: Int = SwitchOperationUIUtils.getSwitchConfigImageResId(endPoint.longOperationImageName)
        val shortOperationImage: String = endPoint.shortOperationImageName
        val longOperationImage: String = endPoint.longOperationImageName
        if (endPoint.selectedDeviceName.isNotEmpty()) {
            binding.tvButton2.text = endPoint.selectedDeviceName
            binding.tvButton1.text = endPoint.selectedDeviceName
        }
        // The same four-way "Disable" split as for endpoint one, applied to ivShortPressButton2
        // and ivLongPressButton2.
        if (shortOperationImage != "Disable" && longOperationImage != "Disable") {
            binding.ivShortPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, shortPress))
            binding.ivLongPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, longPress))
        } else if (shortOperationImage != "Disable" && longOperationImage == "Disable") {
            binding.ivShortPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, shortPress))
            binding.ivLongPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        } else if (shortOperationImage == "Disable" && longOperationImage != "Disable") {
            binding.ivLongPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, longPress))
            binding.ivShortPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        } else {
            binding.ivLongPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
            binding.ivShortPressButton2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_dash_space))
        }
    }

    /**
     * Method to show end device name
     */
    override fun updateEndPointTargetDevice(deviceName: String) {
        // One target device name is shown under both buttons.
        binding.tvButton1.text = deviceName
        binding.tvButton2.text = deviceName
    }

    /**
     * Method to show the screen after success full switch name edit
     */
    override fun showSwitchRenameSuccessView() {
        // Returns the name field to read-only after a successful rename, restoring the edit icon
        // and the gray underline.
        binding.imageSaveSwitchName.visibility = View.GONE
        binding.imageEditSwitchName.visibility = View.VISIBLE
        binding.viewEditTextBottomLine.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gray_shade))
        binding.etTwoButtonSwitchName.isEnabled = false
    }

    /**
     * Method to show switch name empty message.
     */
    override fun showSwitchNameEmptyMessage() {
        switchFragmentListener.displaySwitchNameEmptyMessage()
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelBest() {
        // Each battery level method sets the icon visible first, because showBatteryLevelUnknown
        // may have made it invisible earlier.
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.VISIBLE
        binding.ivTwoButtonSwitchBatteryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!, R.drawable.ic_battery_status_best
            )
        )
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelGood() {
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.VISIBLE
        binding.ivTwoButtonSwitchBatteryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!, R.drawable.ic_battery_status_good
            )
        )
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelOK() {
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.VISIBLE
        binding.ivTwoButtonSwitchBatteryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!, R.drawable.ic_battery_status_ok
            )
        )
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelBad() {
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.VISIBLE
        binding.ivTwoButtonSwitchBatteryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!, R.drawable.ic_battery_status_bad
            )
        )
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelWorst() {
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.VISIBLE
        binding.ivTwoButtonSwitchBatteryIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!, R.drawable.ic_battery_status_worst
            )
        )
    }

    /**
     * Method to set switch battery level.
     */
    override fun showBatteryLevelUnknown() {
        // INVISIBLE, unlike GONE, keeps the icon's space, so the layout does not shift when the
        // level is unknown.
        binding.ivTwoButtonSwitchBatteryIcon.visibility = View.INVISIBLE
    }

    /**
     * Method to open end point config fragment.
     */
    override fun navigateToEditConfigurationScreen(endPointConfiguration: EndPointConfigModel) {
        switchFragmentListener.navigateToEditConfigurationScreen(endPointConfiguration)
    }

    /**
     * Method to open save switch configuration screen.
     */
    override fun navigateToSwitchSaveConfiguration(
        switchId: String,
        endPointList: List<EndPointConfigModel>
    ) {
        switchFragmentListener.navigateToSaveSwitchConfiguration(switchId, endPointList)
    }

    /**
     * Method to disable the edit name save option
     */
    override fun disableSaveSwitchNameClick() {
        // Disabling only blocks clicks on the save icon; it stays visible.
        binding.imageSaveSwitchName.isEnabled = false
    }

    /**
     * Method to disable the edit name save option if the name is empty
     */
    override fun disableSaveSwitchNameClickForNameEmpty() {
        // Same effect as disableSaveSwitchNameClick, kept as a separate contract method for the
        // empty-name case.
        binding.imageSaveSwitchName.isEnabled = false
    }

    /**
     * Method to enable the edit name save option
     */
    override fun enableSaveSwitchNameClick() {
        binding.imageSaveSwitchName.isEnabled = true
    }

    /**
     * Method to enable switch save click
     */
    override fun enableSwitchSaveClick() {
        // A view holds one click listener, so this replaces the listener set in setListener with
        // one that submits the same field text.
        binding.imageSaveSwitchName.setOnClickListener(ClickListenerWithAnalytics {
            twoButtonSwitchOverviewPresenter.onSaveSwitchNameClick(binding.etTwoButtonSwitchName.text.toString())
        })
    }

    /**
     * Method to get updated endpoint status from configuration
     */
    fun isAnyEndPointUpdated(): Boolean {
        // Public but outside the view contract, so the host can ask the presenter whether any
        // endpoint changed.
        return twoButtonSwitchOverviewPresenter.isAnyEndPointUpdated()
    }

    override fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel) {
        // Only an endpoint with a non-empty device name enables the host's save button and
        // highlights both labels in bold black.
        if (updatedEndPoint.selectedDeviceName.isNotEmpty()) {
            switchFragmentListener.updateSaveButtonState(true)
            binding.tvButton2.setTypeface(null, Typeface.BOLD)
            binding.tvButton1.setTypeface(null, Typeface.BOLD)
            binding.tvButton1.setTextColor(Color.BLACK)
            binding.tvButton2.setTextColor(Color.BLACK)
            binding.tvButton1.text = updatedEndPoint.selectedDeviceName
            binding.tvButton2.text = updatedEndPoint.selectedDeviceName
        }
    }

    override fun setAllDeviceNameToNormal() {
        // Reverses the highlight from showUpdatedEndPoint, back to normal weight in text_gray.
        binding.tvButton1.setTypeface(null, Typeface.NORMAL)
        binding.tvButton2.setTypeface(null, Typeface.NORMAL)
        // context!! throws if this is called while the fragment is detached.
        binding.tvButton1.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray))
        binding.tvButton2.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray))
    }

    override fun showDuplicateDeviceNameMessage() {
        switchFragmentListener.showDuplicateDeviceNameMessage()
    }

    override fun showCantConfigureOfflineSwitchMessage() {
        switchFragmentListener.showCantConfigureOfflineSwitchMessage()
    }

    override fun hideBatteryReplaceMessage() {
        // INVISIBLE keeps the message's space, so toggling it does not move the surrounding views.
        binding.batteryLowReplaceMessage.visibility = View.INVISIBLE
    }

    override fun showBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, since the fragment instance can outlive
        // its view, for example on the back stack.
        _binding = null
    }

    /**
     * Contract the host activity must implement; onAttach casts the activity to this type.
     */
    interface ISwitchFragmentListener : IFragmentCallback {
        fun navigateToEditConfigurationScreen(endPointConfiguration: EndPointConfigModel)
        fun navigateToSaveSwitchConfiguration(
            switchId: String,
            list: List<EndPointConfigModel>
        )

        fun navigateToBatteryReplaceInformation()
        fun displaySwitchNameEmptyMessage()
        fun updateSaveButtonState(enable: Boolean)
        fun showDuplicateDeviceNameMessage()
        fun showCantConfigureOfflineSwitchMessage()
    }
}
