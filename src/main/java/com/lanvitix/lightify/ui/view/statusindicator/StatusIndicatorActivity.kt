/*
 * Hosts the status indicator screen by inflating its layout through view binding, attaching itself
 * to the injected presenter and setting up an action bar whose back control calls onBackPressed.
 * The loading and cloud-error callbacks from the view contract are left empty, so presenter calls
 * to them have no visible effect.
 */
package com.lanvitix.lightify.ui.view.statusindicator

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityStatusIndicatorBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

class StatusIndicatorActivity : AvoidForceUpdateActivity(), IStatusIndicatorContract.IStatusIndicatorMvpView {

    private lateinit var binding: ActivityStatusIndicatorBinding

    @Inject
    lateinit var statusIndicatorPresenter: IStatusIndicatorContract.IStatusIndicatorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusIndicatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reading the lateinit presenter before injection has filled it throws
        // UninitializedPropertyAccessException.
        statusIndicatorPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_status_indicators,
            true, ClickListenerWithAnalytics { onBackPressed() })
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Do Nothing
    }

    override fun showLoadingBar() {
        // Do Nothing
    }

    override fun hideLoadingBar() {
        // Do Nothing
    }

    override fun navigateToPreviousScreen() {
        onBackPressed()
    }

}
