/*
 * Binds the two views of the fragment_two_button_switches layout, a Button and a GifImageView,
 * under a RelativeLayout root. inflate produces the tree and bind looks up both ids in order,
 * throwing on the first missing one before the object is built.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentTwoButtonSwitchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  /**
   * A GifImageView from the android-gif-drawable library. The layout must declare that class for
   * this id, or the assignment cast in bind fails.
   */
  @NonNull
  public final GifImageView ivSwitch;

  private FragmentTwoButtonSwitchesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReadyToPair, @NonNull GifImageView ivSwitch) {
    this.rootView = rootView;
    this.btnReadyToPair = btnReadyToPair;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and adding to parent is done by hand below. With a true flag
    // and a null parent, addView would be called on null.
    View root = inflater.inflate(R.layout.fragment_two_button_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoButtonSwitchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only two lookups, a layout lacking both ids reports btnReadyToPair, since it is checked
    // first.
    missingId: {
      id = R.id.btnReadyToPair;
      Button btnReadyToPair = rootView.findViewById(id);
      if (btnReadyToPair == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      GifImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after both views are found. Another root type throws
      // ClassCastException here.
      return new FragmentTwoButtonSwitchesBinding((RelativeLayout) rootView, btnReadyToPair,
          ivSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
