/*
 * Binds the terms_conditions_page layout, a RelativeLayout root holding an accept button, its
 * container and a WebView. Both inflate forms create the root unattached, attach it to parent only
 * on request, and pass it to bind. bind requires all three children and reports the first missing
 * id in a NullPointerException.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class TermsConditionsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptTermsAndConditions;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final WebView legalContentView;

  private TermsConditionsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptTermsAndConditions, @NonNull LinearLayout buttonContainer,
      @NonNull WebView legalContentView) {
    this.rootView = rootView;
    this.btnAcceptTermsAndConditions = btnAcceptTermsAndConditions;
    this.buttonContainer = buttonContainer;
    this.legalContentView = legalContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the addView below does the attaching only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.terms_conditions_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each search so the throw after the block names the first absent
    // view, for example buttonContainer when only the button was found.
    missingId: {
      id = R.id.btnAcceptTermsAndConditions;
      Button btnAcceptTermsAndConditions = rootView.findViewById(id);
      if (btnAcceptTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The resource is named legal_content_view while the field is legalContentView, so an error
      // message shows the underscored name.
      id = R.id.legal_content_view;
      WebView legalContentView = rootView.findViewById(id);
      if (legalContentView == null) {
        break missingId;
      }

      return new TermsConditionsPageBinding((RelativeLayout) rootView,
          btnAcceptTermsAndConditions, buttonContainer, legalContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
