/*
 * Shows a help page in a WebView, choosing its URL from the device language and showing a progress
 * dialog until the page finishes or fails. The WebView client closes that dialog on finish and on
 * every error. The first reported error also opens a one-button dialog whose button closes this
 * screen. loadFailed stops later errors from stacking another dialog on top.
 */
package com.lanvitix.lightify;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitix.lightify.customWebViewClient.CustomWebViewClient;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.locale.LocaleUtil;

public class HelpActivity extends AbstractSettingsActivity {
    /**
     * Set only by showLoadError and not reset anywhere here, so each instance of this screen shows
     * the error dialog at most once.
     */
    private Boolean loadFailed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public String getScreenTitle() {
        return MainApplication.getLocalizedString(R.string.help_title);
    }

    @Override
    public void initViews() {
        final WebView faq = (WebView) findViewById(R.id.faq_screen);
        // createWebViewClient returns the WebView client. It is set before loadUrl so the first load's
        // finish or error callbacks reach it and dismiss the progress dialog.
        faq.setWebViewClient(createWebViewClient());
        faq.getSettings().setJavaScriptEnabled(true);
        DialogFactory.showProgressDialogWithResource("Help loading", this, R.string.help_url_loading, false);
        // The language checks run in order and the first match wins. For example, a Spanish locale
        // loads getSpanishUrl, and any language not listed loads the default URL.
        if (LocaleUtil.isSpanish()) {
            faq.loadUrl(Config.getInstance().getFaqConfig().getSpanishUrl());
        } else if (LocaleUtil.isGerman()) {
            faq.loadUrl(Config.getInstance().getFaqConfig().getGermanUrl());
       } else if (LocaleUtil.isFrench()) {
            faq.loadUrl(Config.getInstance().getFaqConfig().getFrenchUrl());
        } else if (LocaleUtil.isItalian()) {
            faq.loadUrl(Config.getInstance().getFaqConfig().getItalianUrl());
        } else {
            faq.loadUrl(Config.getInstance().getFaqConfig().getDefaultUrl());
        }
    }

    private WebViewClient createWebViewClient() {
        return new CustomWebViewClient(getBaseActivity()) {
            @Override public void onPageFinished(final WebView view, final String url) {
                DialogFactory.dismissProgressDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                DialogFactory.dismissProgressDialog();
                // This callback carries the request, so errors from sub-resources such as images
                // only close the progress dialog. Only a failure of the main page shows the error
                // dialog.
                if (request.isForMainFrame() && !loadFailed) {
                    showLoadError("Error while loading help");
                }
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                DialogFactory.dismissProgressDialog();
                if (!loadFailed) {
                    showLoadError("Error while loading help");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Returning false lets the WebView load links tapped inside the page itself
                // instead of handing them to another app.
                return false;
            }
        };
    }

    private void showLoadError(final String screenName) {
        // The flag is set before the dialog is built, so an error callback that arrives while the
        // dialog is showing already sees it and skips a second dialog.
        loadFailed = true;
        DialogFactory.showSingleButtonDialogWithHeader(screenName, this, R.string.help_url_loading_error_msg,
                R.string.help_url_loading_error_title, R.string.ok_btn_text, createBackClickListener(), false);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The OK button of the error dialog closes the help screen and returns to the
                // previous one.
                finish();
            }
        };
    }

    @Override
    public String getTrackingName() {
        return "HelpScreen";
    }
}
