/*
 * Hosts a fragment that lets the user pick a static preset for one point of a custom dynamic
 * curve. The curve point map and the point number arrive as intent extras and are handed to the
 * fragment. The fragment drives this activity through the listener interface: progress, errors,
 * the save button and closing the screen. Results go back to the caller through setResult with the
 * same extra keys, always with RESULT_CODE.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDefineCustomCurvePointBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.AndroidInjection
import java.io.Serializable

class SelectStaticPresetForCustomCurvePointActivity :
        BaseActivity(),
        SelectStaticPresetForCustomCurvePointFragment.SelectStaticPresetForCustomCurvePointListener {

    private lateinit var binding: ActivityDefineCustomCurvePointBinding
    private lateinit var selectStaticPresetFragment: SelectStaticPresetForCustomCurvePointFragment
    /**
     * Only compared in onActivityResult to recognise results from a screen started with this code.
     */
    private val REQUEST_CODE: Int = 101
    private val RESULT_CODE: Int = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are available during base
        // class setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDefineCustomCurvePointBinding.inflate(layoutInflater)

        setContentView(binding.root)

        enableActionBarLayout(true,
                R.string.lbl_custom_dynamic_mood, true,
                ClickListenerWithAnalytics { onBackPressed() })

        /**
         * Get the data from the previous screen so that it can be used to populate views
         * and it can be updated with the changes on this screen
         */
        val curveData = intent.getSerializableExtra("KEY_CURVE_DATA")
        // A missing point number defaults to 0.
        val pointNumber: Int = intent.getIntExtra("KEY_POINT_NUMBER", 0)
        // The !! throws if the caller sent no curve data.
        loadCustomDynamicPresetFragment(curveData!!, pointNumber)
    }

    private fun loadCustomDynamicPresetFragment(curveData: Serializable,
                                                pointNumber: Int) {
        selectStaticPresetFragment =
                SelectStaticPresetForCustomCurvePointFragment.newInstance(curveData, pointNumber)

        if (selectStaticPresetFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                    .attach(selectStaticPresetFragment)
                    .commit()
        } else {
            // Puts the new fragment into containerCustomDynamicPreset and replaces any fragment
            // already there.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.containerCustomDynamicPreset, selectStaticPresetFragment)
                    .commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun setActionBarTitle(titleId: Int) {
        // Not used on this screen
    }

    /**
     * Returns the updated curve data and point number to the calling screen.
     */
    override fun navigateToDefineCustomCurvePointScreen(curvePointMap: Map<Int, CustomCurvePoint>, number: Int) {
        // Uses the same extra keys that onCreate reads, so the caller gets the map and point
        // number back under the names it sent them.
        val intent = Intent()
        intent.putExtra("KEY_CURVE_DATA", curvePointMap as Serializable)
        intent.putExtra("KEY_POINT_NUMBER", number)
        setResult(RESULT_CODE, intent)
        finish()
    }

    /**
     * Shows loading progress dialog.
     */
    override fun showLoadingProgressDialog() {
        // Window touches stay blocked until hideLoadingProgressDialog releases them, so these two
        // calls must come in pairs.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    /**
     * Hides progress dialog.
     */
    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * Shows error message
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * super is not called, so Back does not finish this activity by itself. The outcome is left to
     * the fragment's onSelectClicked, the same as navigateToPreviousScreen.
     */
    override fun onBackPressed() {
        selectStaticPresetFragment.onSelectClicked()
    }

    override fun navigateToPreviousScreen() {
        selectStaticPresetFragment.onSelectClicked()
    }

    /**
     * Enables save button.
     */
    override fun enableSaveButton() {
        // actionBarBinding comes from BaseActivity, and enableActionBarLayout has set it up in
        // onCreate.
        actionBarBinding.rightButtonView.isEnabled = true
    }

    /**
     * Disables save button.
     */
    override fun disableSaveButton() {
        actionBarBinding.rightButtonView.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with data from a screen started with REQUEST_CODE is passed on unchanged as
        // RESULT_CODE and this screen closes, whatever resultCode was. Results without data are
        // ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            setResult(RESULT_CODE, data)
            finish()
        }
    }
}
