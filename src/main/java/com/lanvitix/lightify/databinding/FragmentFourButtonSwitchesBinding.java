/*
 * Binds the fragment_four_button_switches layout, whose root must be a RelativeLayout holding a
 * Button and a GifImageView. bind throws if either id is absent, naming the first one not found.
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

public final class FragmentFourButtonSwitchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  @NonNull
  public final GifImageView ivSwitch;

  private FragmentFourButtonSwitchesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFourButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added afterwards, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentFourButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_four_button_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourButtonSwitchesBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error below.
    int id;
    // btnReadyToPair is checked before ivSwitch, so if both are absent the error names
    // btnReadyToPair.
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

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, after
      // both lookups have passed.
      return new FragmentFourButtonSwitchesBinding((RelativeLayout) rootView, btnReadyToPair,
          ivSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
