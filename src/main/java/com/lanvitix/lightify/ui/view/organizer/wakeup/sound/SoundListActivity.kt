/*
 * Hosts SoundListFragment so the user can choose a sound, then returns the choice to the caller.
 * The incoming SELECTED_SOUND_ID extra, which is -1 when absent, goes to the fragment. The
 * fragment reports each tapped sound through currentSelectedSound, and the activity stores it.
 * Leaving through the toolbar or system back returns the stored sound's id with result code 2, or
 * RESULT_CANCELED if nothing was tapped.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import android.content.Intent
import android.os.Bundle

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivitySoundListBinding
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.view.base.BaseActivity

class SoundListActivity : BaseActivity(), SoundListFragment.SoundListFragmentListener {
    private lateinit var fragmentSoundList: SoundListFragment
    private lateinit var binding: ActivitySoundListBinding
    private var currentSelectedSoundModel: SoundModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoundListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(
            true,
            R.string.lbl_title_sound,
            true
        ) {
            // The toolbar back action goes through the same path as system back, so the result is
            // set the same way.
            onBackPressed()
        }
        fragmentSoundList = SoundListFragment.newInstance(
            intent.extras?.getInt(
                "SELECTED_SOUND_ID",
                -1
            ) ?: -1
        )
        addFragment(
            R.id.layoutContainerSoundList,
            fragmentSoundList
        )
    }

    override fun onBackPressed() {
        // Only a sound tapped during this visit counts. Opening with a preselected id and tapping
        // nothing still gives RESULT_CANCELED.
        currentSelectedSoundModel?.let {
            val result = Intent().apply {
                putExtra(
                    "SELECTED_SOUND_ID",
                    it.soundId
                )
            }
            // Result code 2 reports a chosen sound to the caller
            setResult(
                2,
                result
            )
        } ?: run {
            setResult(
                RESULT_CANCELED,
                Intent()
            )
        }
        super.onBackPressed()
    }

    override fun currentSelectedSound(item: SoundModel) {
        currentSelectedSoundModel = item
    }
}
