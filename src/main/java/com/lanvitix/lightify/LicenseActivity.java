/*
 * Shows the bundled open-source license text from the app's assets in a WebView, under the
 * localized license title.
 */
package com.lanvitix.lightify;

import android.webkit.WebView;

public class LicenseActivity extends AbstractSettingsActivity {
    public static final String ASSET_FILE_NAME = "Readme_OSS_Android.txt";

    @Override
    public int getLayoutId() {
        return R.layout.activity_license;
    }

    @Override
    public String getScreenTitle() {
        return MainApplication.getLocalizedString(R.string.settings_license);
    }

    @Override
    public void initViews() {
        final WebView licensesWebView = (WebView) findViewById(R.id.licenses_scroll_view);
        licensesWebView.loadUrl("file:///android_asset/" + ASSET_FILE_NAME);
    }

    @Override
    public String getTrackingName() {
        return "AcknowledgementsScreen";
    }
}
