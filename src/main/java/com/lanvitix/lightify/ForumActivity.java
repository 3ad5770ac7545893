/*
 * Settings screen that shows the forum page, whose URL comes from Config, in a JavaScript-enabled
 * WebView. initViews opens a progress dialog before loading. The web client closes it when the
 * page finishes or an error arrives. A main-frame failure opens an error dialog whose OK button
 * finishes the activity.
 */
package com.lanvitix.lightify;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitix.lightify.customWebViewClient.CustomWebViewClient;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;

public class ForumActivity extends AbstractSettingsActivity {

	/**
	 * Kept so the dialog's OK listener can dismiss it; set to null after that click.
	 */
	private AlertDialog errorDialog;

	@Override
	public String getScreenTitle() {
		return MainApplication.getResourceString(R.string.forum_title);
	}

	@Override
	public void initViews() {
		WebView forumWebView = (WebView) findViewById(R.id.faq_screen);
		forumWebView.setWebViewClient(createWebViewClient());
		forumWebView.getSettings().setJavaScriptEnabled(true);
		DialogFactory.showProgressDialog("Forum loading", this, R.string.forum_url_loading, false);
		forumWebView.loadUrl(Config.getInstance().getForum().getUrl());
	}

	private WebViewClient createWebViewClient() {
		return new CustomWebViewClient(getBaseActivity()) {
			public void onPageFinished(WebView view, String url) {
				DialogFactory.dismissProgressDialog();
				super.onPageFinished(view, url);
			}

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView load every link itself instead of passing it to
				// another app.
				return false;
			}

			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// Only a failure of the main page counts; failures of sub-resources such as images
				// leave the progress dialog open and show no error.
				if (request.isForMainFrame()) {
					DialogFactory.dismissProgressDialog();
					showErrorDialog("Error while loading forum");
				}

				super.onReceivedError(view, request, error);
			}


			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				DialogFactory.dismissProgressDialog();

				// Before M only this overload reports errors, so it shows the dialog there; on M
				// and later the request-based overload above does it, which keeps one main-frame
				// error from opening two dialogs.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					showErrorDialog("Error while loading forum");
				}
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		};
	}

	private void showErrorDialog(String message) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(R.string.forum_url_loading_error_title)
				.setMessage(R.string.forum_url_loading_error_msg).setCancelable(true)
				.setNeutralButton(R.string.ok_btn_text, createBackClickListener());

		errorDialog = alertDialogBuilder.create();
		errorDialog.show();

		// The message argument only reaches the error tracker; the dialog text comes from fixed
		// resources.
		TrackerFactory.getTracker().trackError(message);

	}

	private DialogInterface.OnClickListener createBackClickListener() {
		return new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				errorDialog.dismiss();
				errorDialog.cancel();
				errorDialog = null;
				finish();
			}
		};
	}

	@Override
	public String getTrackingName() {
		return "HelpScreen";
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_help;
	}
}
