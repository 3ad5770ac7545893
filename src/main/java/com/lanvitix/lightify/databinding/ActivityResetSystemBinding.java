/*
 * Keeps typed references to the two text views of the activity_reset_system layout. inflate builds
 * the tree and bind checks that both children exist before wrapping them with the RelativeLayout
 * root.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityResetSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topMessage;

  @NonNull
  public final TextView tvResetSystem;

  private ActivityResetSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topMessage, @NonNull TextView tvResetSystem) {
    this.rootView = rootView;
    this.topMessage = topMessage;
    this.tvResetSystem = tvResetSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSystemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when topMessage and tvResetSystem are both missing only
    // topMessage, checked first, is reported.
    missingId: {
      id = R.id.topMessage;
      TextView topMessage = rootView.findViewById(id);
      if (topMessage == null) {
        break missingId;
      }

      id = R.id.tvResetSystem;
      TextView tvResetSystem = rootView.findViewById(id);
      if (tvResetSystem == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout or a ClassCastException
      // follows.
      return new ActivityResetSystemBinding((RelativeLayout) rootView, topMessage, tvResetSystem);
    }
    // getResourceName yields the package:id/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
