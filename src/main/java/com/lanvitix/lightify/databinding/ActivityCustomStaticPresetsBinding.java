/*
 * Binds the custom-static-presets layout, whose RelativeLayout root must hold a FrameLayout with
 * the id containerCustomStaticPreset. inflate builds the tree and delegates to bind. bind looks
 * the container up by id and throws a NullPointerException with the id's resource name if it is
 * absent. Otherwise it returns an instance holding the root and the container.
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

public final class ActivityCustomStaticPresetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCustomStaticPreset;

  private ActivityCustomStaticPresetsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCustomStaticPreset) {
    this.rootView = rootView;
    this.containerCustomStaticPreset = containerCustomStaticPreset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomStaticPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomStaticPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is what gets returned and bound. A supplied parent
    // only sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_static_presets, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomStaticPresetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.containerCustomStaticPreset;
      FrameLayout containerCustomStaticPreset = rootView.findViewById(id);
      if (containerCustomStaticPreset == null) {
        break missingId;
      }

      // Reached only after the container was found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCustomStaticPresetsBinding((RelativeLayout) rootView,
          containerCustomStaticPreset);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
