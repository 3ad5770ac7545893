/*
 * Hosts the add-switch instruction flow. It reads SWITCH_TYPE from the launching intent, lets the
 * presenter choose which button-count fragment fills containerAddSwitch, and acts as the listener
 * that each of those fragments forwards to. Ready-to-pair from any fragment leads to
 * PairedNodesActivity with a SWITCH node type. Back presses go through the presenter, which
 * returns through processBackPress to run the default behaviour.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddSwitchBinding
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity
import javax.inject.Inject

class SwitchInstructionActivity : BaseActivity(),
    ISwitchInstructionActivityContract.ISwitchInstructionActivityMvpView,
    FourButtonSwitchInstructionFragment.ISwitchFourButtonListener,
    ThreeButtonSwitchInstructionFragment.ISwitchThreeButtonListener,
    TwoButtonSwitchInstructionFragment.ISwitchTwoButtonListener {

    @Inject
    lateinit var switchInstructionPresenter: ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter

    private lateinit var binding: ActivityAddSwitchBinding

    /**
     * Each fragment field is set only by its load method, so reading one that was never loaded
     * throws.
     */
    private lateinit var fourSwitchFragmentInstruction: FourButtonSwitchInstructionFragment

    private lateinit var threeSwitchFragment: ThreeButtonSwitchInstructionFragment

    private lateinit var twoSwitchFragment: TwoButtonSwitchInstructionFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before loadSwitchUIOnType below, because the presenter may call back into this
        // view during that call.
        switchInstructionPresenter.attachView(this)

        enableActionBarLayout(
            true,
            R.string.lbl_add_switches,
            true,
            ClickListenerWithAnalytics { onBackPressed() })

        // Without extras, no fragment is loaded; a missing SWITCH_TYPE key reaches the presenter
        // as an empty string.
        if (intent.extras != null) {
            switchInstructionPresenter.loadSwitchUIOnType(intent.extras!!.getString("SWITCH_TYPE", ""))
        }
    }


    override fun laodThreeSwitch() {
        // A new instance is made on each call. replace swaps out whatever currently fills
        // containerAddSwitch, so fragments do not pile up in the container.
        threeSwitchFragment = ThreeButtonSwitchInstructionFragment()

        if (threeSwitchFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(threeSwitchFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerAddSwitch, threeSwitchFragment)
                .commit()
        }

        supportFragmentManager.beginTransaction().commit()
    }

    override fun loadTwoSwitch() {
        twoSwitchFragment = TwoButtonSwitchInstructionFragment()

        if (twoSwitchFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(twoSwitchFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerAddSwitch, twoSwitchFragment)
                .commit()
        }

        supportFragmentManager.beginTransaction().commit()
    }

    override fun processBackPress() {
        // Calls the base class directly; calling this class's onBackPressed here would loop back
        // into the presenter.
        super.onBackPressed()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    /**
     * The factory's own errorCode is passed back into it to choose the message text.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun loadFourSwitch() {
        fourSwitchFragmentInstruction = FourButtonSwitchInstructionFragment()

        if (fourSwitchFragmentInstruction.isDetached) {
            supportFragmentManager.beginTransaction().attach(fourSwitchFragmentInstruction).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerAddSwitch, fourSwitchFragmentInstruction)
                .commit()
        }

        supportFragmentManager.beginTransaction().commit()
    }

    override fun onFourButtonSwitchReadyToPairClick() {
        // All three ready-to-pair callbacks send the same bundle, with NODE_TYPE set to the enum
        // constant name SWITCH, so the bundle carries no button count.
        var bundle = Bundle()
        bundle.putString("NODE_TYPE", NodeTypeEnum.SWITCH.name)

        navigator.navigateScreenWithNewTask(this, PairedNodesActivity::class.java, bundle)
    }

    override fun onTwoButtonSwitchReadyToPairClick() {
        var bundle = Bundle()
        bundle.putString("NODE_TYPE", NodeTypeEnum.SWITCH.name)

        navigator.navigateScreenWithNewTask(this, PairedNodesActivity::class.java, bundle)
    }

    override fun onThreeButtonSwitchReadyToPairClick() {
        var bundle = Bundle()
        bundle.putString("NODE_TYPE", NodeTypeEnum.SWITCH.name)

        navigator.navigateScreenWithNewTask(this, PairedNodesActivity::class.java, bundle)
    }

    override fun navigateToPreviousScreen() {
        //Do nothing
    }

    /**
     * Fragments reach the base activity's network error message only through this bridge.
     */
    override fun showNetworkErrorMessageSwitch() {
        showNetworkErrorMessage()
    }

    override fun onBackPressed() {
        // The action bar arrow also lands here, so every back press is decided by the presenter.
        switchInstructionPresenter.onBackPressed()
    }
}
