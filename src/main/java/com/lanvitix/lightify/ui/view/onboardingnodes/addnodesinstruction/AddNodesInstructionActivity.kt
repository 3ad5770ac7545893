/*
 * Shows the pairing instructions for one node type and then sends the user on to pairing. onCreate
 * reads the node type from the launching intent and passes it to the presenter's openView. The
 * display methods fill in the image, label and action-bar title for plugs or for lights. The
 * ready-to-pair button and back presses are routed to the presenter, which can call
 * processBackPress to leave the screen or navigateToPairNodeScreen to move on.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddLightsBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity
import javax.inject.Inject

/**
 * Activity to show instructions to pair nodes(Lights/Plugs)
 */
class  AddNodesInstructionActivity : BaseActivity(),
    IAddNodesInstructionViewContract.IAddNodesInstructionMvpView {

    /**
     * Set only in onCreate from the intent. The ready-to-pair click reads it, so it must be
     * assigned before that button is pressed.
     */
    private lateinit var nodeType: String
    private lateinit var binding: ActivityAddLightsBinding

    @Inject
    lateinit var addNodePresenter: IAddNodesInstructionViewContract.IAddNodesInstructionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addNodePresenter.attachView(this)
        if (intent != null) {
            nodeType =
                intent.extras!!.getString("NODE_TYPE", "")
            addNodePresenter.openView(nodeType)
        }
        setClickListener()
    }

    private fun setClickListener() {
        // The lambda reads nodeType when the button is clicked, not when the listener is set.
        binding.btnReadyToPair.setOnClickListener(ClickListenerWithAnalytics{
            addNodePresenter.onReadyToPairClick(nodeType)
        })
    }

    override fun displayAddPlugsView() {
        binding.ivDevice.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_plug_in_plug
            )
        )
        binding.tvPlugInLbl.text = getString(R.string.lbl_plug_in_plugs)
        // The action bar is set up only in these display methods, so its title depends on which
        // one runs.
        enableActionBarLayout(true, R.string.lbl_add_plugs, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
    }

    override fun displayAddLightsView() {
        binding.ivDevice.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_plug_in_lights
            )
        )
        binding.tvPlugInLbl.text = getString(R.string.lbl_plug_in_all_lights)
        enableActionBarLayout(true, R.string.lbl_add_lights, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
    }

    override fun navigateToPairNodeScreen(bundleData: Bundle) {
        navigator.navigateScreen(
            this,
            PairedNodesActivity::class.java,
            false,
            bundleData
        )
    }

    override fun navigateToPreviousScreen() {
        //not in use mobile
    }

    /**
     * Calls the base back handling directly and skips the override below, which would hand control
     * back to the presenter again.
     */
    override fun processBackPress() {
        super.onBackPressed()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun onBackPressed() {
        addNodePresenter.onBackPressed()
    }
}
