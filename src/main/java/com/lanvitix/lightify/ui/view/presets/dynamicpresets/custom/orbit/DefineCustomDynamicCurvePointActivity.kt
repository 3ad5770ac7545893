/*
 * Hosts a fragment that edits one point of a custom dynamic curve, reading the curve map and point
 * number from the "KEY_CURVE_DATA" and "KEY_POINT_NUMBER" intent extras. The fragment drives this
 * screen through listener callbacks for progress, errors, back navigation and handing the edited
 * map back as the activity result. Picking a preset opens
 * SelectStaticPresetForCustomCurvePointActivity with the same two extras. When that screen returns
 * data, a new fragment is built from the returned values and replaces the current one. Back
 * presses go to the fragment, which decides when to call navigateToPreviousScreen.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDefineCustomCurvePointBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointActivity
import dagger.android.AndroidInjection
import java.io.Serializable

class DefineCustomDynamicCurvePointActivity : BaseActivity(), DefineCustomDynamicCurvePointFragment.DefineCustomDynamicCurvePointFragmentListener {

    /**
     * Sent as the result code in setResult, so the caller must check for 100 rather than
     * RESULT_OK.
     */
    private val RESULT_CODE = 100
    /**
     * onActivityResult does not compare against this value; any result that carries data reloads
     * the fragment.
     */
    private val REQUEST_CODE_PRESET = 101
    private lateinit var defineCustomDynamicDynamicCurveFragment: DefineCustomDynamicCurvePointFragment
    private lateinit var binding: ActivityDefineCustomCurvePointBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDefineCustomCurvePointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true, R.string.lbl_custom_dynamic_mood, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false

        val curveData = intent.getSerializableExtra("KEY_CURVE_DATA")
        val pointNumber = intent.getIntExtra("KEY_POINT_NUMBER", 0)
        // The non-null assertion throws if the activity is started without "KEY_CURVE_DATA"; a
        // missing point number falls back to 0.
        loadFragment(curveData!!, pointNumber)

    }

    private fun loadFragment(curveData: Serializable, pointNumber: Int) {
        defineCustomDynamicDynamicCurveFragment = DefineCustomDynamicCurvePointFragment.newInstance(curveData, pointNumber)
        if (defineCustomDynamicDynamicCurveFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(defineCustomDynamicDynamicCurveFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerCustomDynamicPreset, defineCustomDynamicDynamicCurveFragment).commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        // Touch is blocked while the dialog shows, so each call must be paired with
        // hideLoadingProgressDialog, which releases it.
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        // Calls the superclass directly because the override below forwards back presses to the
        // fragment, and calling it here would loop.
        super.onBackPressed()
    }

    override fun setResult(curvePointMap: Map<Int, CustomCurvePoint>) {
        val intent = Intent()
        // The cast throws ClassCastException if the map implementation is not Serializable.
        intent.putExtra("KEY_CURVE_DATA", curvePointMap as Serializable)
        this.setResult(RESULT_CODE, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // A result without data, such as a cancelled pick, keeps the current fragment and its
        // edits.
        if (data != null) {
            val curveData = data.getSerializableExtra("KEY_CURVE_DATA")
            val pointNumber = data.getIntExtra("KEY_POINT_NUMBER", 0)
            loadFragment(curveData!!, pointNumber)
        }

    }

    override fun onBackPressed() {
        defineCustomDynamicDynamicCurveFragment.onBackPressed()
    }

    override fun navigateToCurvePointConfigUsingPresetScreen(curvePointMap: Map<Int, CustomCurvePoint>, pointNumber: Int) {

        val data = Bundle()
        data.putSerializable("KEY_CURVE_DATA", curvePointMap as Serializable)
        data.putInt("KEY_POINT_NUMBER", pointNumber)
        navigator.navigateScreenWithResult(this, SelectStaticPresetForCustomCurvePointActivity::class.java, false, data, REQUEST_CODE_PRESET)
    }


    override fun showNoPresetMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.lbl_no_color_preset_exists))
    }

    /**
     * Left empty, so the title set in onCreate stays for the whole screen.
     */
    override fun setActionBarTitle(titleId: Int) {}

}
