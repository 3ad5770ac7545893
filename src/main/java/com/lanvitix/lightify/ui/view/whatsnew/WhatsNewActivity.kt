/*
 * Hosts the what's-new screen. On create it inflates its layout and attaches itself to the
 * injected presenter. It then sets the title colour, hides the status lines and places a
 * WhatsNewFragment styled through a WhatsNewContentConfig. The next button and the
 * don't-show-again checkbox only forward to the presenter, which calls back to navigate home or
 * set the version in the title.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityWhatsNewBinding
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity

import javax.inject.Inject

class WhatsNewActivity : AvoidForceUpdateActivity(), IWhatsNewContract.IWhatsNewActivityView {

    private lateinit var whatsNewFragment: WhatsNewFragment
    private lateinit var binding: com.lanvitix.lightify.databinding.ActivityWhatsNewBinding
    @Inject
    lateinit var whatsNewActivityPresenter: IWhatsNewContract.IWhatsNewActivityPresenter

    override fun getPresenter(): IWhatsNewContract.IWhatsNewActivityPresenter {
        return whatsNewActivityPresenter
    }

    /**
     * Overridden as a no-op, so the onCreate call to hideStatusIndicatorLine is the only
     * status-line handling this screen does.
     */
    override fun showStatusIndicatorLine() {
        // Do nothing !!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.lanvitix.lightify.databinding.ActivityWhatsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before the listeners are set, because the presenter's callbacks
        // dereference mvpView with !!.
        whatsNewActivityPresenter.attachView(this)
        binding.tvWhatsNewInCurrentVersion.setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.white
                )
        )
        hideProgressBarStatusLine()
        hideStatusIndicatorLine()
        loadWhatsNewFragment()
        initListener()
    }

    private fun initListener() {
        // Each tap asks the presenter, which answers with navigateToHomeScreen.
        binding.imgNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                whatsNewActivityPresenter.nextButtonClick()
            }
        })
        // Each check change, in both directions, is passed to the presenter to store.
        binding.checkboxDontShowAgain.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                whatsNewActivityPresenter.onDontShowAgainClick(isChecked)
            }
        })
    }

    /**
     * Every colour in the config is set to R.color.white, which replaces the config's defaults so
     * the list matches the title text.
     */
    private fun loadWhatsNewFragment() {
        val contentConfig = WhatsNewContentConfig()
        contentConfig.contentIconColor = ContextCompat.getColor(this, R.color.white)
        contentConfig.contentHeaderTextColor = ContextCompat.getColor(this, R.color.white)
        contentConfig.contentSubtextTextColor = ContextCompat.getColor(this, R.color.white)
        whatsNewFragment = WhatsNewFragment.newInstance(contentConfig)
        // A freshly created instance from newInstance is not detached, so in practice the replace
        // branch puts the fragment into whats_new_fragment_container.
        if (whatsNewFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(whatsNewFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.whats_new_fragment_container, whatsNewFragment
                    ).commit()
        }
    }

    override fun navigateToHomeScreen() {
        val bundle = Bundle()
        // Passes a flag to the dashboard through the navigator bundle under the key
        // "IS_LOAD_HOME".
        bundle.putBoolean("IS_LOAD_HOME", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    override fun setBuildVersionInTitle(versionName: String) {
        // Fills the version name into the lbl_whats_new_title_android format string.
        binding.tvWhatsNewInCurrentVersion.text = getString(R.string.lbl_whats_new_title_android, versionName)
    }
}
