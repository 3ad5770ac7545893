/*
 * Shows a web page in a WebView under a custom action bar and takes the address, title and display
 * options from the launching intent. onCreate injects the presenter, builds the layout, attaches
 * itself as the view and hands the URL and language settings to the presenter. loadWebURL, the
 * view-contract entry point, sets up the WebView, wipes history, cache and cookies, and then loads
 * the page. Back presses step through WebView history before the screen closes with a slide
 * animation.
 */
package com.lanvitix.lightify.ui.view.webview

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActionBarLayoutBinding
import com.lanvitix.lightify.databinding.ActivityWebviewBinding
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import dagger.android.AndroidInjection
import javax.inject.Inject

class WebViewActivity : AppCompatActivity(), IWebviewContract.IWebviewMvpView {

    @Inject
    lateinit var webViewPresenter: IWebviewContract.IWebviewPresenter

    private var isDocument = false

    private var isFromAcknowledgement: Boolean = false

    private lateinit var binding: ActivityWebviewBinding
    private lateinit var actionBarBinding: ActionBarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that webViewPresenter is set before anything
        // uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        actionBarBinding = ActionBarLayoutBinding.inflate(layoutInflater)

        // The action bar is inflated on its own and added to the header container before the
        // content view is set.
        binding.headerLayoutWebView.addView(actionBarBinding.root)
        setContentView(binding.root)

        // Zero means no title extra was passed, and the app name string is used instead.
        val screenTitle: Int = intent.getIntExtra("SCREEN_TITLE", 0)
        enableActionBarLayout(true, if (screenTitle != 0) screenTitle else R.string.app_name,true, ClickListenerWithAnalytics{onBackPressed()})

        // Attaching first means the presenter already holds this view when setUrlToLoadOnView
        // runs.
        webViewPresenter.attachView(this)

        // get the url to load
        val url = intent.getStringExtra("URL_TO_LOAD") ?: ""
        val isMultiLanguage = intent.getBooleanExtra("IS_MULTILANGUAGE_MODE", false)
        val languageCode = intent.getStringExtra("URL_EXTENSION") ?: ""
        // Read before the presenter call so that loadWebURL can choose the font size if that call
        // leads to it.
        isFromAcknowledgement = intent.getBooleanExtra("IS_FROM_ACKNOWLEDGEMENT", false)
        webViewPresenter.setUrlToLoadOnView(url, isMultiLanguage, languageCode)
    }

    override fun loadWebURL(url: String) {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // Acknowledgement pages use the smaller webview_font_small dimension as the fixed-width
        // font size.
        if (!isFromAcknowledgement) {
            webSettings.defaultFixedFontSize = binding.webView.resources.getDimensionPixelSize(R.dimen.webview_font)
        } else {
            webSettings.defaultFixedFontSize = binding.webView.resources.getDimensionPixelSize(R.dimen.webview_font_small)
        }
        binding.webView.settings.supportZoom()
        webSettings.builtInZoomControls = true

        binding.webView.webViewClient = Callback()
        binding.webView.isHorizontalScrollBarEnabled = false

        // History, cache and cookies are cleared and caching is turned off so each load fetches
        // the page fresh; back presses also cannot return to pages from an earlier load.
        binding.webView.clearHistory()
        binding.webView.clearCache(true)

        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.setAppCacheEnabled(false)

        val cookieManager = CookieManager.getInstance()
        // Cookie removal is asynchronous, and the empty callback ignores whether it succeeded.
        cookieManager.removeAllCookies { }

        // When isDocument is true, the URL is wrapped in an iframe pointing at the Google Docs
        // viewer and loaded as inline HTML; an empty URL otherwise loads nothing.
        if (isDocument) {
            val doc = "<iframe src='http://docs.google.com/gview?embedded=true&url=$url' width='100%' height='100%' style='border: none;'></iframe>"
            binding.webView.loadData(doc, "text/html", "UTF-8")
        } else if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        webViewPresenter.resume()
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history, and the activity finishes only when no
        // history remains, sliding out to the right.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        }
    }

    private inner class Callback : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Returning false lets this WebView load the requested link itself instead of passing it
         * to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

    }

    /**
     * enables on off the action bar layout.
     */
    private fun enableActionBarLayout(enableActionBar: Boolean, strTitleId: Int, showBackButton: Boolean, backClickListener: View.OnClickListener) {

        if (enableActionBar) {
            binding.headerLayoutWebView.visibility = if (enableActionBar) View.VISIBLE else View.GONE
        }
        actionBarBinding.actionBarTitle.text = getString(strTitleId)

        // When shown, both the back image and the right button run the same back listener.
        if (showBackButton) {
            actionBarBinding.actionButtonBackImgLayout.visibility = View.VISIBLE
            actionBarBinding.actionButtonBackImgLayout.setOnClickListener(backClickListener)
            actionBarBinding.rightButtonView.setOnClickListener(backClickListener)
        } else {
            actionBarBinding.actionButtonBackImgLayout.visibility = View.INVISIBLE
            actionBarBinding.actionButtonBackImgLayout.setOnClickListener(null)
        }
    }

    override fun showTopBannerAdView(unitId: String) {

    }

    override fun showBottomBannerAdView(unitId: String) {

    }

    override fun hideTopBannerAdView() {

    }

    override fun hideBottomBannerAdView() {

    }

    override fun showInterstitialAdView(unitId: String, delay:Long) {

    }

    override fun hideInterstitialAdView() {

    }

}
