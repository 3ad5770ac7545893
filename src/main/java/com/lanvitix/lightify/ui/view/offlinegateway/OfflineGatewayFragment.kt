package com.lanvitix.lightify.ui.view.offlinegateway

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentOfflineGatewayBinding
import com.lanvitix.lightify.ui.customviews.CustomColoredClickableSpan
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.offlinegateway.IGatewayOfflineContract.IGatewayOfflinePresenter
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

class OfflineGatewayFragment : BaseFragment(), IGatewayOfflineContract.IGatewayOfflineMvpView {

    @Inject
    lateinit var gatewayOfflinePresenter: IGatewayOfflinePresenter
    /**
     * Assigned in onAttach by casting the host activity. A host that does not implement the
     * listener throws ClassCastException there.
     */
    lateinit var fragmentListener: OfflineGatewayFragmentListener

    override fun getPresenter(): IGatewayOfflinePresenter = gatewayOfflinePresenter

    private var _binding: FragmentOfflineGatewayBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentOfflineGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Get reference of fragment listener
        fragmentListener = activity as OfflineGatewayFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the binding and initial texts already
        // exist when the presenter starts calling view methods.
        gatewayOfflinePresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Setup text for 'Gateway is still offline!'.
        setupGatewayStillOfflineText()
        binding.tvGatewayPowercycleInstruction.text = getString(R.string.lbl_gateway_offline_step3_desc)
        binding.tvRouterHasInternet.text = getString(R.string.lbl_gateway_offline_step2_title)
        // Stays hidden until setupOfflineView makes it visible.
        binding.tvLastKnownWifi.visibility = View.GONE
    }

    private fun initListener() {
        binding.btnGatewayReconfigure.setOnClickListener(ClickListenerWithAnalytics({
            gatewayOfflinePresenter.onGatewayReconfigureClick()
        }))
    }

    override fun setLastKnownWifi(homeSSID: String) {
        // Sets only the text. Visibility is left to setupOfflineView and hideLastKnowHomeWiFiSSID.
        binding.tvLastKnownWifi.text = String.format(getString(R.string.lbl_last_known_wifi_android), homeSSID)
    }

    override fun navigateToWifiReconfigureActivity() {
        // Pass call back to parent
        fragmentListener.navigateWifiReconfigureActivity()
    }

    override fun showLocalModeNotConnectedMessage(deviceSSID: String, homeSSID: String) {
        // Pass call back to parent
        fragmentListener.showLocalModeNotConnectedMessage(deviceSSID, homeSSID)
    }

    /**
     * Method to re setup view for managing offline view
     */
    override fun setupOfflineView() {
        // Also retitles the host action bar to the "unreachable" title, besides swapping these
        // texts.
        fragmentListener.onGatewayUnReachable()
        binding.tvBringGatewayOnline.text = getString(R.string.lbl_connect_to_gateway_title)
        binding.tvRouterHasInternet.text = getString(R.string.lbl_gateway_offline_step2_title_text)
        binding.tvGatewayPowercycleInstruction.text = getString(R.string.lbl_gateway_offline_desc)
        binding.tvLastKnownWifi.visibility = View.VISIBLE
    }

    override fun isInternetRouterLayoutVisible(): Boolean {
        // Returns true only for VISIBLE, so INVISIBLE and GONE both count as not shown.
        return binding.linearLayoutInternetRouter.visibility == View.VISIBLE
    }

    override fun showInternetRouterLayout() {
        binding.linearLayoutInternetRouter.visibility = View.VISIBLE
        // Re-setup 'Gateway is still offline!' view
        setupGatewayStillOfflineText()
    }

    override fun isReconfigureOptionVisible(): Boolean {
        return binding.linearLayoutReconfigure.visibility == View.VISIBLE
    }

    override fun showReconfigureOption() {
        // The scroll is posted so it runs after this visibility change has been laid out.
        // Scrolling immediately would stop short of the new section.
        binding.linearLayoutReconfigure.visibility = View.VISIBLE
        // Scroll to end of ScrollView. So that reconfigure option button can be seen.
        binding.scrollviewoffline.post(Runnable { binding.scrollviewoffline.fullScroll(View.FOCUS_DOWN) })
    }

    override fun onBackPressed() {
        // Not to implement.
    }

    override fun refresh(data: Bundle?) {
    }

    override fun hideGatewayOfflineText() {
        binding.tvGatewayOfflineText.visibility = View.GONE
    }

    /**
     * local method to setup view for 'Gateway is still offline!' text.
     */
    private fun setupGatewayStillOfflineText() {
        // Initialize 'Gateway is still offline!' object.
        val stillOfflineText = SpannableString(getString(R.string.lbl_gateway_still_offline).uppercase(Locale.getDefault()))
        // Make 'Gateway is still offline!' to clickable object
        val clickableSpan = CustomColoredClickableSpan(ContextCompat.getColor(activity!!, R.color.accent),
                object : CustomColoredClickableSpan.SpannableStringClickListener {
                    override fun onClick() {
                        gatewayOfflinePresenter.onGatewayStillOfflineClick()
                    }
                })
        // Apply style and click action to 'Gateway is still offline!'
        stillOfflineText.setSpan(clickableSpan, 0, stillOfflineText.length, 0)

        // Set click-able text to view.
        binding.tvGatewayOfflineText.text = stillOfflineText
        // Without LinkMovementMethod the ClickableSpan never receives taps. The span covers the
        // whole uppercased text, which is uppercased with the default locale.
        binding.tvGatewayOfflineText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun hideLastKnowHomeWiFiSSID() {
        binding.tvLastKnownWifi.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the view tree is not held after the view is destroyed. Any binding
        // access after this point throws NullPointerException.
        _binding = null
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement.
     */
    interface OfflineGatewayFragmentListener {
        fun navigateWifiReconfigureActivity()

        fun showLocalModeNotConnectedMessage(gatewaySSID: String, homeSSID: String)

        fun onGatewayUnReachable()
    }
}
