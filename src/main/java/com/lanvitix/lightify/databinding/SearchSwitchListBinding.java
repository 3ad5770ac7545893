/*
 * Holds typed references to thirteen child views of one search_switch_list row, including an
 * AppCompatImageView. The row's root, a SwipeLayout, is held as well. Construction only happens
 * through bind, which both inflate overloads call after inflating the layout. bind searches the
 * row for each id in turn, remembers the current id, and either builds the instance from all
 * results or stops at the first gap. After construction nothing is reassigned, so the binding can
 * be kept alongside the row and its fields read at any time. The failure mode is a
 * NullPointerException whose message names the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class SearchSwitchListBinding implements ViewBinding {
  /**
   * Private copy of the root that getRoot returns; swipeLayout refers to the very same view.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final AppCompatImageView imageConfigureSwitch;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout linearSwitches;

  @NonNull
  public final LinearLayout lineraLayoutConfigureButton;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvModuleSwitchName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Reached only from bind, after all fourteen view arguments have been found non-null.
   */
  private SearchSwitchListBinding(@NonNull SwipeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imageBattery, @NonNull AppCompatImageView imageConfigureSwitch,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout linearSwitches,
      @NonNull LinearLayout lineraLayoutConfigureButton, @NonNull LinearLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvModuleSwitchName, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageBattery = imageBattery;
    this.imageConfigureSwitch = imageConfigureSwitch;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearSwitches = linearSwitches;
    this.lineraLayoutConfigureButton = lineraLayoutConfigureButton;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.tvModuleSwitchName = tvModuleSwitchName;
    this.viewBackground = viewBackground;
  }

  /**
   * Gives callers the SwipeLayout that tops the row, ready to be placed in a container.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so no parent LayoutParams are applied to the root.
   */
  @NonNull
  public static SearchSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so callers that attach must
   * supply the parent.
   */
  @NonNull
  public static SearchSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only passed so the root gets LayoutParams of the right type. Attaching is left
    // to the check below, so the view is added once at most.
    View root = inflater.inflate(R.layout.search_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched in a fixed order and the first miss ends the search. If both divider_view and
   * view_background are absent, divider_view is the one reported.
   */
  @NonNull
  public static SearchSwitchListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break the code below knows which view was absent.
    int id;
    // A break from this label jumps straight to building the error; only a clean pass reaches the
    // return.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      ImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.imageConfigureSwitch;
      // The lookup result is assigned to the AppCompat image type, so the view at this id must be
      // that class or a subclass, or assignment throws ClassCastException.
      AppCompatImageView imageConfigureSwitch = rootView.findViewById(id);
      if (imageConfigureSwitch == null) {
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

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.linear_switches;
      LinearLayout linearSwitches = rootView.findViewById(id);
      if (linearSwitches == null) {
        break missingId;
      }

      // The field keeps the layout id's spelling, lineraLayoutConfigureButton, so renaming either
      // one affects the other.
      id = R.id.lineraLayoutConfigureButton;
      LinearLayout lineraLayoutConfigureButton = rootView.findViewById(id);
      if (lineraLayoutConfigureButton == null) {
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

      // The root is reused by cast instead of searched for. A non-SwipeLayout root throws
      // ClassCastException here, unless an earlier lookup already broke out.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvModuleSwitchName;
      TextView tvModuleSwitchName = rootView.findViewById(id);
      if (tvModuleSwitchName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so rootView and swipeLayout end up as the
      // same object.
      return new SearchSwitchListBinding((SwipeLayout) rootView, dividerView, imageBattery,
          imageConfigureSwitch, imageHome, imageSetting, ivDeviceIcon, linearHomeShortcut,
          linearSwitches, lineraLayoutConfigureButton, nameViewLayout, relativeLayoutSettings,
          swipeLayout, tvModuleSwitchName, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
