/*
 * Binds activity_shortcut_type_list, where the root ConstraintLayout doubles as
 * containerShortcutType, so getRoot and that field return the same view. Each inflate path ends in
 * bind, which needs no child lookups.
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

public final class ActivityShortcutTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerShortcutType;

  /**
   * Both arguments are the same instance when built by bind.
   */
  private ActivityShortcutTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerShortcutType) {
    this.rootView = rootView;
    this.containerShortcutType = containerShortcutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes the inflater return the layout
    // root rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_shortcut_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutTypeListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching by id makes the field an alias of the root; any other root
    // type throws ClassCastException.
    ConstraintLayout containerShortcutType = (ConstraintLayout) rootView;

    return new ActivityShortcutTypeListBinding((ConstraintLayout) rootView, containerShortcutType);
  }
}
