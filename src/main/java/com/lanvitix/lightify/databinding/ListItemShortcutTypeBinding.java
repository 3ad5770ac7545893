/*
 * Binds the shortcut-type list item, a FrameLayout root holding one TextView. inflate builds it
 * from list_item_shortcut_type, and bind either returns a binding holding that TextView or throws
 * naming its missing ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListItemShortcutTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvShortcutType;

  private ListItemShortcutTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvShortcutType) {
    this.rootView = rootView;
    this.tvShortcutType = tvShortcutType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShortcutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShortcutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so that the returned root is the item, not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shortcut_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShortcutTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.tvShortcutType;
      TextView tvShortcutType = rootView.findViewById(id);
      if (tvShortcutType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ListItemShortcutTypeBinding((FrameLayout) rootView, tvShortcutType);
    }
    // Reached only after the single lookup fails, so the message always names the tvShortcutType
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
