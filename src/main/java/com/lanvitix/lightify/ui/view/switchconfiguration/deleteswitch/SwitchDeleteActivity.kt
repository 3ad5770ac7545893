/*
 * Hosts the switch delete screen by placing a SwitchDeleteFragment into its container, built from
 * the switch id and type passed in the intent. The fragment reports back through
 * ISwitchFragmentListener. When a delete succeeds, this activity opens the dashboard with a
 * success flag and the removed node id, and it shows or hides a green progress dialog on request.
 * The back control runs onBackPressed, while the right action-bar button finishes the activity.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConfigureFourButtonSwitchBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity

class SwitchDeleteActivity : BaseActivity(),
    SwitchDeleteFragment.ISwitchFragmentListener {

    private lateinit var binding: ActivityConfigureFourButtonSwitchBinding

    private lateinit var switchDeleteFragment: SwitchDeleteFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigureFourButtonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true,
            R.string.lbl_delete_switch,
            true,
            ClickListenerWithAnalytics {
                onBackPressed()
            })
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            finish()
        })
        // A missing id becomes an empty string and a missing type becomes 0, so the fragment is
        // still created from these defaults.
        val switchID: String = intent.getStringExtra("SWITCH_ID") ?: ""
        val switchType: Int = intent.getIntExtra("SWITCH_TYPE", 0)
        switchDeleteFragment = SwitchDeleteFragment.newInstance(switchID, switchType)
        // isDetached is true only after detach() has been called on this fragment. Otherwise
        // replace puts it into the container and removes any fragment already there.
        if (switchDeleteFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(switchDeleteFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerDeleteSwitch,
                    switchDeleteFragment
                ).commit()
        }
    }

    override fun navigateToModuleScreen(switchId: String) {
        val bundle = Bundle()
        bundle.putBoolean("SWITCH_DELETE_SUCESS", true)
        bundle.putString("REMOVED_NODE_ID", switchId)
        navigator.navigateScreen(this, DashBoardActivity::class.java, true, bundle)
    }

    override fun navigateToPreviousScreen() {
        // No implementation required
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // No Implementation Required
    }

    override fun showLoadingProgressDialog(){
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog(){
        hideProgressDialog()
    }

    override fun setActionBarTitle(titleId: Int) {
        // Do Nothing
    }

}
