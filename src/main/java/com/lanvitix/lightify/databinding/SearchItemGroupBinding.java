/*
 * Wraps the search_item_group row layout, whose root is a SwipeLayout, in an object that holds
 * typed references to its child views, so callers do not repeat findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required id in a
 * fixed order and constructs the binding only when all of them are found. A missing id stops the
 * lookups and is reported as a NullPointerException that names it, while a view of the wrong class
 * fails with a ClassCastException. Each field is final and is set once by the private constructor,
 * which only bind calls.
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
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView;

/**
 * Generated class from Specified layout file.
 */
@SuppressWarnings("ALL")
public final class SearchItemGroupBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as swipeLayout, because
   * bind casts the root rather than searching for it.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  /**
   * Typed only as View, so bind does no cast here and accepts a view of any class under
   * divider_view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout groupControlCheckBox;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final GroupIconView ivDeviceGroupIcon;

  @NonNull
  public final TextView light;

  @NonNull
  public final TextView lights;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayoutHomeShortcut;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Not a child lookup: bind fills this with the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleGroupDeviceCount;

  @NonNull
  public final TextView tvModuleGroupName;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForground;

  /**
   * Private, so a binding can only come from bind, which has already checked that each argument is
   * non-null; the constructor stores the references as given, without checks of its own.
   */
  private SearchItemGroupBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox checkboxToggleIcon,
      @NonNull View dividerView, @NonNull RelativeLayout groupControlCheckBox,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull GroupIconView ivDeviceGroupIcon, @NonNull TextView light, @NonNull TextView lights,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayoutHomeShortcut,
      @NonNull LinearLayout nameViewLayout, @NonNull RelativeLayout relativeLayoutSettings,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout toggleButtonArea,
      @NonNull TextView tvModuleGroupDeviceCount, @NonNull TextView tvModuleGroupName,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.dividerView = dividerView;
    this.groupControlCheckBox = groupControlCheckBox;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceGroupIcon = ivDeviceGroupIcon;
    this.light = light;
    this.lights = lights;
    this.linear = linear;
    this.linearLayoutHomeShortcut = linearLayoutHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleGroupDeviceCount = tvModuleGroupDeviceCount;
    this.tvModuleGroupName = tvModuleGroupName;
    this.viewBackground = viewBackground;
    this.viewForground = viewForground;
  }

  /**
   * Meets the ViewBinding contract with the narrower SwipeLayout type, so callers can use swipe
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container; use the three-argument form when the row's ViewGroup is known.
   */
  @NonNull
  public static SearchItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes resolve against it,
   * with attach always false. The root is then added by hand when attachToParent is true, which
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static SearchItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeLayout whose subtree, the root included, holds every id looked up
   * below.
   */
  @NonNull
  public static SearchItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw while id still holds the id that failed.
    missingId: {
      // The lookups run in the order written, so if several views are missing, only the first one
      // in this order is reported.
      id = R.id.checkboxToggleIcon;
      CheckBox checkboxToggleIcon = (CheckBox) rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.groupControlCheckBox;
      RelativeLayout groupControlCheckBox = (RelativeLayout) rootView.findViewById(id);
      if (groupControlCheckBox == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = (ImageView) rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = (ImageView) rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.ivDeviceGroupIcon;
      GroupIconView ivDeviceGroupIcon = (GroupIconView) rootView.findViewById(id);
      if (ivDeviceGroupIcon == null) {
        break missingId;
      }

      id = R.id.light;
      TextView light = (TextView) rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.lights;
      TextView lights = (TextView) rootView.findViewById(id);
      if (lights == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomeShortcut;
      LinearLayout linearLayoutHomeShortcut = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutHomeShortcut == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      LinearLayout nameViewLayout = (LinearLayout) rootView.findViewById(id);
      if (nameViewLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // The root is cast, not searched for. If rootView is not a SwipeLayout, this throws
      // ClassCastException here, but only after the earlier lookups succeeded, so a missing
      // earlier id is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = (LinearLayout) rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModuleGroupDeviceCount;
      TextView tvModuleGroupDeviceCount = (TextView) rootView.findViewById(id);
      if (tvModuleGroupDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvModuleGroupName;
      TextView tvModuleGroupName = (TextView) rootView.findViewById(id);
      if (tvModuleGroupName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = (RelativeLayout) rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_forground;
      LinearLayout viewForground = (LinearLayout) rootView.findViewById(id);
      if (viewForground == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast a second time for the
      // rootView parameter, so rootView and swipeLayout hold one object.
      return new SearchItemGroupBinding((SwipeLayout) rootView, checkboxToggleIcon, dividerView,
          groupControlCheckBox, imageHome, imageSetting, ivDeviceGroupIcon, light, lights, linear,
          linearLayoutHomeShortcut, nameViewLayout, relativeLayoutSettings, swipeLayout,
          toggleButtonArea, tvModuleGroupDeviceCount, tvModuleGroupName, viewBackground,
          viewForground);
    }
    // Reached only through a break, so id is the last id tried. For example, if imageHome is
    // absent, id is R.id.imageHome and the message ends with that id's full resource name in
    // package:type/entry form, ending in id/imageHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
