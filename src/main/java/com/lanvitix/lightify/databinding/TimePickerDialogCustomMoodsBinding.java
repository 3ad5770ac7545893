/*
 * Binds the time_picker_dialog_custom_moods layout: a LinearLayout root containing a TimePicker of
 * the app's own view class plus an icon, two LinearLayouts and two text views. The one-argument
 * inflate creates an unattached root, while the three-argument form inflates against an optional
 * parent and attaches only on request. bind finds the six child views in a fixed order, casts the
 * root to LinearLayout and throws a NullPointerException naming the first id it cannot find.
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
import com.lanvitix.lightify.view.TimePicker;

public final class TimePickerDialogCustomMoodsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives, so getRoot can return the
   * concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOffsetIcon;

  @NonNull
  public final LinearLayout layoutOffsetLabel;

  @NonNull
  public final LinearLayout offsetLinearLayout;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvLblOffset;

  @NonNull
  public final TextView tvSublblOffset;

  private TimePickerDialogCustomMoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOffsetIcon, @NonNull LinearLayout layoutOffsetLabel,
      @NonNull LinearLayout offsetLinearLayout, @NonNull TimePicker timePicker,
      @NonNull TextView tvLblOffset, @NonNull TextView tvSublblOffset) {
    this.rootView = rootView;
    this.ivOffsetIcon = ivOffsetIcon;
    this.layoutOffsetLabel = layoutOffsetLabel;
    this.offsetLinearLayout = offsetLinearLayout;
    this.timePicker = timePicker;
    this.tvLblOffset = tvLblOffset;
    this.tvSublblOffset = tvSublblOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogCustomMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogCustomMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by attachToParent below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.time_picker_dialog_custom_moods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogCustomMoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break, id names the missing view. Example: with
    // ivOffsetIcon, layoutOffsetLabel and offsetLinearLayout found but timePicker absent, id stays
    // R.id.timePicker and tvLblOffset and tvSublblOffset are not searched.
    missingId: {
      id = R.id.ivOffsetIcon;
      ImageView ivOffsetIcon = rootView.findViewById(id);
      if (ivOffsetIcon == null) {
        break missingId;
      }

      id = R.id.layoutOffsetLabel;
      LinearLayout layoutOffsetLabel = rootView.findViewById(id);
      if (layoutOffsetLabel == null) {
        break missingId;
      }

      id = R.id.offsetLinearLayout;
      LinearLayout offsetLinearLayout = rootView.findViewById(id);
      if (offsetLinearLayout == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvLblOffset;
      TextView tvLblOffset = rootView.findViewById(id);
      if (tvLblOffset == null) {
        break missingId;
      }

      id = R.id.tvSublblOffset;
      TextView tvSublblOffset = rootView.findViewById(id);
      if (tvSublblOffset == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, which can happen
      // only after all six lookups succeed.
      return new TimePickerDialogCustomMoodsBinding((LinearLayout) rootView, ivOffsetIcon,
          layoutOffsetLabel, offsetLinearLayout, timePicker, tvLblOffset, tvSublblOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
