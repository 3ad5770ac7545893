/*
 * Binds the about screen's views, a header frame, a logo, a version text, a terms text and a
 * WebView, to typed fields under a RelativeLayout root. inflate turns the activity_about layout
 * into a view tree and hands its root to bind. bind finds each required view by id and returns a
 * binding, or throws a NullPointerException naming the first id that is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerLayoutWebView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * The binding only looks the WebView up; it sets nothing on it.
   */
  @NonNull
  public final WebView webView;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerLayoutWebView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAppVersion, @NonNull TextView tvTermsAndConditions,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayoutWebView = headerLayoutWebView;
    this.ivLogo = ivLogo;
    this.tvAppVersion = tvAppVersion;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the layout's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, headerLayoutWebView first and webView last, and each sets id
      // before its lookup so a break reports the right view.
      id = R.id.headerLayoutWebView;
      FrameLayout headerLayoutWebView = rootView.findViewById(R.id.headerLayoutWebView);
      if (headerLayoutWebView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(R.id.tvAppVersion);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = rootView.findViewById(R.id.tvTermsAndConditions);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the RelativeLayout cast can still
      // throw if the layout root has another type.
      return new ActivityAboutBinding((RelativeLayout) rootView, headerLayoutWebView, ivLogo,
          tvAppVersion, tvTermsAndConditions, webView);
    }
    // The message names one id, for example "Missing required view with ID:
    // com.lanvitix.lightify:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
