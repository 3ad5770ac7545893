/*
 * Binds a bottom-sheet menu whose LinearLayout root is also exposed as bottomSheet, together with
 * five text entries: a switch-name label and the shortcut, configure, delete and cancel options.
 * The inflate overloads create the views and pass the root to bind. bind checks each entry in turn
 * and builds the binding only when all of them are present, otherwise throwing with the missing
 * ID's name.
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

public final class LayoutBottomSheetDeleteSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root itself to this
   * field rather than looking up a child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvAddToShortcut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfigureSwitch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSwitchName;

  /**
   * Private; bind is the only caller, after verifying each view.
   */
  private LayoutBottomSheetDeleteSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvAddToShortcut,
      @NonNull TextView tvCancel, @NonNull TextView tvConfigureSwitch, @NonNull TextView tvDelete,
      @NonNull TextView tvSwitchName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvAddToShortcut = tvAddToShortcut;
    this.tvCancel = tvCancel;
    this.tvConfigureSwitch = tvConfigureSwitch;
    this.tvDelete = tvDelete;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDeleteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDeleteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a caller that passes
    // attachToParent as true must also pass a parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_delete_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDeleteSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, so a break from this block leaves the
    // missing view's ID in place for the error message.
    missingId: {
      // The root itself serves as the sheet container, so this step needs no lookup and cannot
      // fail, although the cast throws if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // The resource ID uses underscores while the field is camel case, so the tv_add_to_shortcut
      // entry in the layout becomes tvAddToShortcut.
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

      id = R.id.tv_configure_switch;
      TextView tvConfigureSwitch = rootView.findViewById(id);
      if (tvConfigureSwitch == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_switch_name;
      TextView tvSwitchName = rootView.findViewById(id);
      if (tvSwitchName == null) {
        break missingId;
      }

      return new LayoutBottomSheetDeleteSwitchBinding((LinearLayout) rootView, bottomSheet,
          tvAddToShortcut, tvCancel, tvConfigureSwitch, tvDelete, tvSwitchName);
    }
    // Only reached through a break, and then id is the first missing entry in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
