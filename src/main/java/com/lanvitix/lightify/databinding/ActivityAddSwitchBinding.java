/*
 * Binds layout activity_add_switch, whose one required child is the FrameLayout
 * containerAddSwitch. inflate builds the tree and calls bind. bind looks that child up, pairs it
 * with the root RelativeLayout, and throws NullPointerException naming the ID if the child is
 * missing.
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

public final class ActivityAddSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerAddSwitch;

  private ActivityAddSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerAddSwitch) {
    this.rootView = rootView;
    this.containerAddSwitch = containerAddSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerAddSwitch;
      FrameLayout containerAddSwitch = rootView.findViewById(id);
      if (containerAddSwitch == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a non-RelativeLayout root throws ClassCastException here.
      return new ActivityAddSwitchBinding((RelativeLayout) rootView, containerAddSwitch);
    }
    // Reached only through the break, with id still set to R.id.containerAddSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
