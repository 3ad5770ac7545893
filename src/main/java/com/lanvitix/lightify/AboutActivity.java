package com.lanvitix.lightify;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvitix.lightify.customWebViewClient.CustomWebViewClient;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.versionranger.VersionUtil;
import com.lanvitix.lightify.view.OnMultipleClickListener;

import java.util.Locale;

public class AboutActivity extends AbstractSettingsActivity {
    /**
     * Asset pages are named from this prefix plus a lowercase language code and ".htm", e.g.
     * "about_us_de.htm".
     */
    public static final String aboutUsPrefix = "about_us_";
    /**
     * Fallback page, loaded whenever the localized page fails to load.
     */
    public static final String aboutUsEnglishPage = aboutUsPrefix + "en.htm";

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override public String getScreenTitle() {
        return MainApplication.getLocalizedString(R.string.settings_about);
    }

    @Override public void initViews() {
        ((TextView) findViewById(R.id.terms_and_conditions_link)).setOnClickListener(createTermsClickListener());
        final WebView webView = (WebView) findViewById(R.id.about_us_message);
        webView.setWebViewClient( new CustomWebViewClient(AboutActivity.this) {

            // The four-argument callback is the form older platforms call; the request-based
            // overload below covers newer ones, so both fall back to the English page.
            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.loadUrl("file:///android_asset/" + aboutUsEnglishPage);
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                webView.loadUrl("file:///android_asset/" + aboutUsEnglishPage);
                super.onReceivedError(view, request, error);

            }

            // Returning true tells the WebView the app handled the link itself; returning false
            // lets the WebView load it in place.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Plain http links open in an external viewer through ACTION_VIEW.
                if (url != null && url.startsWith("http://")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Mail links open a compose screen through ACTION_SENDTO.
                if (url != null && url.startsWith("mailto:")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                }

                return false;
            }
        });
        webView.loadUrl("file:///android_asset/" + aboutUsPrefix +
                Locale.getDefault().getLanguage().toLowerCase() + ".htm");
        setupVersionText();
    }

    private void setupVersionText() {
        TextView versionTextView = (TextView) findViewById(R.id.version);
        String versionFullName = VersionUtil.getVersionName();
        // The localized label is joined directly to the version name, with no separator added
        // here.
        versionTextView.setText(MainApplication.getLocalizedString(R.string.about_version) + versionFullName);
        // five taps on the version show the build details
        versionTextView.setOnClickListener(new OnMultipleClickListener(5) {
            @Override public void onClick(View view, int count) {
                ToastFactory.showToast(Config.getInstance().getBuildInfoConfig().getBuildDetails());
            }
        });
    }

    private View.OnClickListener createTermsClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, TermsAndConditionsActivity.class);
                // Sends "_is_accept_required" as false with the request to open the terms screen.
                intent.putExtra("_is_accept_required", false);
                MainApplication.launchActivity(AboutActivity.this, intent, false);
            }
        };
    }

    @Override
    public String getTrackingName() {
        return "AboutScreen";
    }
}
