/*
 * Binds the node update details layout, whose root is a ConstraintLayout, to a typed holder. bind
 * performs no child lookup: the root view serves both as getRoot and as
 * containerNodeUpdateDetails. The only failures are therefore a null root or a root that is not a
 * ConstraintLayout.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityNodeUpdateDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNodeUpdateDetails;

  private ActivityNodeUpdateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNodeUpdateDetails) {
    this.rootView = rootView;
    this.containerNodeUpdateDetails = containerNodeUpdateDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_node_update_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeUpdateDetailsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object, so changes made through one show through the
    // other.
    ConstraintLayout containerNodeUpdateDetails = (ConstraintLayout) rootView;

    return new ActivityNodeUpdateDetailsBinding((ConstraintLayout) rootView,
        containerNodeUpdateDetails);
  }
}
