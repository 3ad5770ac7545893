/*
 * Wraps the error message layout, exposing an OK Button and two TextViews for an error code and an
 * error message under a LinearLayout root. inflate creates the tree from
 * R.layout.layout_error_message and hands it to bind. bind checks btnOk, error_code_text and
 * error_message_text in that order and throws on the first one missing.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView errorCodeText;

  @NonNull
  public final TextView errorMessageText;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private LayoutErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView errorCodeText, @NonNull TextView errorMessageText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.errorCodeText = errorCodeText;
    this.errorMessageText = errorMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.error_code_text;
      TextView errorCodeText = rootView.findViewById(id);
      if (errorCodeText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = rootView.findViewById(id);
      if (errorMessageText == null) {
        break missingId;
      }

      // Reached only after all three views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutErrorMessageBinding((LinearLayout) rootView, btnOk, errorCodeText,
          errorMessageText);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
