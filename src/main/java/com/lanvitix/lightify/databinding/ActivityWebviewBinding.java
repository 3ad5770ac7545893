/*
 * Binds the activity_webview layout: a RelativeLayout root holding a FrameLayout header, an
 * included status line and a NestWebView. inflate builds the tree and passes its root to bind.
 * bind checks the three children in order and, for the included status line, wraps the found view
 * in its own ConnectionStatusLineBinding. Any absent id breaks out of the labelled block and
 * becomes a NullPointerException naming that resource.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.nest.NestWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerLayoutWebView;

  /**
   * A nested binding rather than a view; callers reach the status line's children through it.
   */
  @NonNull
  public final ConnectionStatusLineBinding statusIndicatorLine;

  @NonNull
  public final NestWebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerLayoutWebView,
      @NonNull ConnectionStatusLineBinding statusIndicatorLine, @NonNull NestWebView webView) {
    this.rootView = rootView;
    this.headerLayoutWebView = headerLayoutWebView;
    this.statusIndicatorLine = statusIndicatorLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that a non-null parent only shapes the layout parameters, then
   * adds the root itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayoutWebView;
      FrameLayout headerLayoutWebView = (FrameLayout) rootView.findViewById(id);
      if (headerLayoutWebView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorLine;
      // Fetched as a plain View because only its presence is checked here; the nested binding on
      // the next step takes it over.
      View statusIndicatorLine = rootView.findViewById(id);
      if (statusIndicatorLine == null) {
        break missingId;
      }
      // Runs before the webView lookup, so whatever ConnectionStatusLineBinding.bind does with
      // this view happens before webView is checked.
      ConnectionStatusLineBinding binding_statusIndicatorLine = ConnectionStatusLineBinding.bind(statusIndicatorLine);

      id = R.id.webView;
      NestWebView webView = (NestWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, headerLayoutWebView,
          binding_statusIndicatorLine, webView);
    }
    // Only a break from one of the two lookups or the webView check reaches this point, with id
    // naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
