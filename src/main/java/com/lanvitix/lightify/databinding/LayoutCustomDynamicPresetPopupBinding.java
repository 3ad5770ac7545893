/*
 * Wraps the inflated custom dynamic preset popup layout and gives typed handles to its two
 * AutoResizeTextView children. Both inflate overloads build the tree from
 * R.layout.layout_custom_dynamic_preset_popup and pass it to bind. bind looks up each required
 * child and only then calls the private constructor, so any instance returned holds non-null
 * views.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class LayoutCustomDynamicPresetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoResizeTextView tvConfigure;

  @NonNull
  public final AutoResizeTextView tvDelete;

  private LayoutCustomDynamicPresetPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeTextView tvConfigure, @NonNull AutoResizeTextView tvDelete) {
    this.rootView = rootView;
    this.tvConfigure = tvConfigure;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDynamicPresetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDynamicPresetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching.
    // Attaching happens below only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_custom_dynamic_preset_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDynamicPresetPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvConfigure;
      AutoResizeTextView tvConfigure = rootView.findViewById(id);
      if (tvConfigure == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AutoResizeTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCustomDynamicPresetPopupBinding((LinearLayout) rootView, tvConfigure,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
