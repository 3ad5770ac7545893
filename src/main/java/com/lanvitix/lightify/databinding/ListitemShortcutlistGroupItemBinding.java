/*
 * Binds the shortcut group selection row: a ConstraintLayout root with a checkable button, a group
 * icon and a group name label. Creation runs through the inflate overloads or directly through
 * bind on an existing root. bind resolves the three children in a fixed order, stores them in
 * final public fields, and fails fast on the first one it cannot find. getRoot returns the
 * ConstraintLayout, so callers can add it to a container or use it as a list item view.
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

public final class ListitemShortcutlistGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageButton cibGroupShortcut;

  /**
   * Here ivGroupIcon is an AppCompatImageView, unlike the GroupIconView used by the group row
   * binding; each binding searches only its own root, so the shared id name does not conflict.
   */
  @NonNull
  public final AppCompatImageView ivGroupIcon;

  @NonNull
  public final TextView tvGroupName;

  private ListitemShortcutlistGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageButton cibGroupShortcut, @NonNull AppCompatImageView ivGroupIcon,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.cibGroupShortcut = cibGroupShortcut;
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation: the caller places the row and supplies any layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters; attaching waits for the check below.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_group_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search, in the order button, icon, name, so a break leaves
      // the failing id in place.
      id = R.id.cibGroupShortcut;
      CheckableImageButton cibGroupShortcut = rootView.findViewById(id);
      if (cibGroupShortcut == null) {
        break missingId;
      }

      id = R.id.ivGroupIcon;
      AppCompatImageView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type returned by getRoot.
      return new ListitemShortcutlistGroupItemBinding((ConstraintLayout) rootView, cibGroupShortcut,
          ivGroupIcon, tvGroupName);
    }
    // getResourceName gives package:id/entry, e.g. com.lanvitix.lightify:id/cibGroupShortcut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
