/*
 * Binds the options sheet shown for a group: a group-name label and entries for shortcut, cancel,
 * create mood, create organizer, delete and edit. The LinearLayout root is also the bottomSheet
 * field. The inflate overloads create the view tree and pass its root to bind. bind locates all
 * seven text views in a fixed order, builds the binding only when every one exists, and otherwise
 * throws naming the first missing ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutBottomSheetGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvAddToShortcut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateMood;

  @NonNull
  public final TextView tvCreateOrganizer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditGroup;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private so that construction always goes through bind's null checks.
   */
  private LayoutBottomSheetGroupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvAddToShortcut,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateMood, @NonNull TextView tvCreateOrganizer,
      @NonNull TextView tvDelete, @NonNull TextView tvEditGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvAddToShortcut = tvAddToShortcut;
    this.tvCancel = tvCancel;
    this.tvCreateMood = tvCreateMood;
    this.tvCreateOrganizer = tvCreateOrganizer;
    this.tvDelete = tvDelete;
    this.tvEditGroup = tvEditGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does so only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No search is needed because the sheet is the root; the cast throws ClassCastException for
      // any other root type.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Each lookup first records its ID in id, so the catch-all after the block can report
      // exactly which entry is missing; the underscored IDs map to camel-case fields, so
      // tv_edit_group becomes tvEditGroup.
      id = R.id.tv_add_to_shortcut;
      TextView tvAddToShortcut = rootView.findViewById(id);
      if (tvAddToShortcut == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_mood;
      TextView tvCreateMood = rootView.findViewById(id);
      if (tvCreateMood == null) {
        break missingId;
      }

      id = R.id.tv_create_organizer;
      TextView tvCreateOrganizer = rootView.findViewById(id);
      if (tvCreateOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_group;
      TextView tvEditGroup = rootView.findViewById(id);
      if (tvEditGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Built only when all seven lookups returned a view.
      return new LayoutBottomSheetGroupDialogBinding((LinearLayout) rootView, bottomSheet,
          tvAddToShortcut, tvCancel, tvCreateMood, tvCreateOrganizer, tvDelete, tvEditGroup,
          tvGroupName);
    }
    // The failing ID is resolved to its resource name, so the exception names the layout entry
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
