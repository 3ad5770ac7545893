/*
 * Hosts a NestWebView for sign-in. On each resume the presenter calls loadWebView, which attaches
 * the callback and enables JavaScript. When the web view reports a token, this activity opens
 * ConnectToNestActivity with the token under "NEST_TOKEN". When the web view reports a failure, it
 * shows an error notification. Back first walks the web view's history.
 */
package com.lanvitix.lightify.ui.view.nest

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.NestActivityViewBinding
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import javax.inject.Inject

class NestActivity : BaseActivity(), INestContract.INestMvpView {

    private lateinit var binding: NestActivityViewBinding

    @Inject
    lateinit var webviewPresenter: INestContract.INestPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NestActivityViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, R.string.lbl_nest_login, true) { onBackPressed() }
        webviewPresenter.attachView(this)
    }

    override fun loadWebView() {
        // The callback is a property initializer, so it already exists whenever the presenter
        // triggers this.
        binding.webView.setCallback(callback)
        binding.webView.settings.apply {
            javaScriptEnabled = true
        }
        binding.webView.isHorizontalScrollBarEnabled = false
    }

    override fun getPresenter(): INestContract.INestPresenter {
        return webviewPresenter
    }

    override fun onBackPressed() {
        // Back goes to the previous web page while there is one, and leaves the activity only when
        // the history is exhausted.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private val callback: NestWebView.Callback = object : NestWebView.Callback {
        override fun onTokenReceived(accessToken: String) {
            val bundle = Bundle()
            // ConnectToNestActivity reads its token from this same key.
            bundle.putString("NEST_TOKEN", accessToken)
            navigator.navigateScreen(
                this@NestActivity,
                ConnectToNestActivity::class.java,
                true,
                bundle
            )
        }

        override fun onTokenRequest() {
            showRequestingToken(true)
        }

        override fun onTokenFailure() {
            showRequestingToken(false)
            showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.nest_login_failed))
        }
    }

    private fun showRequestingToken(show: Boolean) {
    }
}
