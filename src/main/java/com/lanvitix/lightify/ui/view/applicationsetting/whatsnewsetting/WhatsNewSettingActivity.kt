/*
 * Hosts the what's new settings screen. It inflates the binding layout and sets an action bar
 * whose back click calls onBackPressed. It then builds a WhatsNewContentConfig that colours
 * headers, subtext and icons with text_gray, and places a new WhatsNewSettingsFragment in the
 * container.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityWhatsNewSettingBinding
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewContentConfig

/**
 * Settings screen that shows the "what's new" notes of the current and older app versions.
 */
class WhatsNewSettingActivity : AvoidForceUpdateActivity() {

    /**
     * Set only in loadWhatsNewFragment, with a new instance on each onCreate.
     */
    private lateinit var whatsNewSettingsFragment: WhatsNewSettingsFragment
    lateinit var binding: ActivityWhatsNewSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsNewSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title: String = getString(R.string.lbl_whats_new)

        // The back click goes through ClickListenerWithAnalytics, which wraps the onBackPressed
        // call.
        enableActionBarLayout(
            true,
            title,
            true,
            ClickListenerWithAnalytics { onBackPressed() })
        // Must run after setContentView, so that whats_new_fragment_container exists in the
        // inflated layout.
        loadWhatsNewFragment()
    }

    private fun loadWhatsNewFragment() {
        val whatsNewContentConfig = WhatsNewContentConfig()
        whatsNewContentConfig.contentHeaderTextColor = ContextCompat.getColor(this,R.color.text_gray)
        whatsNewContentConfig.contentSubtextTextColor = ContextCompat.getColor(this,R.color.text_gray)
        whatsNewContentConfig.contentIconColor = ContextCompat.getColor(this,R.color.text_gray)

        whatsNewSettingsFragment = WhatsNewSettingsFragment.newInstance(whatsNewContentConfig)

        // A fragment just returned by newInstance has never been detached, so isDetached is false
        // and the replace branch runs.
        if (whatsNewSettingsFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(whatsNewSettingsFragment).commit()
        } else {
            // Replace also removes any fragment already in the container, such as one the fragment
            // manager restored after recreation. This keeps a single copy on screen.
            supportFragmentManager.beginTransaction()
                .replace(R.id.whats_new_fragment_container, whatsNewSettingsFragment).commit()
        }
    }
}
