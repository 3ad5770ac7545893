/*
 * Lists gateways found on the local network and lets the user pick one or start QR-code onboarding
 * instead. On creation it attaches itself to the injected presenter, starts a 60-second scan
 * timer, and binds the adapter to the RecyclerView. Row clicks, the onboarding button, back
 * presses and the timer's end are all passed to the presenter. The presenter calls back through
 * the view methods here to update the list, show messages and navigate, so the presenter must be
 * attached before init starts the timer.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutAvailableGatewayBinding
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity
import javax.inject.Inject

class DiscoverGatewayActivity : AvoidForceUpdateActivity(), IDiscoverGatewayContract.IDiscoverGatewayMVPView {

    lateinit var binding: LayoutAvailableGatewayBinding
    lateinit var offlineGatewayAdapter: DiscoverGatewayAdapter

    @Inject
    lateinit var offlineGatewayListPresenter: IDiscoverGatewayContract.IDiscoverGatewayPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAvailableGatewayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before init and initListeners, so the timer callback and click
        // listeners find an attached view.
        offlineGatewayListPresenter.attachView(this)
        // The action-bar back arrow goes through onBackPressed, so it follows the same presenter
        // logic as the system back button.
        enableActionBarLayout(true, R.string.lbl_smart_local_mode, true) { onBackPressed() }
        init()
        initListeners()
    }

    private fun init() {
        // The timer is started before the adapter exists; this is fine because its callback only
        // reaches the presenter, 60 000 ms later.
        startTimerForGatewayScan()
        binding.recyclerViewGateway.layoutManager = LinearLayoutManager(this)
        offlineGatewayAdapter = DiscoverGatewayAdapter(this)
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        navigator.navigateScreen(this, LandingActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun setGatewayList(discoverGatewayList: MutableList<ServiceInfoModel>) {
        // Adapter changes are posted to the UI thread, so the presenter can deliver the list from
        // any thread.
        runOnUiThread {
            offlineGatewayAdapter.setItems(
                discoverGatewayList
            )
        }
    }

    override fun showGatewayNotAvailableInScan() {
        displayAlertMsgForNoGatewayFound()
    }

    override fun displayAlertMsgForNoGatewayFound() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_no_gateway_found))
    }

    override fun navigateToQRScanningFlow() {
        navigator.navigateScreen(this, QRScannerActivity::class.java, false, null)
    }

    override fun getPresenter(): IDiscoverGatewayContract.IDiscoverGatewayPresenter {
        return offlineGatewayListPresenter
    }

    private fun initListeners() {
        // Only row clicks reach the presenter; item clicks do nothing, and returning false from a
        // long click leaves it unconsumed.
        offlineGatewayAdapter.setListener(object : OnRecyclerObjectClickListener<ServiceInfoModel> {
            override fun onRowClicked(item: ServiceInfoModel, position: Int) {
                offlineGatewayListPresenter.gatewayItemClick(item, position)
            }

            override fun onItemClicked(item: ServiceInfoModel, position: Int) {}
            override fun onItemLongClicked(item: ServiceInfoModel, position: Int): Boolean {
                return false
            }
        })
        binding.recyclerViewGateway.adapter = offlineGatewayAdapter
        binding.btnOnBoarding.setOnClickListener(View.OnClickListener { offlineGatewayListPresenter.onBoardingUsingQRCodeClick() })
    }

    /**
     * Starts a 60 second timer; when it runs out the presenter checks whether a gateway was found.
     */
    private fun startTimerForGatewayScan(): Boolean {
        // The callback runs on the main looper after 60000 ms; the returned Boolean is
        // postDelayed's result saying whether it was queued, and init ignores it.
        return Handler(Looper.getMainLooper()).postDelayed({
            offlineGatewayListPresenter.checkGatewayAvailableAfter60SecScan()
        }, 60000)
    }

    override fun navigateToHomeFlow() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
    }

    override fun showUnableToConnectMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_500_internal_server_error))
    }

    /**
     * super is not called, so the activity never finishes itself here; leaving the screen depends
     * entirely on the presenter calling a navigate method.
     */
    override fun onBackPressed() {
        offlineGatewayListPresenter.onBackPressed()
    }

    override fun navigateToWhatsNewScreen() {
        navigator.navigateScreen(this, WhatsNewActivity::class.java, true, null)
    }

    override val context: DiscoverGatewayActivity?
        get() = this

    override fun onResume() {
        super.onResume()
        hideStatusIndicatorLine()
    }

    /**
     * The empty body makes show calls do nothing here, while onResume still hides the line.
     */
    override fun showStatusIndicatorLine() {
    }
}
