/*
 * Binds the activity_three_button_switch_overview layout: its RelativeLayout root and one required
 * FrameLayout. inflate builds the tree and calls bind, which creates the binding only if the
 * FrameLayout is found. Otherwise bind throws a NullPointerException naming the id.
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

public final class ActivityThreeButtonSwitchOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root; its non-null value is guaranteed whenever a binding exists.
   */
  @NonNull
  public final FrameLayout containerConfigureSwitch;

  private ActivityThreeButtonSwitchOverviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityThreeButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_three_button_switch_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeButtonSwitchOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerConfigureSwitch;
      FrameLayout containerConfigureSwitch = rootView.findViewById(id);
      if (containerConfigureSwitch == null) {
        break missingId;
      }

      return new ActivityThreeButtonSwitchOverviewBinding((RelativeLayout) rootView,
          containerConfigureSwitch);
    }
    // Converts the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
