/*
 * Shows a web page or document, passed in the launching intent, inside a WebView, together with a
 * terms-and-conditions link and an app version label. onCreate reads the intent extras, attaches
 * the injected presenter and sets up the web view. A tap on the terms link goes to the presenter,
 * which calls back naviagateToTermsAndConditionView to open the terms screen. The inner Callback
 * shows the progress bar while a page loads and sends tel: and mailto: links to the navigator
 * instead of loading them. Back presses step through the web view history before closing the
 * screen.
 */
package com.lanvitix.lightify.ui.view.about

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAboutBinding
import com.lanvitix.lightify.ui.util.BuildConfigUtil
import com.lanvitix.lightify.ui.util.ToastFactory
import com.lanvitix.lightify.ui.view.about.IAboutViewContract.IURLViewWithTermsMVPPresenter
import com.lanvitix.lightify.ui.view.about.IAboutViewContract.IURLViewWithTermsMVPView
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnMultipleClickListener
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity
import javax.inject.Inject

/**
 * This is used to load the web url in webview
 */
class AboutActivity : AvoidForceUpdateActivity(), IURLViewWithTermsMVPView {

    /**
     * Intent extra keys: the URL, a string resource id for the title, and whether to show the URL
     * as a document.
     */
    companion object {
        const val URL_TO_LOAD = "url_to_load"
        const val SCREEN_TITLE = "screen_title"
        const val LOAD_URL_AS_PDF = "load_as_pdf"
    }

    /**
     * Callback checks these prefixes to send phone and email links out of the web view.
     */
    private val TEL_PREFIX = "tel:"
    private val EMAIL_PREFIX = "mailto:"

    /**
     * AboutViewModule binds this interface to AboutActivityPresenterImpl.
     */
    @Inject
    lateinit var urlViewWithTermsPresenterImpl: IURLViewWithTermsMVPPresenter

    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set here, first, because loadWebURL, the configure methods and
        // onBackPressed all read it.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter is attached before the terms link listener is set, so it has a view to
        // call back.
        urlViewWithTermsPresenterImpl.attachView(this)

        // When the extra is absent, the value is 0, so the next line falls back to app_name.
        val title = intent.getIntExtra(SCREEN_TITLE, 0)
        enableActionBarLayout(true, if (title == 0) R.string.app_name else title, true, ClickListenerWithAnalytics({ onBackPressed() }))

        // A missing URL becomes an empty string, and loadWebURL then loads nothing unless the
        // document flag is set.
        loadWebURL(intent.getStringExtra(URL_TO_LOAD) ?: "", intent.getBooleanExtra(LOAD_URL_AS_PDF, false))
        configureTermsAndConditionLink()
        configureProgressBar()

        // The version label resource is filled with a literal version string, not a value read
        // from the build.
        binding.tvAppVersion.text = getString(R.string.lbl_version_android, "4.0.5")
        // Tapping the version label five times shows the build number
        binding.tvAppVersion.setOnClickListener(OnMultipleClickListener(5, { _, _ ->
            ToastFactory.getLongToast(this, BuildConfigUtil().getBuildNumberString()).show()
        }))
    }

    /**
     * @param url url to be loaded in webview
     * @param isDocument True if url to be opened in document
     *
     * Load the given URL through webview(Document is opened through the Google Docs viewer)
     */
    private fun loadWebURL(url: String, isDocument: Boolean) {
        // The settings and the client are applied before any load, so Callback receives the events
        // of the first page.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = Callback()
        binding.webView.isHorizontalScrollBarEnabled = false
        if (isDocument) {
            // The document URL is wrapped in a full-size, borderless iframe that points at the
            // viewer, and this HTML string is loaded directly instead of a URL.
            val template = "<iframe src='http://docs.google.com/gview?embedded=true&url=" + url + "' width='100%' height='100%' style='border: none;'></iframe>"
            binding.webView.loadData(template, "text/html", "UTF-8")
        } else if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * Go back in the webview history if possible, otherwise close the screen
     */
    override fun onBackPressed() {
        // For example, after following two links, two back presses step back through those pages
        // and a third closes the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // Stops any page load still in progress before the activity finishes.
            binding.webView.stopLoading()
            super.onBackPressed()
        }
    }

    /**
     * Add a click listener to the terms and conditions
     */
    private fun configureTermsAndConditionLink() {
        //Adding underline to the terms and conditions
        binding.tvTermsAndConditions.paintFlags = binding.tvTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //Adding on click listener on terms and conditions
        binding.tvTermsAndConditions.setOnClickListener { urlViewWithTermsPresenterImpl.onTermsAndConditionClick() }
    }

    /**
     * Update the progressbar color
     */
    private fun configureProgressBar() {
        // customProgressBinding is not declared here, so it is inherited. Its spinner is tinted
        // green, and it is the same bar that Callback shows and hides.
        val progressBar = this.customProgressBinding.simpleProgressBar
        progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Launch terms and conditions screen
     */
    override fun naviagateToTermsAndConditionView() {
        // Opens the terms screen with navigateScreenWithNewTask and passes no extras.
        navigator.navigateScreenWithNewTask(this, TermsAndConditionActivity::class.java, null)
    }

    /**
     * Class is used to handle all web view related callbacks.
     */
    private inner class Callback : WebViewClient() {

        /**
         * The progress bar is visible from the start of each page load until onPageFinished hides
         * it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            customProgressBinding.simpleProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            customProgressBinding.simpleProgressBar.visibility = View.GONE
        }

        /**
         * This is the string overload; the request overload below applies the same prefix checks,
         * so links behave the same whichever one the system calls. Returning true stops the web
         * view from loading the link, and returning false lets it load normally.
         */
        override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
            if (url.startsWith(TEL_PREFIX)) {
                navigator.initiateCall(this@AboutActivity, url)
                return true
            }

            if (url.startsWith(EMAIL_PREFIX)) {
                navigator.sendEmail(this@AboutActivity, url)
                return true
            }
            return false
        }

        /**
         * Same routing as the string overload, with the URL read from the request.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.startsWith(TEL_PREFIX)) {
                navigator.initiateCall(this@AboutActivity, url)
                return true
            }

            if (url.startsWith(EMAIL_PREFIX)) {
                navigator.sendEmail(this@AboutActivity, url)
                return true
            }
            return false
        }
    }
}
