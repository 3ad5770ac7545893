/*
 * Wraps one search_plug_list row, whose root is a SwipeLayout, in an object holding direct
 * references to twelve child views plus the root. Both inflate overloads end in bind, and bind is
 * also the entry point for a row that is already inflated. bind looks up each required id in a
 * fixed order and only then calls the private constructor. Once constructed, every field is final
 * and non-null, so a holder can keep the binding and use the views without searching again. A row
 * that lacks any expected id fails at once with a NullPointerException naming that id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class SearchPlugListBinding implements ViewBinding {
  /**
   * Same object as swipeLayout. It is kept private so that getRoot can return it with the
   * SwipeLayout type the ViewBinding contract expects.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivDevicePlugIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModulePlugName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private, so instances only come from bind, which has already rejected every null argument.
   */
  private SearchPlugListBinding(@NonNull SwipeLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull View dividerView,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView ivDevicePlugIcon, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvModulePlugName,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDevicePlugIcon = ivDevicePlugIcon;
    this.linear = linear;
    this.linearHomeShortcut = linearHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModulePlugName = tvModulePlugName;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the row's top view, the same reference as swipeLayout, which is what a caller adds to
   * a container or list.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into LayoutParams for a
   * container; the caller attaches the row itself later.
   */
  @NonNull
  public static SearchPlugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the row is added with
   * parent.addView.
   */
  @NonNull
  public static SearchPlugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams matching the parent's
    // type, while the actual add stays in the explicit step below.
    View root = inflater.inflate(R.layout.search_plug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlugListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any break skips the return and lands on the resource-name lookup and throw below; reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.checkboxToggleIcon;
      // The view type is taken from the variable, so a view of another class at this id raises
      // ClassCastException here rather than taking the missing-id path.
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.ivDevicePlugIcon;
      ImageView ivDevicePlugIcon = rootView.findViewById(id);
      if (ivDevicePlugIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      LinearLayout nameViewLayout = rootView.findViewById(id);
      if (nameViewLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // Taken from the root by cast, not found by id, so a root that is not a SwipeLayout raises
      // ClassCastException. If an earlier lookup already failed, the missing-id error comes first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModulePlugName;
      TextView tvModulePlugName = rootView.findViewById(id);
      if (tvModulePlugName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SearchPlugListBinding((SwipeLayout) rootView, checkboxToggleIcon, dividerView,
          imageHome, imageSetting, ivDevicePlugIcon, linear, linearHomeShortcut, nameViewLayout,
          relativeLayoutSettings, swipeLayout, toggleButtonArea, tvModulePlugName, viewBackground);
    }
    // Turns the numeric id into its "package:id/name" form, such as
    // "com.lanvitix.lightify:id/checkboxToggleIcon", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // With two views absent, only the first in lookup order is reported; for example,
    // checkboxToggleIcon is named before tvModulePlugName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
