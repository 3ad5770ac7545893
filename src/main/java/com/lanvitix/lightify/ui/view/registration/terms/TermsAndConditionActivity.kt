package com.lanvitix.lightify.ui.view.registration.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.TermsConditionsPageBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

class TermsAndConditionActivity : AvoidForceUpdateActivity(), ITermsAndConditionContract.ITermsAndConditionView {
    private var showAcceptOption = false

    private val binding by lazy { TermsConditionsPageBinding.inflate(layoutInflater) }

    @Inject
    lateinit var termsAndConditionPresenter: ITermsAndConditionContract.ITermsAndConditionPresenter

    override fun getPresenter(): ITermsAndConditionContract.ITermsAndConditionPresenter {
        return termsAndConditionPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set main content view
        setContentView(binding.root)

        // attach presenter
        termsAndConditionPresenter.attachView(this)

        enableActionBarLayout(
            true, R.string.lbl_terms_conditions,
            true,
            ClickListenerWithAnalytics {
                onBackPressed()
            })
    }

    override fun onStart() {
        super.onStart()

        // fetch required parameter
        showAcceptOption = intent.getBooleanExtra(BUNDLE_KEY_SHOW_ACCEPT_OPTION, false)

        // set if accept button is visible then we will not show back button as well
        showBackButton(!showAcceptOption)


        // if button is shown for accepting t&c
        if (showAcceptOption) {
            binding.apply {
                // show on UI
                buttonContainer.visibility = View.VISIBLE

                btnAcceptTermsAndConditions.setOnClickListener {
                    // perform accept for logged in user
                    termsAndConditionPresenter.clickAccept()
                }
            }

        } else {
            binding.buttonContainer.visibility = View.GONE
        }
    }

    /**
     * While acceptance is required, back presses (hardware and action bar) are swallowed until the
     * flag is cleared.
     */
    override fun onBackPressed() {
        // If Accept option is visible then there should be no possibility of going back. User need to accept
        if (!showAcceptOption) super.onBackPressed()
    }

    override fun hideAcceptButton() {
        binding.buttonContainer.visibility = View.GONE
        // Clearing the flag also re-enables back navigation in onBackPressed.
        showAcceptOption = false
    }

    override fun navigateToPreviousScreen() {
        // no implementations
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // do nothing
    }

    override fun termsAcceptedGoBack() {
        val result = Intent()
        // Callers check this extra together with RESULT_OK to learn that the terms were accepted.
        result.putExtra(BUNDLE_KEY_RESULT_ACCEPTED, true)
        setResult(Activity.RESULT_OK, result)

        finish()
        backNavigationAnimation()
    }

    override fun initialiseView() {
        //reference to view element
        val contentWebView: WebView = findViewById(R.id.legal_content_view)
        val webSet: WebSettings = contentWebView.settings
        webSet.defaultFontSize = 14
        webSet.javaScriptEnabled = true
        contentWebView.isHorizontalScrollBarEnabled = false

        webSet.builtInZoomControls = true

        // pinch zoom without the on-screen zoom buttons
        webSet.displayZoomControls = false
        // Callback consumes tel: and mailto: links and lets the WebView load everything else
        // itself.
        contentWebView.webViewClient = Callback()
        // loads the asset url
        val url = termsAndConditionPresenter.getTermsFileName()
        logger.verbose("terms and conditions asset path: $url")

        // Called again on every app state change, so the page reloads each time.
        contentWebView.loadUrl(url)
        // Consuming the long press together with isLongClickable = false blocks text selection and
        // the context menu on the legal text.
        contentWebView.setOnLongClickListener { true }
        contentWebView.isLongClickable = false
    }

    override fun showLoadingBar() {
        disableWindowAfterButtonClick()
        this.showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        releaseWindowTouch()
        this.hideProgressDialog()
    }


    override fun showBackOptionButton(show: Boolean) {
        showBackButton(show)
    }

    private inner class Callback() : WebViewClient() {
        /**
         * Returning true means the link is handled here and the WebView does not navigate; false
         * lets the WebView load the URL.
         */
        override fun shouldOverrideUrlLoading(wv: WebView?, url: String): Boolean {
            //intercept the urls that hyperlinked  to the oview of the activity

            return when {
                url.startsWith(TEL_PREFIX) -> {
                    navigator.initiateCall(this@TermsAndConditionActivity, url)
                    true
                }
                url.startsWith(EMAIL_PREFIX) -> {
                    navigator.sendEmail(this@TermsAndConditionActivity, url)
                    true
                }
                URLUtil.isHttpUrl(url) -> {
                    // return false makes that url will be opened in WebView; otherwise if return true there will be created another webBroweActivity

                    false
                }
                URLUtil.isHttpsUrl(url) -> {
                    // return false makes that url will be opened in WebView; otherwise if return true there will be created another webBroweActivity
                    false
                }
                else -> false
            }
        }

    }

    /**
     * These are instance vals rather than companion constants, so they exist only on an activity
     * instance.
     */
    private val TEL_PREFIX = "tel:"
    private val EMAIL_PREFIX = "mailto:"

    companion object {
        const val BUNDLE_KEY_SHOW_ACCEPT_OPTION = "key_show_accept_button"
        const val BUNDLE_KEY_RESULT_ACCEPTED = "key_result_accepted"
    }
}
