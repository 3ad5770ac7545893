/*
 * Binds the settings menu row, which has a RelativeLayout root holding an icon, two text views and
 * three separator views. Every entry path goes through bind, which looks up all six children in a
 * fixed order. Each lookup must succeed before the next runs, and only when all six are found are
 * the references handed to the private constructor. The first failure throws and reports that id,
 * so fixing one missing view may reveal the next.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemHomeSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * The separators are typed as plain View, so the layout may use any view class for them without
   * breaking the assignment in bind.
   */
  @NonNull
  public final View lowerLine;

  @NonNull
  public final View lowerLineWithPadding;

  @NonNull
  public final TextView tvSettingsItem;

  /**
   * Bound like every other field; bind throws if the layout omits this view, even when the row
   * never shows it.
   */
  @NonNull
  public final TextView tvUpdateCount;

  @NonNull
  public final View upperLine;

  private ListitemHomeSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMenuIcon, @NonNull View lowerLine, @NonNull View lowerLineWithPadding,
      @NonNull TextView tvSettingsItem, @NonNull TextView tvUpdateCount,
      @NonNull View upperLine) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.lowerLine = lowerLine;
    this.lowerLineWithPadding = lowerLineWithPadding;
    this.tvSettingsItem = tvSettingsItem;
    this.tvUpdateCount = tvUpdateCount;
    this.upperLine = upperLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added only when asked, which keeps the inflater from
    // returning the parent instead of the new row.
    View root = inflater.inflate(R.layout.listitem_home_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: icon, lower line, padded lower line, item text, update count,
    // upper line. Each assigns id first, so the error always reports the earliest absent view.
    missingId: {
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.lowerLine;
      View lowerLine = rootView.findViewById(id);
      if (lowerLine == null) {
        break missingId;
      }

      id = R.id.lowerLineWithPadding;
      View lowerLineWithPadding = rootView.findViewById(id);
      if (lowerLineWithPadding == null) {
        break missingId;
      }

      id = R.id.tvSettingsItem;
      // findViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment rather than reaching the null check.
      TextView tvSettingsItem = rootView.findViewById(id);
      if (tvSettingsItem == null) {
        break missingId;
      }

      id = R.id.tvUpdateCount;
      TextView tvUpdateCount = rootView.findViewById(id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      id = R.id.upperLine;
      View upperLine = rootView.findViewById(id);
      if (upperLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the getRoot return type; the layout root must be that
      // class.
      return new ListitemHomeSettingsBinding((RelativeLayout) rootView, ivMenuIcon, lowerLine,
          lowerLineWithPadding, tvSettingsItem, tvUpdateCount, upperLine);
    }
    // Produces, e.g., "Missing required view with ID: com.lanvitix.lightify:id/upperLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
