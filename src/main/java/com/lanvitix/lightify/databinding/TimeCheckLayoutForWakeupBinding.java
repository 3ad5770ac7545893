/*
 * Collects the views of the time_check_layout_for_wakeup resource, which uses the same checkbox
 * and text ids as the time check layout plus an icon. inflate attaches the layout to a required
 * parent and binds that parent, so the parent becomes the root. bind looks up four views in order
 * and throws a NullPointerException naming the first absent id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class TimeCheckLayoutForWakeupBinding implements ViewBinding {
  /**
   * The view bind searched; when the binding comes from inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkboxTime;

  @NonNull
  public final ImageView iconTimeCheckLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  private TimeCheckLayoutForWakeupBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkboxTime, @NonNull ImageView iconTimeCheckLayout,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.checkboxTime = checkboxTime;
    this.iconTimeCheckLayout = iconTimeCheckLayout;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCheckLayoutForWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind searches the whole parent, so the first view under it carrying each id is the one
    // bound.
    inflater.inflate(R.layout.time_check_layout_for_wakeup, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeCheckLayoutForWakeupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so the exception after the block names exactly the
    // lookup that returned null, such as iconTimeCheckLayout when only the checkbox was found.
    missingId: {
      id = R.id.checkboxTime;
      AppCompatCheckBox checkboxTime = rootView.findViewById(id);
      if (checkboxTime == null) {
        break missingId;
      }

      id = R.id.iconTimeCheckLayout;
      ImageView iconTimeCheckLayout = rootView.findViewById(id);
      if (iconTimeCheckLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      return new TimeCheckLayoutForWakeupBinding(rootView, checkboxTime, iconTimeCheckLayout,
          tvTime, tvTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
