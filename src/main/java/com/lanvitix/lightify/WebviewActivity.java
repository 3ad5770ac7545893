/*
 * Shows a web page or a document in a WebView, with the title in a custom action bar. onCreate
 * reads the title, URL, feature number and document flag from the intent. onResume picks the URL,
 * where a positive feature replaces the intent URL with one from the user guide config, and loads
 * it, so the content reloads on every resume. Documents are wrapped in an iframe pointing at a
 * document viewer service, and other URLs are loaded directly. A progress dialog shown before
 * loading is dismissed when a page finishes, and the cache and form data are cleared on each
 * pause.
 */
package com.lanvitix.lightify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.locale.LocaleUtil;
import com.lanvitix.lightify.view.fontableview.FontableTextView;

/**
 * Implementation of webview holder activity, to show remotely hosted user guide PDF with "Google doc" embedded in it
 */
public class WebviewActivity extends LightifyActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_IS_DOCUMENT = "isDocument";
    public static final String EXTRA_TITLE = "title";
    /**
     * The key is spelled as it stands, so senders must use this constant rather than retyping the
     * word.
     */
    public static final String EXTRA_FEATURE = "feautre";
    public static final String PDF_SUFFIX = ".pdf";
    public static final String UNDERSCORE = "_";
    private String url;
    private FontableTextView heading;
    private String title;
    private boolean isDocument;
    private WebView webView;
    private int feature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            url = intent.getStringExtra(EXTRA_URL);
            feature = intent.getIntExtra(EXTRA_FEATURE, 0);
            isDocument = intent.getBooleanExtra(EXTRA_IS_DOCUMENT, false);

        }
        // Closes the screen when neither a URL nor a positive feature is given; finish() only
        // schedules closing, so the lines below still run.
        if (TextUtils.isEmpty(url) && feature <= 0) {
            finish();
        }

        setupActionBar();

        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (feature > 0) {
            // Feature 8 builds a localized PDF URL, such as the base URL plus _fr.pdf for language
            // code fr. Any other positive feature uses the config's single user guide URL.
            switch (feature) {
                case 8:
                    // Motion daylight sensor guide is a localized PDF
                    final String baseUrl = Config.getInstance().getUserGuideConfig().getBaseUrl();
                    final String suffix = UNDERSCORE + LocaleUtil.getLanguageCode() + PDF_SUFFIX;
                    url = baseUrl + suffix;
                    AppLog.logDebug("motion daylight sensor user guide : " + url);
                    break;
                default:
                    url = Config.getInstance().getUserGuideConfig().getUrl();
                    break;
            }
        }
        AppLog.logDebug("User guide URL : " + url);
        loadContent();

    }

    private void loadContent() {
        DialogFactory.showProgressDialogWithResource("progress dialog at webview activity", this, R.string.string_please_wait, true);
        // File access is turned off while JavaScript is turned on, and the client is set before
        // any load so that onPageFinished can dismiss the progress dialog.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Callback());
        if ( isDocument) {
            // Uri.encode escapes the target URL so that its own characters, such as & and ?, do
            // not break the viewer's query string.
            String embeddedDoc = "<iframe src='http://docs.google.com/gview?embedded=true&url=" + Uri.encode(url) + "' " +
                    "width='100%' height='100%' style='border: none;'></iframe>";
            webView.loadData(embeddedDoc, "text/html", "UTF-8");
        } else {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        }
    }

    private void setupActionBar() {

        final View actionBar = MainApplication.inflateView(this, R.layout.action_bar_general_settings);
        ImageView backbtn = (ImageView) actionBar.findViewById(R.id.back_btn);
        heading = (FontableTextView) actionBar.findViewById(R.id.heading);

        // A null or empty title shows a blank heading.
        if (title != null && !title.isEmpty()) {
            heading.setText(title);
        } else {
            heading.setText("");
        }

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private class Callback extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogFactory.dismissProgressDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            return false;
        }
    }

    @Override
    protected void onPause() {
        // Passing true also clears the cache's disk files; cache and form data are cleared every
        // time the screen leaves the foreground.
        webView.clearCache(true);
        webView.clearFormData();
        super.onPause();
    }

    //-------TRACKING DETAILS-------------//
    @Override
    public String getTrackingName() {
        return "Webview activity";
    }
}
