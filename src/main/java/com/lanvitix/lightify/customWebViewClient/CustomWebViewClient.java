/*
 * Replaces the WebView's default handling of certificate errors with a two-button dialog that
 * leaves the choice to the user. The continue button calls proceed on the handler and the cancel
 * button calls cancel, and each then dismisses the dialog. The dialog is kept in a field because
 * the click listeners are built before the dialog exists and must reach it when clicked.
 */
package com.lanvitix.lightify.customWebViewClient;

import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.DialogFactory;

public class CustomWebViewClient extends WebViewClient {

    private Context context;
    private Dialog dialog;

    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        dialog = DialogFactory.showTwoButtonDialog("SSL Error",
                context, R.string.notification_error_ssl_cert_invalid, -1,
                R.string.btn_continue, R.string.cancel_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // The handler takes one answer per error, proceed to let the page load go
                        // on or cancel to stop it; the dialog is closed only after that answer is
                        // given.
                        handler.proceed();
                        dialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        handler.cancel();
                        dialog.dismiss();
                    }
                }, false);
        dialog.show();
    }
}
