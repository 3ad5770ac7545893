/*
 * Binds the activity_time_zone_setting layout: a RelativeLayout root holding one FrameLayout with
 * the id container. inflate builds the tree and calls bind, which creates the binding only after
 * finding that child, and otherwise throws a NullPointerException naming the id.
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

public final class ActivityTimeZoneSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root; non-null whenever a binding exists.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityTimeZoneSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_zone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // The generic lookup casts to FrameLayout; a view of another type with this id throws
      // ClassCastException.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ActivityTimeZoneSettingBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
