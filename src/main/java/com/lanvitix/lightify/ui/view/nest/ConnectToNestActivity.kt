/*
 * Shows the step that links an account with a token that arrives in the launching intent under
 * "NEST_TOKEN". A tap on the link layout hands the token to the presenter, which runs the link
 * request. The presenter then calls back into this activity to show or hide the loader, to open
 * NestDetailActivity with the same token, or to show an error. The presenter is attached in
 * onCreate, before onResume sets the click listener, because the presenter reads its view with !!.
 */
package com.lanvitix.lightify.ui.view.nest

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConnectToNestBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

class ConnectToNestActivity :
    BaseActivity(),
    IConnectToNestContract.IConnectToNestMvpView {

    private lateinit var binding: ActivityConnectToNestBinding
    /**
     * This stays empty when the intent has no extras or no "NEST_TOKEN" key, since getString then
     * returns the given default; an empty token is still sent to the presenter on click.
     */
    var accessToken: String = ""

    @Inject
    lateinit var connectToNestPresenterImpl: IConnectToNestContract.IConnectToNestPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectToNestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true, R.string.lbl_connect_to_nest, true) { onBackPressed() }

        // This must run before any click can reach onNestAccountClick, which dereferences mvpView
        // with !!.
        connectToNestPresenterImpl.attachView(this)
        if (intent.extras != null) {
            accessToken = intent.extras!!.getString("NEST_TOKEN", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the listener is replaced rather than added to.
        initListener()
    }

    override fun getPresenter(): IConnectToNestContract.IConnectToNestPresenter {
        return connectToNestPresenterImpl
    }

    private fun initListener() {
        binding.linkNestLayout.setOnClickListener(ClickListenerWithAnalytics {
            connectToNestPresenterImpl.onNestAccountClick(accessToken)
        })
    }

    override fun navigateToNestDetailActivity() {
        // The token is forwarded under the same key that this screen reads, so NestDetailActivity
        // gets the token this activity received.
        Bundle().apply {
            putString("NEST_TOKEN", accessToken)
        }.also {
            navigator.navigateScreen(this, NestDetailActivity::class.java, true, it)
        }
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun navigateToPreviousScreen() {
        // The activity is finished first and then backNavigationAnimation is called, so the exit
        // uses the back-style animation.
        finish()
        backNavigationAnimation()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun isProgressBarVisible(): Boolean {
        return isVisibleProgress()
    }

    override fun showErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_nest_account_link))
    }

    override fun showCloudError(errorFactory: ErrorFactory) {}
}
