/*
 * Binds the four-button switch configure layout: a RelativeLayout root with one FrameLayout,
 * containerConfigureSwitch, found by id. inflate builds the tree from
 * R.layout.activity_four_button_switch_configure and passes it to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the id it could not find.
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

public final class ActivityFourButtonSwitchConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerConfigureSwitch;

  private ActivityFourButtonSwitchConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerConfigureSwitch) {
    this.rootView = rootView;
    this.containerConfigureSwitch = containerConfigureSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourButtonSwitchConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourButtonSwitchConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only shapes layout params, and attaching through addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_four_button_switch_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourButtonSwitchConfigureBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    // With a single lookup, the label serves only to send a null result to the shared error path
    // below.
    missingId: {
      id = R.id.containerConfigureSwitch;
      FrameLayout containerConfigureSwitch = rootView.findViewById(id);
      if (containerConfigureSwitch == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type raises ClassCastException
      // rather than the missing-id error.
      return new ActivityFourButtonSwitchConfigureBinding((RelativeLayout) rootView,
          containerConfigureSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
