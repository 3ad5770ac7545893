/*
 * Wraps the inflated color palette layout, whose root is itself a FrameLayout, so getRoot() and
 * fragmentContainerColorPalette both return the same view object. Both inflate methods build the
 * view tree and hand it to bind, which does no child lookups and only checks the root and casts
 * it.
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

public final class ActivityColorPaletteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerColorPalette;

  private ActivityColorPaletteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerColorPalette) {
    this.rootView = rootView;
    this.fragmentContainerColorPalette = fragmentContainerColorPalette;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, so bind always sees the palette FrameLayout; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaletteBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, and casting null succeeds in Java, so without this
    // check a null root would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast to FrameLayout; a root of any other view class throws
    // ClassCastException here.
    FrameLayout fragmentContainerColorPalette = (FrameLayout) rootView;

    return new ActivityColorPaletteBinding((FrameLayout) rootView, fragmentContainerColorPalette);
  }
}
