/*
 * Collects the checkbox and two text views of the time_check_layout resource after inflating it
 * directly into a given parent. inflate requires a non-null parent, adds the layout to it and
 * binds that parent, so getRoot returns the parent. bind throws a NullPointerException naming the
 * first of the three ids it cannot find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class TimeCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkboxTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  private TimeCheckLayoutBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkboxTime,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.checkboxTime = checkboxTime;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this makes a null parent fail
    // immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.time_check_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkboxTime, tvTime, tvTimeLabel, and id always holds the one
    // being searched, so a missing tvTime is reported even if tvTimeLabel is also absent.
    missingId: {
      id = R.id.checkboxTime;
      AppCompatCheckBox checkboxTime = rootView.findViewById(id);
      if (checkboxTime == null) {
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

      return new TimeCheckLayoutBinding(rootView, checkboxTime, tvTime, tvTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
