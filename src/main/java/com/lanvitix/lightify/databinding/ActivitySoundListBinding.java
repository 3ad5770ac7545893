/*
 * Binds activity_sound_list, a layout whose root FrameLayout is also exposed as
 * layoutContainerSoundList. Callers inflate through either overload or bind an existing tree, and
 * neither path searches for child ids.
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

public final class ActivitySoundListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainerSoundList;

  private ActivitySoundListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainerSoundList) {
    this.rootView = rootView;
    this.layoutContainerSoundList = layoutContainerSoundList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so no parent supplies layout params and the root is left
   * unattached.
   */
  @NonNull
  public static ActivitySoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an NPE naming the argument before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout layoutContainerSoundList = (FrameLayout) rootView;

    return new ActivitySoundListBinding((FrameLayout) rootView, layoutContainerSoundList);
  }
}
