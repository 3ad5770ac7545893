/*
 * Binds the define-custom-curve-point layout, whose RelativeLayout root must contain a FrameLayout
 * found by the id containerCustomDynamicPreset. inflate builds the tree and calls bind. bind
 * either returns an instance with that container set or throws a NullPointerException carrying the
 * missing id's resource name.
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

public final class ActivityDefineCustomCurvePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCustomDynamicPreset;

  private ActivityDefineCustomCurvePointBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCustomDynamicPreset) {
    this.rootView = rootView;
    this.containerCustomDynamicPreset = containerCustomDynamicPreset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineCustomCurvePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineCustomCurvePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root, not the parent, is returned and bound. A given parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.activity_define_custom_curve_point, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineCustomCurvePointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.containerCustomDynamicPreset;
      FrameLayout containerCustomDynamicPreset = rootView.findViewById(id);
      if (containerCustomDynamicPreset == null) {
        break missingId;
      }

      // Reached only once the container exists. A root of another type fails this cast with a
      // ClassCastException.
      return new ActivityDefineCustomCurvePointBinding((RelativeLayout) rootView,
          containerCustomDynamicPreset);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
