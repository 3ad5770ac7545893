/*
 * Binds a row of the row_light_status_update_options layout whose root is the app's
 * CheckableRelativeLayout, exposing a radio button and two TextViews. inflate creates the row and
 * calls bind, which resolves the three ids in order and throws naming the first one missing. A
 * returned binding has all three views set.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class RowLightStatusUpdateOptionsBinding implements ViewBinding {
  /**
   * Typed as CheckableRelativeLayout rather than a plain RelativeLayout, so callers get that
   * class's own methods through getRoot without casting.
   */
  @NonNull
  private final CheckableRelativeLayout rootView;

  /**
   * Declared as AppCompatRadioButton even though the field name says checkbox; code that uses it
   * must treat it as a radio button.
   */
  @NonNull
  public final AppCompatRadioButton checkboxLightUpdateOption;

  @NonNull
  public final TextView tvLightOptionUpdateDescription;

  @NonNull
  public final TextView tvLightUpdateOptionName;

  private RowLightStatusUpdateOptionsBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull AppCompatRadioButton checkboxLightUpdateOption,
      @NonNull TextView tvLightOptionUpdateDescription, @NonNull TextView tvLightUpdateOptionName) {
    this.rootView = rootView;
    this.checkboxLightUpdateOption = checkboxLightUpdateOption;
    this.tvLightOptionUpdateDescription = tvLightOptionUpdateDescription;
    this.tvLightUpdateOptionName = tvLightUpdateOptionName;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLightStatusUpdateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLightStatusUpdateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's own root is returned; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.row_light_status_update_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLightStatusUpdateOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxLightUpdateOption;
      // If the layout's view with this id is not an AppCompatRadioButton, the assignment from
      // findViewById's generic result throws ClassCastException rather than reporting a missing
      // id.
      AppCompatRadioButton checkboxLightUpdateOption = rootView.findViewById(id);
      if (checkboxLightUpdateOption == null) {
        break missingId;
      }

      id = R.id.tvLightOptionUpdateDescription;
      TextView tvLightOptionUpdateDescription = rootView.findViewById(id);
      if (tvLightOptionUpdateDescription == null) {
        break missingId;
      }

      id = R.id.tvLightUpdateOptionName;
      TextView tvLightUpdateOptionName = rootView.findViewById(id);
      if (tvLightUpdateOptionName == null) {
        break missingId;
      }

      // The root must be a CheckableRelativeLayout, or this cast throws ClassCastException.
      return new RowLightStatusUpdateOptionsBinding((CheckableRelativeLayout) rootView,
          checkboxLightUpdateOption, tvLightOptionUpdateDescription, tvLightUpdateOptionName);
    }
    // id holds the lookup that failed, so the message names that view, for example
    // package:id/tvLightUpdateOptionName when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
