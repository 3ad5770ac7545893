/*
 * Binds the activity_whats_new_setting layout, whose root FrameLayout is exposed both as rootView
 * and as whatsNewFragmentContainer. bind makes no lookups, so it never reports a missing id. Its
 * only failures are a null root, caught explicitly, and a root that is not a FrameLayout.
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

public final class ActivityWhatsNewSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout whatsNewFragmentContainer;

  private ActivityWhatsNewSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout whatsNewFragmentContainer) {
    this.rootView = rootView;
    this.whatsNewFragmentContainer = whatsNewFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewSettingBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding with
    // null fields; the check makes bind fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout whatsNewFragmentContainer = (FrameLayout) rootView;

    return new ActivityWhatsNewSettingBinding((FrameLayout) rootView, whatsNewFragmentContainer);
  }
}
