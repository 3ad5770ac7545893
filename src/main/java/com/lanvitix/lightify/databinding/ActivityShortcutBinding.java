/*
 * Binds activity_shortcut, whose root FrameLayout is itself the container, so both fields refer to
 * the same view object. inflate builds the tree and passes it to bind, which only checks for null
 * and casts.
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

public final class ActivityShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerShortcutsActivity;

  private ActivityShortcutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerShortcutsActivity) {
    this.rootView = rootView;
    this.containerShortcutsActivity = containerShortcutsActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the container is the root; a root that is not a FrameLayout
    // makes this cast throw ClassCastException.
    FrameLayout containerShortcutsActivity = (FrameLayout) rootView;

    return new ActivityShortcutBinding((FrameLayout) rootView, containerShortcutsActivity);
  }
}
