/*
 * Gives typed access to the five views of the mood item row in the shortcut list: a checkable
 * button, two images and two text labels. inflate creates the layout from its resource and passes
 * the resulting root to bind. bind resolves each child by ID in a fixed order and fails on the
 * first one it cannot find. Because the constructor is private, these static factories are the
 * only way to get a holder.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListitemShortcutlistMoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageButton cibMoodShortcut;

  @NonNull
  public final AppCompatImageView ivGroupImage;

  @NonNull
  public final AppCompatImageView ivMoodIcon;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMoodName;

  private ListitemShortcutlistMoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageButton cibMoodShortcut, @NonNull AppCompatImageView ivGroupImage,
      @NonNull AppCompatImageView ivMoodIcon, @NonNull TextView tvGroupName,
      @NonNull TextView tvMoodName) {
    this.rootView = rootView;
    this.cibMoodShortcut = cibMoodShortcut;
    this.ivGroupImage = ivGroupImage;
    this.ivMoodIcon = ivMoodIcon;
    this.tvGroupName = tvGroupName;
    this.tvMoodName = tvMoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistMoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is deliberately false here, because inflating with attachment would return
    // parent instead of the row that bind must receive.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_mood_item, parent, false);
    if (attachToParent) {
      // Manual attachment after inflating; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistMoodItemBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this labeled block and skips the constructor call, so id keeps the last ID
    // tried. That is the first missing view in order: cibMoodShortcut, ivGroupImage, ivMoodIcon,
    // tvGroupName, tvMoodName.
    missingId: {
      id = R.id.cibMoodShortcut;
      CheckableImageButton cibMoodShortcut = (CheckableImageButton) rootView.findViewById(id);
      if (cibMoodShortcut == null) {
        break missingId;
      }

      id = R.id.ivGroupImage;
      AppCompatImageView ivGroupImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.ivMoodIcon;
      AppCompatImageView ivMoodIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMoodName;
      TextView tvMoodName = (TextView) rootView.findViewById(id);
      if (tvMoodName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new ListitemShortcutlistMoodItemBinding((ConstraintLayout) rootView, cibMoodShortcut,
          ivGroupImage, ivMoodIcon, tvGroupName, tvMoodName);
    }
    // This is reached only through a break, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
