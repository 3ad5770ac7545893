/*
 * Binds the fragment_three_button_switches layout, a RelativeLayout root holding a button and a
 * GifImageView, to typed fields. The inflate overloads feed the inflated root to bind, which looks
 * up both children and throws if either one is absent.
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

public final class FragmentThreeButtonSwitchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  @NonNull
  public final GifImageView ivSwitch;

  private FragmentThreeButtonSwitchesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentThreeButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeButtonSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but attaches manually, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_three_button_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeButtonSwitchesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // btnReadyToPair is checked before ivSwitch, so if both are absent only btnReadyToPair is
    // named.
    missingId: {
      id = R.id.btnReadyToPair;
      Button btnReadyToPair = rootView.findViewById(id);
      if (btnReadyToPair == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      // GifImageView comes from the android-gif-drawable library; the layout must declare that
      // class here or the typed assignment fails with ClassCastException.
      GifImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentThreeButtonSwitchesBinding((RelativeLayout) rootView, btnReadyToPair,
          ivSwitch);
    }
    // Converts the failed id into a readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
