/*
 * Exposes the fragment_bottom_sheet_dialog layout as typed fields: a LinearLayout root and seven
 * TextViews. bind checks the TextViews one at a time in declaration order and stops at the first
 * absent one. inflate builds the view tree and then calls bind. bottomSheet is the root view, not
 * a child.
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

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvAddToShortcut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfigureMood;

  @NonNull
  public final TextView tvCreateOrganizer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditMood;

  @NonNull
  public final TextView tvMoodName;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvAddToShortcut,
      @NonNull TextView tvCancel, @NonNull TextView tvConfigureMood,
      @NonNull TextView tvCreateOrganizer, @NonNull TextView tvDelete,
      @NonNull TextView tvEditMood, @NonNull TextView tvMoodName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvAddToShortcut = tvAddToShortcut;
    this.tvCancel = tvCancel;
    this.tvConfigureMood = tvConfigureMood;
    this.tvCreateOrganizer = tvCreateOrganizer;
    this.tvDelete = tvDelete;
    this.tvEditMood = tvEditMood;
    this.tvMoodName = tvMoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the parent only shapes layout parameters.
    // addView below requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when all seven TextViews exist, and that error comes before any
      // missing-ID report.
      LinearLayout bottomSheet = (LinearLayout) rootView;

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

      id = R.id.tvConfigureMood;
      TextView tvConfigureMood = rootView.findViewById(id);
      if (tvConfigureMood == null) {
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

      id = R.id.tv_edit_mood;
      TextView tvEditMood = rootView.findViewById(id);
      if (tvEditMood == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      TextView tvMoodName = rootView.findViewById(id);
      if (tvMoodName == null) {
        break missingId;
      }

      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, bottomSheet,
          tvAddToShortcut, tvCancel, tvConfigureMood, tvCreateOrganizer, tvDelete, tvEditMood,
          tvMoodName);
    }
    // id is assigned before each lookup, so at the break it names the view that failed. With
    // tv_cancel absent, for example, the message ends with id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
