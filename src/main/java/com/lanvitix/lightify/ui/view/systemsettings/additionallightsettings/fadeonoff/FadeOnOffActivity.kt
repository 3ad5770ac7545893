/*
 * Hosts the fade on/off settings screen by placing a FadeOnOffFragment in a container and carrying
 * out what the fragment asks for through its listener interface. The action bar's right button
 * serves as Save: it starts disabled, only enableSaveButton changes that, and clicks are passed to
 * the fragment's onSaveClick. Back presses go to the fragment first, which can call
 * processBackPress to get the default back behaviour. Progress dialogs, messages and the jump to
 * the device update screen are shown here for the fragment.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutFadeOnOffActivityBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity

class FadeOnOffActivity : BaseActivity(), FadeOnOffFragment.IFadeOnOffFragmentListener {

    private lateinit var binding: LayoutFadeOnOffActivityBinding
    private lateinit var fadeOnOffFragment: FadeOnOffFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutFadeOnOffActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, getString(R.string.lbl_fade_on_off), true, ClickListenerWithAnalytics {
            onBackPressed()
        })

        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)

        // Must run before the Save listener or any back press, because both use the lateinit
        // fadeOnOffFragment and would throw if it were unset.
        loadFadeOnOffFragment()

        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            fadeOnOffFragment.onSaveClick()
        })
    }

    /**
     * Method to load [FadeOnOffFragment]
     */
    private fun loadFadeOnOffFragment() {
        fadeOnOffFragment = FadeOnOffFragment.newInstance()
        if (fadeOnOffFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(fadeOnOffFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFadeOnOff, fadeOnOffFragment).commit()

        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun enableSaveButton(state: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = state
    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        // Touches stay blocked while the dialog shows, so hideLoadingProgressDialog must follow to
        // release them.
        disableWindowAfterButtonClick()
    }
    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showSoftOnOffFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_failure_fade_on_off))
    }

    override fun showSoftOnOffPartialSuccessMessage(successCount: Int) {
        // The plural form is chosen by successCount, and the same count is then formatted into it,
        // so 3 picks the plural text with 3 in it.
        val message = resources.getQuantityString(R.plurals.msg_fade_on_off_partial_success, successCount)
        val formattedMessage = String.format(message, successCount)
        showNotificationMsg(MessageType.TYPE_SUCCESS, formattedMessage)
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    override fun showSlowerDurationAffectsVisibilityMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_slower_fade_on_off_affect_visibility))
    }

    override fun onBackPressed(){
        // The fragment decides whether to leave the screen, calling processBackPress if so.
        fadeOnOffFragment.onBackPressed()
    }

    override fun processBackPress() {
        // Calls the superclass directly, since calling onBackPressed here would loop back into the
        // fragment.
        super.onBackPressed()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {}

    override fun setActionBarTitle(titleId: Int) {}

    override fun navigateToUpdateDevice(item: ImmutableNode) {
        val bundle = Bundle()
        // NodeUpdateProcessActivity receives the node's model name under the DEVICE_MODEL_NAME
        // key.
        bundle.putString("DEVICE_MODEL_NAME", item.modelName)
        navigator.navigateScreen(
            this@FadeOnOffActivity,
            NodeUpdateProcessActivity::class.java,
            false,
            bundle
        )
    }
}
