/*
 * Gives typed access to the dynamic system preset popup layout: a LinearLayout root holding one
 * TextView, tvConfigure. Both inflate overloads end in bind, which throws if tvConfigure is absent
 * and otherwise wraps the root.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutDynamicSystemPresetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfigure;

  private LayoutDynamicSystemPresetPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfigure) {
    this.rootView = rootView;
    this.tvConfigure = tvConfigure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicSystemPresetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSystemPresetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dynamic_system_preset_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSystemPresetPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvConfigure;
      TextView tvConfigure = rootView.findViewById(id);
      if (tvConfigure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutDynamicSystemPresetPopupBinding((LinearLayout) rootView, tvConfigure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
