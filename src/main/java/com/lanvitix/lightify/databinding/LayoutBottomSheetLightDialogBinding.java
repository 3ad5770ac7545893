/*
 * Binds the options sheet shown for a light: a light-name label plus entries for add to group, add
 * to shortcut, cancel, create organizer, delete and edit. Its LinearLayout root doubles as
 * bottomSheet. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * seven text views in order, throws with the first missing ID's name, and otherwise returns an
 * immutable binding.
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

public final class LayoutBottomSheetLightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvAddToShortcut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateOrganizer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditLights;

  @NonNull
  public final TextView tvLightName;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutBottomSheetLightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvAddGroup,
      @NonNull TextView tvAddToShortcut, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateOrganizer, @NonNull TextView tvDelete,
      @NonNull TextView tvEditLights, @NonNull TextView tvLightName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvAddGroup = tvAddGroup;
    this.tvAddToShortcut = tvAddToShortcut;
    this.tvCancel = tvCancel;
    this.tvCreateOrganizer = tvCreateOrganizer;
    this.tvDelete = tvDelete;
    this.tvEditLights = tvEditLights;
    this.tvLightName = tvLightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetLightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetLightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_light_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetLightDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the sheet, so no lookup can fail here, but a root that is not a LinearLayout
      // makes the cast throw.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // id is overwritten before every search so a break leaves it holding the missing view's ID;
      // if only tv_light_name were absent, every earlier check passes and id ends as
      // R.id.tv_light_name.
      id = R.id.tv_add_group;
      TextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_lights;
      TextView tvEditLights = rootView.findViewById(id);
      if (tvEditLights == null) {
        break missingId;
      }

      id = R.id.tv_light_name;
      TextView tvLightName = rootView.findViewById(id);
      if (tvLightName == null) {
        break missingId;
      }

      // Reached only after all seven views were found under the root.
      return new LayoutBottomSheetLightDialogBinding((LinearLayout) rootView, bottomSheet,
          tvAddGroup, tvAddToShortcut, tvCancel, tvCreateOrganizer, tvDelete, tvEditLights,
          tvLightName);
    }
    // Resolves the stored ID to its resource name for the exception text, so the failure
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
