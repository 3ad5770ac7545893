/*
 * Shows the terms and privacy text from a bundled HTML asset chosen by region and device language,
 * and an accept button when acceptance is required. The accept flag is read in getLayoutId and
 * used by initViews, so getLayoutId must run first for the flag to be set. Accepting starts two
 * parallel tasks: one enables the tracker on the gateway, and the other records acceptance. Only
 * the acceptance task's success sets RESULT_OK and closes the screen.
 */
package com.lanvitix.lightify;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.lanvitix.lightify.customWebViewClient.CustomWebViewClient;
import com.lanvitix.lightify.gateway.task.SeteTrackerEnabledTask;
import com.lanvitix.lightify.gateway.task.UpdateTermsAndConditionAcceptedTask;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.Locale;

/**
 * Terms and Conditions of the app
 */
public class TermsAndConditionsActivity extends AbstractSettingsActivity {

    /**
     * Intent extra deciding whether the accept buttons are shown; a missing extra counts as true.
     */
    public static final String ACCEPT_REQUIRED_EXTRA = "_is_accept_required";

    /**
     * Asset file names are urlPrefix plus a language tag plus urlSuffix; see buildAssetUrl.
     */
    private final String urlPrefix = "terms-privacy-policy_";
    private final String urlSuffix = ".html";
    private boolean acceptRequired;

    @Override
    public int getLayoutId()
    {
        if (getIntent() != null) {
            // Defaults to true when the extra is absent; with no intent at all the field keeps its
            // default of false.
            acceptRequired = getIntent().getBooleanExtra(ACCEPT_REQUIRED_EXTRA, true);
        }
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public String getScreenTitle() {
        return MainApplication.getInstance().getString(R.string.terms_and_conditions_title);
    }

    @Override
    public void initViews() {
        setupWebView();
        // When acceptance is not required, the bottom button bar is hidden and no accept listener
        // is attached, leaving a read-only view.
        if (!acceptRequired) {
            findViewById(R.id.bottom_buttons).setVisibility(View.GONE);
            return;
        }

        TextView acceptText = (TextView) findViewById(R.id.tv_accept);
        acceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsyncTaskCompat.executeParallel(new SeteTrackerEnabledTask(TermsAndConditionsActivity.this,
                        Devices.getInstance().getGateway(), true) {
                    @Override
                    public void onEnabledChanged(boolean aEnabled) {
                        // Lights are switched on only if the tracker reports enabled and a gateway
                        // still exists when the callback runs.
                        if (aEnabled && Devices.getInstance().getGateway() != null) {
                            Devices.getInstance().getGateway().setAllLightsOn(enabled);
                        }
                    }
                });
                AsyncTaskCompat.executeParallel(new UpdateTermsAndConditionAcceptedTask(TermsAndConditionsActivity.this,
                        Devices.getInstance().getGateway()) {
                    @Override
                    public void onUpdateSucceeded(ReturnCodeResponse result) {
                        super.onUpdateSucceeded(result);
                        // Result and finish happen only in the acceptance task's success callback,
                        // regardless of the tracker task's outcome.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    private void setupWebView() {
        final WebView webView = (WebView) findViewById(R.id.terms_and_cond_scroll_view);

        webView.setWebViewClient(new CustomWebViewClient(getBaseActivity()) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                /* Always load english Terms and Condition, if locale specific document is failed to open */
                String urlDefault = getDefaultUrl();
                // Both onReceivedError overloads fall back to getDefaultUrl: this older one is
                // called by WebViews below API 23, and the request-based one by newer ones.
                webView.loadUrl(urlDefault);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                /* Always load english Terms and Condition, if locale specific document is failed to open */
                String urlDefault = getDefaultUrl();
                webView.loadUrl(urlDefault);
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Plain http links go to an external app with ACTION_VIEW, and mailto links go
                // with ACTION_SENDTO. Returning false lets the WebView load everything else
                // itself, including https and the file asset.
                if (url != null && url.startsWith("http://")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });

        String url;
        // A region matching the Nafta cloud config always gets en_us. Elsewhere the device
        // language decides, with en mapped to en_eu: a de locale gives
        // terms-privacy-policy_de.html, and en gives terms-privacy-policy_en_eu.html.
        if (LightifyUtility.getRegion().equalsIgnoreCase(
                Config.getInstance().getNaftaCloudConfig().getCloudRegion())) {
            url = buildAssetUrl("en_us");
        } else {
            String language = Locale.getDefault().getLanguage().toLowerCase();
            // An empty language string falls back to en_eu.
            if (!TextUtils.isEmpty(language)) {
                url = language.equalsIgnoreCase("en") ?
                        buildAssetUrl(language + "_eu") :
                        buildAssetUrl(language);
            } else {
                url = buildAssetUrl("en_eu");
            }
        }

        webView.loadUrl(url);
    }

    private String getDefaultUrl() {

        String urlDefault;
        if (LightifyUtility.getRegion().equalsIgnoreCase(
                Config.getInstance().getNaftaCloudConfig().getCloudRegion()))
            urlDefault = buildAssetUrl("en_us");
        else
            urlDefault = buildAssetUrl("en_eu");

        return urlDefault;
    }

    private String buildAssetUrl(String lang) {
        return "file:///android_asset/" + urlPrefix + lang + urlSuffix;
    }

    //-------TRACKING DETAILS-------------//
    @Override
    public String getTrackingName() {
        return "TermsAndConditionsScreen";
    }
}
