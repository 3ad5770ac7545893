/*
 * Shows a list of nearby Wi‑Fi networks, lets the user pick one and enter its credentials in an
 * overlay, and hands every user action to an injected presenter while exposing view-contract
 * methods that update the screen. onAttach injects the presenter and captures the host activity as
 * the navigation and dialog listener. onActivityCreated then attaches the view, builds the list
 * and listeners, and passes on the onboarding flag. The showEnterPasswordView* methods store the
 * chosen WifiInfo in `info` and open the overlay while freezing the list. Connect copies the typed
 * password into that object before calling the presenter. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentConnectToHomeWifiBinding
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Implements the view side of the presenter contract; apart from enabling the Connect button from
 * text input, each decision is delegated to the presenter or the host listener.
 */
class ConnectToHomeWifiFragment : BaseFragment(),
    IConnectToHomeWifiContract.IConnectToHomeWIFIMVPView {

    /**
     * Filled by AndroidSupportInjection in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var connectToHomeWifiPresenter: IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentConnectToHomeWifiBinding? = null

    /**
     * Throws NullPointerException when read outside that window, for example from a presenter
     * callback that arrives after onDestroyView.
     */
    private val binding: FragmentConnectToHomeWifiBinding
        get() = _binding!!

    private lateinit var adapter: WifiListAdapter
    /**
     * Assigned only by the showEnterPasswordView* methods; getSelectedWiFiInfo and the Connect
     * click throw UninitializedPropertyAccessException if neither ran first.
     */
    private lateinit var info: WifiInfo
    /**
     * The host activity, cast in onAttach; all navigation, dialogs and error screens go through
     * it.
     */
    private lateinit var connectToHomeWifiFragmentListener: IConnectToHomeWifiFragmentListener

    override fun getPresenter(): IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter =
        connectToHomeWifiPresenter

    companion object {
        /**
         * Stores the flag under "IS_ONBOARDING" as a Serializable; onActivityCreated reads it back
         * with getBoolean, which accepts the boxed Boolean stored under that key.
         */
        fun newInstance(isOnboardingFlow: Boolean): ConnectToHomeWifiFragment {
            val connectToHomeWifiFragment = ConnectToHomeWifiFragment()
            val args = Bundle()
            args.putSerializable("IS_ONBOARDING", isOnboardingFlow)
            connectToHomeWifiFragment.arguments = args
            return connectToHomeWifiFragment
        }
    }

    /**
     * Callbacks the hosting activity must implement; onAttach casts the activity to this type.
     */
    interface IConnectToHomeWifiFragmentListener : IFragmentCallback {
        fun showWrongPasswordErrorMessage()

        fun showConnectFailed()

        fun showConnectToGatewayWiFiMessage(ssid: String)

        fun processBackPressed()

        fun showGatewayConnectionError(gatewaySSID: String)

        fun localModeNotConnectedError(gatewaySSID: String, homeSSID: String)

        fun navigateToDeviceConnectionStatus(selectedSSID: String)

        fun navigateToHomeScreen()

        fun navigateToMobileDataSettings()

        fun navigateToSmartLocalModeScreen()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentConnectToHomeWifiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter exists before any lifecycle work
        // that might use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws NullPointerException when there is no activity and ClassCastException when the
        // activity does not implement the listener, so attaching to a wrong host fails
        // immediately.
        connectToHomeWifiFragmentListener = (activity
            ?: throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment.IConnectToHomeWifiFragmentListener")) as ConnectToHomeWifiFragment.IConnectToHomeWifiFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter gets the view before the adapter and listeners are built, and
        // setIsOnboarding comes last. Any view call it makes in response therefore finds the
        // adapter initialised.
        connectToHomeWifiPresenter.attachView(this)
        initView()
        initClickListeners()
        // A missing argument bundle or key defaults to false.
        connectToHomeWifiPresenter.setIsOnboarding(
            arguments?.getBoolean("IS_ONBOARDING", false) ?: false
        )
    }

    private fun initView() {
        binding.wifiListView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)

        binding.wifiListView.layoutManager = layoutManager
        binding.wifiListView.addItemDecoration(
            DividerItemDecoration(activity, RecyclerView.VERTICAL)
        )

        adapter = WifiListAdapter(context!!)
        binding.wifiListView.adapter = adapter
        binding.btnAbortConnectToHomeWifi.paintFlags =
            binding.btnAbortConnectToHomeWifi.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Tints the indeterminate list spinner with the green color resource.
        binding.listProgress.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context!!, R.color.green),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Reflects the state toggled by enableListView and disableListView.
     */
    override fun isWiFiListEnabled(): Boolean {
        return binding.wifiListView.isEnabled
    }

    private fun initClickListeners() {
        // Only onItemClicked reaches the presenter; row clicks are ignored, and long clicks return
        // false, so they are not consumed.
        adapter.setListener(object : OnRecyclerObjectClickListener<WifiInfo> {
            override fun onItemClicked(item: WifiInfo, position: Int) {
                connectToHomeWifiPresenter.ssidClicked(item, position)
            }

            override fun onRowClicked(item: WifiInfo, position: Int) {
            }

            override fun onItemLongClicked(item: WifiInfo, position: Int): Boolean {
                return false
            }
        })

        binding.enterPasswordLayout.btnCancel.setOnClickListener(ClickListenerWithAnalytics {
            connectToHomeWifiPresenter.cancelClick()
        })

        binding.btnAbortConnectToHomeWifi.setOnClickListener(ClickListenerWithAnalytics {
            connectToHomeWifiPresenter.onAbortClicked()
        })

        binding.enterPasswordLayout.checkShowPassword.setOnCheckedChangeListener { _, isChecked -> connectToHomeWifiPresenter.onCheckedShowPassword(isChecked) }
        binding.enterPasswordLayout.btnConnect.setOnClickListener(ClickListenerWithAnalytics {
            // The password is written into the selected WifiInfo before connectClick, so the
            // object returned by getSelectedWiFiInfo carries the key when the presenter acts.
            info.key = binding.enterPasswordLayout.etWifiPassword.text.toString()
            connectToHomeWifiPresenter.connectClick()
        })

        // Consumes clicks on the password overlay
        binding.enterPasswordLayout.root.setOnClickListener(ClickListenerWithAnalytics { })

        // While the hidden-SSID section is visible, Connect is enabled only for a non-empty SSID.
        // For example, clearing the SSID disables it and typing "a" enables it; in any other state
        // an SSID edit always enables Connect.
        binding.enterPasswordLayout.etWifiSSID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding.enterPasswordLayout.relativeLayoutHiddenSSID.visibility == View.VISIBLE) {
                    binding.enterPasswordLayout.btnConnect.isEnabled =
                        (s.toString().isNotEmpty())
                } else {
                    binding.enterPasswordLayout.btnConnect.isEnabled = true
                }
            }
        })

        // While the hidden-SSID section is GONE, as for a listed secured network, Connect needs a
        // non-empty password. While it is visible, any password edit enables Connect whatever the
        // SSID field holds.
        binding.enterPasswordLayout.etWifiPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding.enterPasswordLayout.relativeLayoutHiddenSSID.visibility == View.GONE) {
                    binding.enterPasswordLayout.btnConnect.isEnabled =
                        (s.toString().isNotEmpty())
                } else {
                    binding.enterPasswordLayout.btnConnect.isEnabled = true
                }
            }
        })
    }

    override fun setConnectButtonTextConnecting() {
        binding.enterPasswordLayout.btnConnect.text =
            resources.getString(R.string.lbl_connecting_text)
    }

    /**
     * Reads the live field, which can differ from info.key; that key is only updated when Connect
     * is clicked.
     */
    override fun getWiFiPassword(): String {
        return binding.enterPasswordLayout.etWifiPassword.text.toString()
    }

    override fun getSelectedWiFiInfo(): WifiInfo {
        return info
    }

    override fun showConnectToGatewayWiFiMessage(ssid: String) {
        connectToHomeWifiFragmentListener.showConnectToGatewayWiFiMessage(ssid)
    }

    override fun resetConnectButtonText() {
        binding.enterPasswordLayout.btnConnect.text = resources.getString(R.string.lbl_connect_text)
    }

    override fun showPasswordText() {
        binding.enterPasswordLayout
            .etWifiPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        // Moves the cursor back to the end of the text after the transformation method is
        // replaced.
        binding.enterPasswordLayout.etWifiPassword.setSelection(binding.enterPasswordLayout.etWifiPassword.text.length)
    }

    override fun hidePasswordText() {
        binding.enterPasswordLayout
            .etWifiPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // Same cursor placement as showPasswordText, so toggling visibility never leaves the caret
        // mid-text.
        binding.enterPasswordLayout.etWifiPassword.setSelection(binding.enterPasswordLayout.etWifiPassword.text.length)
    }

    /**
     * For a listed secured network, resets the checkbox and password and hides the hidden-SSID
     * section so the password watcher governs Connect. Connect then stays disabled until a
     * password is typed.
     */
    override fun showEnterPasswordViewWith(item: WifiInfo, position: Int) {
        info = item
        binding.enterPasswordLayout.tvWifiName.text = item.ssid
        binding.enterPasswordLayout.checkShowPassword.isChecked = false
        binding.enterPasswordLayout.etWifiPassword.text.clear()
        binding.enterPasswordLayout.relativeLayoutEnterPassword.visibility = View.VISIBLE
        binding.enterPasswordLayout.tvOpenWifiNetwork.visibility = View.GONE
        binding.enterPasswordLayout.root.visibility = View.VISIBLE
        binding.enterPasswordLayout.relativeLayoutHiddenSSID.visibility = View.GONE
        disableListView()
        binding.tvNoteCheckPassword.visibility = View.VISIBLE
        binding.enterPasswordLayout.btnConnect.isEnabled = false
    }

    /**
     * For a network entered by hand, both fields are cleared and the hidden-SSID section is shown
     * so the SSID watcher governs Connect. The title set from item.ssid is then overwritten with
     * the hidden-SSID label.
     */
    override fun showEnterPasswordViewForOther(item: WifiInfo, position: Int) {
        binding.enterPasswordLayout.etWifiSSID.text.clear()
        binding.enterPasswordLayout.etWifiPassword.text.clear()
        binding.enterPasswordLayout.checkShowPassword.isChecked = false
        info = item
        binding.enterPasswordLayout.tvWifiName.text = item.ssid
        binding.enterPasswordLayout.relativeLayoutEnterPassword.visibility = View.VISIBLE
        binding.enterPasswordLayout.tvOpenWifiNetwork.visibility = View.GONE
        binding.enterPasswordLayout.root.visibility = View.VISIBLE
        binding.enterPasswordLayout.relativeLayoutHiddenSSID.visibility = View.VISIBLE
        disableListView()
        binding.tvNoteCheckPassword.visibility = View.VISIBLE
        binding.enterPasswordLayout.tvWifiName.text = getString(R.string.lbl_hidden_ssid)
        binding.enterPasswordLayout.btnConnect.isEnabled = false
    }

    /**
     * For an open network, the password section is hidden and Connect is enabled at once. The
     * hidden-SSID section and tvNoteCheckPassword are not touched here and keep their previous
     * visibility.
     */
    override fun showEnterPasswordViewForOpenNetwork(item: WifiInfo, position: Int) {
        binding.enterPasswordLayout.etWifiSSID.text.clear()
        binding.enterPasswordLayout.etWifiPassword.text.clear()
        binding.enterPasswordLayout.checkShowPassword.isChecked = false
        info = item
        binding.enterPasswordLayout.tvWifiName.text = item.ssid
        binding.enterPasswordLayout.relativeLayoutEnterPassword.visibility = View.GONE
        binding.enterPasswordLayout.root.visibility = View.VISIBLE
        binding.enterPasswordLayout.tvOpenWifiNetwork.visibility = View.VISIBLE
        disableListView()
        binding.enterPasswordLayout.btnConnect.isEnabled = true
    }

    /**
     * Clears the name and password and hides the overlay. The list stays disabled; enableListView,
     * reached through updateWifiListAdapter with a non-empty list, turns it back on.
     */
    override fun hideInputPasswordLayout() {
        binding.enterPasswordLayout.tvWifiName.text = ""
        binding.enterPasswordLayout.etWifiPassword.setText("")
        binding.enterPasswordLayout.root.visibility = View.GONE
        disableListView()
        binding.tvNoteCheckPassword.visibility = View.GONE
    }

    override fun showLoadingBar() {
        connectToHomeWifiFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        connectToHomeWifiFragmentListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        connectToHomeWifiFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        connectToHomeWifiFragmentListener.navigateToPreviousScreen()
    }

    override fun showWrongPasswordErrorMessage() {
        connectToHomeWifiFragmentListener.showWrongPasswordErrorMessage()
    }

    override fun onBackPressed() {
        connectToHomeWifiPresenter.onBackPressed()
    }

    override fun processBackPressed() {
        connectToHomeWifiFragmentListener.processBackPressed()
    }

    override fun showManualResetInstruction() {
        // LENGTH_INDEFINITE keeps the message until OK is tapped, and that tap is what notifies
        // the presenter.
        val snackbar = Snackbar.make(
            binding.connectToHomeWIFILayout,
            R.string.msg_reset_gateway,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(R.string.lbl_ok) {
            connectToHomeWifiPresenter.onManualResetInstructionRead()
        }
        snackbar.setActionTextColor(resources.getColor(R.color.accent))
        val textView =
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Raised to three lines so the reset message can wrap further before being cut off.
        textView.maxLines = 3
        snackbar.show()
    }

    override fun enableListView() {
        binding.wifiListView.isEnabled = true
        // Unfreezing resumes layout and scrolling, and notifyDataSetChanged redraws rows whose
        // data may have changed while the list was frozen.
        binding.wifiListView.setLayoutFrozen(false)
        adapter.notifyDataSetChanged()
    }

    override fun disableListView() {
        binding.wifiListView.isEnabled = false
        // Freezing stops layout and scroll updates while the overlay is shown; isEnabled is what
        // isWiFiListEnabled reports.
        binding.wifiListView.setLayoutFrozen(true)
    }

    override fun navigateToHomeScreen() {
        connectToHomeWifiFragmentListener.navigateToHomeScreen()
    }

    /**
     * An empty list is ignored, so the old items and the spinner stay as they were. A non-empty
     * list enables the list, replaces the items and hides the spinner only when it is showing and
     * the fragment is visible; exceptions there are only printed.
     */
    override fun updateWifiListAdapter(wifiList: List<WifiInfo>) {
        if (wifiList!!.isNotEmpty()) {
            enableListView()
            adapter.setItems(wifiList)

            try {
                if (wifiList.isNotEmpty()) {
                    if ((binding.listProgress.visibility == View.VISIBLE) && isVisible) {
                        binding.listProgress.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun navigateToDeviceStatusView() {
        // The SSID passed on is read from the presenter, not from the view fields.
        connectToHomeWifiFragmentListener.navigateToDeviceConnectionStatus(connectToHomeWifiPresenter.selectedSSID)
    }

    override fun showConnectFailed() {
        connectToHomeWifiFragmentListener.showConnectFailed()
        // Restores the Connect label with the same text as resetConnectButtonText after the host
        // shows the failure.
        binding.enterPasswordLayout.btnConnect.text = resources.getString(R.string.lbl_connect_text)
    }

    override fun getWiFiSSID(): String {
        return binding.enterPasswordLayout.etWifiSSID.text.toString()
    }

    override fun hideAbortAction() {
        binding.btnAbortConnectToHomeWifi.visibility = View.GONE
    }

    override fun showLocalModeConnectionError(gatewaySSID: String, homeSSID: String) {
        connectToHomeWifiFragmentListener.localModeNotConnectedError(gatewaySSID, homeSSID)
    }

    override fun showGatewayConnectionError(gatewaySSID: String) {
        connectToHomeWifiFragmentListener.showGatewayConnectionError(gatewaySSID)
    }

    override fun hideProgressLoadingForList() {
        binding.listProgress.visibility = View.GONE
    }

    override fun setConnectHomeWiFiMessage(deviceSSID: String) {
        // The header embeds the SSID derived from deviceSSID by UIUtils.getGatewaySSID.
        binding.tvConnectHomeWifiMsg.text = getString(
            R.string.msg_home_wifi_header_text,
            UIUtils.getGatewaySSID(deviceSSID)
        )
    }

    override fun showMobileDataInstruction() {
        binding.tvTurnOffMobileDataMsg.visibility = View.VISIBLE
        val messageBody = getString(R.string.msg_turn_off_mobile_data)
        val boldPortion = getString(R.string.lbl_mobile_data_connection)
        // The search ignores case. For example, a label found at index 10 with length 18 gets
        // spans over 10 until 28; if it is not found, the plain message is shown without a link.
        val start = messageBody.indexOf(boldPortion, 0, true)
        if (start > -1) {
            val ssb = SpannableString(messageBody)
            val underlineSpan = UnderlineSpan()
            val end = start + boldPortion.length
            ssb.setSpan(underlineSpan, start, end, 0)
            // Tapping the highlighted label forwards to the presenter; LinkMovementMethod, set
            // below, is what lets a ClickableSpan in a TextView receive taps.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    connectToHomeWifiPresenter.onMobileDataLabelClick()
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Colors the same range as the underline and click spans with a fixed color.
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#07CDD4")),
                start,
                start + boldPortion.length,
                0
            )
            binding.tvTurnOffMobileDataMsg.text = ssb
            binding.tvTurnOffMobileDataMsg.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvTurnOffMobileDataMsg.text = messageBody
        }
    }

    override fun hideMobileDataInstruction() {
        binding.tvTurnOffMobileDataMsg.visibility = View.GONE
    }

    override fun navigateToMobileDataSettings() {
        connectToHomeWifiFragmentListener.navigateToMobileDataSettings()
    }

    override fun navigatToSmartLocalModeScreen() {
        connectToHomeWifiFragmentListener.navigateToSmartLocalModeScreen()
    }

    override fun refresh(args: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive; later binding
        // reads throw until the next onCreateView.
        _binding = null
    }
}
