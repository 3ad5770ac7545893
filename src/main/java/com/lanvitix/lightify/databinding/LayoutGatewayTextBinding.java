/*
 * Wraps a layout that consists of a single AutoResizeTextView, so the root and the tvGatewayName
 * field are the same view object. inflate loads R.layout.layout_gateway_text and passes it to
 * bind, which only checks that the view is non-null and then casts it.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class LayoutGatewayTextBinding implements ViewBinding {
  @NonNull
  private final AutoResizeTextView rootView;

  @NonNull
  public final AutoResizeTextView tvGatewayName;

  private LayoutGatewayTextBinding(@NonNull AutoResizeTextView rootView,
      @NonNull AutoResizeTextView tvGatewayName) {
    this.rootView = rootView;
    this.tvGatewayName = tvGatewayName;
  }

  @Override
  @NonNull
  public AutoResizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatewayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatewayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gateway_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatewayTextBinding bind(@NonNull View rootView) {
    // No child lookup is needed because the name view is the root itself, so this check only
    // rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root that is not an AutoResizeTextView throws ClassCastException.
    AutoResizeTextView tvGatewayName = (AutoResizeTextView) rootView;

    return new LayoutGatewayTextBinding((AutoResizeTextView) rootView, tvGatewayName);
  }
}
