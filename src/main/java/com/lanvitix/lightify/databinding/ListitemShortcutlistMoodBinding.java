/*
 * Binds the views of the mood shortcut list row to typed fields, so callers can reach them without
 * looking them up again. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by ID, casts it and hands all of them to the private constructor.
 * If any child is missing, bind throws an exception that names its resource, so a returned holder
 * never has a null field.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemShortcutlistMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivDeleteMoodShortcut;

  @NonNull
  public final ImageView ivMoodIcon;

  /**
   * This is not a child view: bind fills it with the root itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutDragShortcutMood;

  @NonNull
  public final FrameLayout layoutMoodView;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemShortcutlistMoodBinding(@NonNull LinearLayout rootView,
      @NonNull View gradientView, @NonNull ImageView ivDeleteMoodShortcut,
      @NonNull ImageView ivMoodIcon, @NonNull LinearLayout layoutDragShortcutMood,
      @NonNull FrameLayout layoutMoodView, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.ivDeleteMoodShortcut = ivDeleteMoodShortcut;
    this.ivMoodIcon = ivMoodIcon;
    this.layoutDragShortcutMood = layoutDragShortcutMood;
    this.layoutMoodView = layoutMoodView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than the parent, while a non-null
    // parent still supplies layout parameters; bind needs the row's own root.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_mood, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null or the call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistMoodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks past the return.
    // If ivMoodIcon is absent, for example, id stays R.id.ivMoodIcon and the later lookups are
    // skipped.
    missingId: {
      id = R.id.gradientView;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivDeleteMoodShortcut;
      ImageView ivDeleteMoodShortcut = (ImageView) rootView.findViewById(id);
      if (ivDeleteMoodShortcut == null) {
        break missingId;
      }

      id = R.id.ivMoodIcon;
      ImageView ivMoodIcon = (ImageView) rootView.findViewById(id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      LinearLayout layoutDragShortcutMood = (LinearLayout) rootView;

      id = R.id.layoutMoodView;
      FrameLayout layoutMoodView = (FrameLayout) rootView.findViewById(id);
      if (layoutMoodView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = (AutoResizeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemShortcutlistMoodBinding((LinearLayout) rootView, gradientView,
          ivDeleteMoodShortcut, ivMoodIcon, layoutDragShortcutMood, layoutMoodView, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
