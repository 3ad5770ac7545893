/*
 * Binds a sort-option bottom sheet with alphabetical and recently-added entries, each paired with
 * an icon, plus a cancel label. Its LinearLayout root is also held as bottomSheet. The inflate
 * overloads create the views and hand the root to bind. bind finds the two images and three text
 * views in order and throws on the first one that is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutBottomSheetFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to the root: bind casts rootView into this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The two icons sit alongside the option labels, so a caller can show which order is selected.
   */
  @NonNull
  public final ImageView ivAlphabetically;

  @NonNull
  public final ImageView ivRecentlyAdded;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilterAlphabetically;

  @NonNull
  public final TextView tvRecentlyAdded;

  private LayoutBottomSheetFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView ivAlphabetically,
      @NonNull ImageView ivRecentlyAdded, @NonNull TextView tvCancel,
      @NonNull TextView tvFilterAlphabetically, @NonNull TextView tvRecentlyAdded) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivAlphabetically = ivAlphabetically;
    this.ivRecentlyAdded = ivRecentlyAdded;
    this.tvCancel = tvCancel;
    this.tvFilterAlphabetically = tvFilterAlphabetically;
    this.tvRecentlyAdded = tvRecentlyAdded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only on request, and then
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the sheet, so this needs no search; a root that is not a LinearLayout makes
      // the cast throw.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // id is updated before each search so that a break leaves it pointing at the view that was
      // not found; with ivAlphabetically missing, it is R.id.ivAlphabetically.
      id = R.id.ivAlphabetically;
      ImageView ivAlphabetically = rootView.findViewById(id);
      if (ivAlphabetically == null) {
        break missingId;
      }

      id = R.id.ivRecentlyAdded;
      ImageView ivRecentlyAdded = rootView.findViewById(id);
      if (ivRecentlyAdded == null) {
        break missingId;
      }

      // This is the one ID here in underscore form; the field name tvCancel is its camel-case
      // conversion, which matters when searching the layout for it.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFilterAlphabetically;
      TextView tvFilterAlphabetically = rootView.findViewById(id);
      if (tvFilterAlphabetically == null) {
        break missingId;
      }

      id = R.id.tvRecentlyAdded;
      TextView tvRecentlyAdded = rootView.findViewById(id);
      if (tvRecentlyAdded == null) {
        break missingId;
      }

      return new LayoutBottomSheetFilterDialogBinding((LinearLayout) rootView, bottomSheet,
          ivAlphabetically, ivRecentlyAdded, tvCancel, tvFilterAlphabetically, tvRecentlyAdded);
    }
    // Reached only through a break; the message carries the resolved resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
