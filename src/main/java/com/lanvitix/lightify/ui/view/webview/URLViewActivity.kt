/*
 * Shows a web page or document, named by intent extras, in a WebView placed under a custom action
 * bar, with a centred progress spinner and a coloured connection status line. onCreate injects
 * dependencies, builds the layout and attaches itself to the injected presenter. It then reads the
 * screen id, title, URL and PDF flag before starting the load. The inner WebViewClient shows and
 * hides the spinner around page loads and runs a script that strips a toolbar element from each
 * finished page. Connection status arrives through processConnectionStatusMask, and back presses
 * walk the WebView history before the screen closes.
 */
package com.lanvitix.lightify.ui.view.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActionBarLayoutBinding
import com.lanvitix.lightify.databinding.ActivityWebviewBinding
import com.lanvitix.lightify.databinding.ConnectionStatusLineBinding
import com.lanvitix.lightify.databinding.CustomProgressBinding
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.ConnectionStatusMask

import dagger.android.AndroidInjection

import javax.inject.Inject

class URLViewActivity : AppCompatActivity(), IURLViewContract.IURLViewMvpView {

    private lateinit var binding: ActivityWebviewBinding
    private var connectionStatusLineBinding: ConnectionStatusLineBinding? = null
    private lateinit var customProgressBinding: CustomProgressBinding
    private lateinit var actionBarBinding: ActionBarLayoutBinding
    /**
     * Read from the SCREEN_ID extra in onCreate and 0 when that extra is absent; only this class
     * can set it.
     */
    override var screenId: Int = 0
        private set
    @Inject
    lateinit var logger : ILogger
    @Inject
    lateinit var urlViewPresenter: IURLViewContract.IURLViewPresenter
    /**
     * Set by onPageStarted and checked in onPageFinished, so the spinner is hidden only after this
     * client has seen a load begin.
     */
    var isPageLoadingStarted = false

    /**
     * Intent extra keys that onCreate reads to pick the screen id, title, URL and whether to load
     * the URL as a PDF.
     */
    companion object {
        const val URL_TO_LOAD = "url_to_load"
        const val SCREEN_ID = "screen_id"
        const val SCREEN_TITLE = "screen_title"
        const val LOAD_URL_AS_PDF = "load_as_pdf"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected logger and presenter exist before
        // any lifecycle code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        actionBarBinding = ActionBarLayoutBinding.inflate(layoutInflater)
        binding.headerLayoutWebView.addView(actionBarBinding.root)
        // Attaches the spinner to the root view; the cast below requires that root to be a
        // RelativeLayout, otherwise onCreate fails with a ClassCastException.
        customProgressBinding = CustomProgressBinding.inflate(layoutInflater, binding.root, true)
        (customProgressBinding.root.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
        connectionStatusLineBinding = ConnectionStatusLineBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The view is attached and screenId is set before create() runs, so any read of either
        // during create() sees the values from this activity.
        urlViewPresenter.attachView(this)

        screenId = intent.getIntExtra(SCREEN_ID, 0)
        urlViewPresenter.run {
            create()
        }

        // Colours the status line from the current shared mask at start instead of waiting for the
        // next status update.
        processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)

        val screenTitle = intent.getIntExtra(SCREEN_TITLE, 0)

        // A missing or zero title extra falls back to the app name, and both back controls route
        // to onBackPressed.
        enableActionBarLayout(true, if (screenTitle != 0) screenTitle else R.string.app_name,
                true, ClickListenerWithAnalytics { onBackPressed() })
        // A missing URL becomes an empty string, which loadWebURL skips unless the PDF flag is
        // set.
        val strURLtoLoad = intent.getStringExtra(URL_TO_LOAD) ?: ""
        val shouldLoadAsPdf = intent.getBooleanExtra(LOAD_URL_AS_PDF,false)
        customProgressBinding.simpleProgressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), android.graphics.PorterDuff.Mode.SRC_IN)

        loadWebURL(strURLtoLoad,shouldLoadAsPdf)
    }

    /**
     * Client installed by loadWebURL; it keeps navigation inside this WebView and drives the
     * spinner.
     */
    private inner class Callback : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            customProgressBinding.simpleProgressBar.visibility = View.VISIBLE
            isPageLoadingStarted = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The spinner is hidden only when progress has reached 100, so a finish reported at,
            // say, 80 leaves it visible.
            if (view!!.progress == 100 && isPageLoadingStarted) {
                customProgressBinding.simpleProgressBar.visibility = View.GONE
            }
            // Removes the toolbar element from the loaded page
            view.loadUrl("javascript:(function() { " +
                    "${ "document.querySelector('[role=\"toolbar\"]').remove();" }})()")
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any SSL error cancels the load rather than proceeding with it.
            handler.cancel()
        }

        /**
         * Returning false lets the WebView follow every link itself instead of handing the link to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false


    }

    /**
     * Enables JavaScript and pinch zoom with no on-screen zoom buttons, installs the client and
     * then loads the page. With the PDF flag set, the URL is appended as the url parameter of a
     * hosted viewer's embed link, so a.pdf becomes ...&url=a.pdf. Without the flag, an empty URL
     * loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebURL(url: String,isPdfToLoad : Boolean) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = Callback()
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        if(isPdfToLoad) {
            binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url)
        }else{
            if (url.isNotEmpty())
                binding.webView.loadUrl("$url")
        }
    }

    override fun onBackPressed() {
        // Pages visited inside the WebView are unwound one at a time before the activity finishes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
            binding.webView.stopLoading()
            // Slides the screen out to the right as it closes.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        }
    }

    /**
     * Shows the header when asked and sets the title from a string resource. It then either shows
     * the back control wired to the listener, also wiring the right button, or makes it INVISIBLE
     * so the bar keeps its spacing.
     */
    private fun enableActionBarLayout(enableActionBar: Boolean, strTitleId: Int,
                                      showBackButton: Boolean, backClickListener: View.OnClickListener) {
        if (enableActionBar) {
            binding.headerLayoutWebView.visibility = if (enableActionBar) View.VISIBLE else View.GONE
        }
        actionBarBinding.actionBarTitle.setText(strTitleId)

        if (showBackButton) {
            actionBarBinding.actionButtonBackImgLayout.visibility = View.VISIBLE
            actionBarBinding.actionButtonBackImgLayout.setOnClickListener(backClickListener)
            actionBarBinding.rightButtonView.setOnClickListener(backClickListener)
        } else {
            actionBarBinding.actionButtonBackImgLayout.visibility = View.INVISIBLE
            actionBarBinding.actionButtonBackImgLayout.setOnClickListener(null)
        }
    }


    /**
     * Banner ad requests are ignored on this screen.
     */
    override fun showTopBannerAdView(unitId: String) {}

    override fun hideTopBannerAdView() {}

    override fun showBottomBannerAdView(unitId: String) {}

    override fun hideBottomBannerAdView() {}

    /**
     * Builds a new interstitial for the given unit id and shows it from the load callback once it
     * is no longer loading.
     */
    override fun showInterstitialAdView(unitId: String, delay: Long) {
        val ad = InterstitialAd(this)
        ad.adUnitId = unitId
        ad.loadAd(AdRequest.Builder().build())
        ad.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (!ad.isLoading)
                    ad.show()
            }
        }
    }

    override fun hideInterstitialAdView() {}


    /**
     * Logs the mask in hex, so 255 is logged as mask=0xff, then maps each of the four known masks
     * to a colour; any other value leaves the line's colour unchanged.
     */
    override fun processConnectionStatusMask(connectionStatusMask: Int) {
        val strMask = connectionStatusMask.toString(16)
        logger.info("connection status: mask=0x$strMask")

        when (connectionStatusMask) {
            ConnectionStatusMask.noneModeMask -> onChangeConnectionStatusColor(ContextCompat.getColor(this, R.color.connection_status_none))
            ConnectionStatusMask.localMask -> onChangeConnectionStatusColor(ContextCompat.getColor(this, R.color.connection_status_local_only))
            ConnectionStatusMask.cloudMask -> onChangeConnectionStatusColor(ContextCompat.getColor(this, R.color.connection_status_cloud_only))
            ConnectionStatusMask.bothModeMask -> onChangeConnectionStatusColor(ContextCompat.getColor(this, R.color.connection_status_both))
        }
    }

    /**
     * Paints the status indicator line that is part of the main layout.
     */
    private fun onChangeConnectionStatusColor(colorInt: Int) {
        binding.statusIndicatorLine.root.setBackgroundColor(colorInt)
    }
}
