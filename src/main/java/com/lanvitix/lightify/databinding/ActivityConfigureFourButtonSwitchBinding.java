/*
 * Gives typed access to the four-button switch configuration layout, which needs a RelativeLayout
 * root holding a FrameLayout with id containerDeleteSwitch. Callers either inflate the layout or
 * pass an existing view; every path ends in bind. bind returns a binding with both fields set, or
 * it throws, so no half-filled instance is ever built.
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

public final class ActivityConfigureFourButtonSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerDeleteSwitch;

  private ActivityConfigureFourButtonSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerDeleteSwitch) {
    this.rootView = rootView;
    this.containerDeleteSwitch = containerDeleteSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureFourButtonSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureFourButtonSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_configure_four_button_switch, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureFourButtonSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found; success returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.containerDeleteSwitch;
      FrameLayout containerDeleteSwitch = rootView.findViewById(id);
      if (containerDeleteSwitch == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view message.
      return new ActivityConfigureFourButtonSwitchBinding((RelativeLayout) rootView,
          containerDeleteSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
