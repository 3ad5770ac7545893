/*
 * Wraps a layout whose root is itself a single ImageView, so bind does no child lookups and only
 * casts the root; inflate builds the view from R.layout.view_widget_group_icon and can add it to a
 * parent before binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ViewWidgetGroupIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewWidgetGroupIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetGroupIconBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and with no findViewById call nothing else would fail
    // on null, so the check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWidgetGroupIconBinding((ImageView) rootView);
  }
}
