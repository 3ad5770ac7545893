/*
 * Binds the create-vacation layout, whose FrameLayout root doubles as containerCreateVacation.
 * bind skips any id search: it checks the root for null, casts it, and passes the same view as
 * both root and container. getRoot and the public field therefore return one object.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityCreateVacationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerCreateVacation;

  private ActivityCreateVacationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerCreateVacation) {
    this.rootView = rootView;
    this.containerCreateVacation = containerCreateVacation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVacationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVacationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_vacation_layout, parent, false);
    // addView is called on parent, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVacationLayoutBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    FrameLayout containerCreateVacation = (FrameLayout) rootView;

    return new ActivityCreateVacationLayoutBinding((FrameLayout) rootView, containerCreateVacation);
  }
}
