/*
 * Binds the group control settings layout to four typed children under a RelativeLayout root: a
 * CustomBottomNavigationView, two FrameLayout containers and a FloatingActionMenu from
 * com.github.clans.fab. inflate builds the tree from R.layout.activity_group_control_settings and
 * always ends in bind. bind looks the children up in field order and hands them to the private
 * constructor. Binding is all or nothing: the first child not found stops the lookups and throws a
 * NullPointerException with that child's resource name, so bind never returns a partly filled
 * binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionMenu;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomBottomNavigationView;

public final class ActivityGroupControlSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavGroupSettings;

  @NonNull
  public final FrameLayout containerGroupColorControl;

  @NonNull
  public final FrameLayout containerGroupItems;

  @NonNull
  public final FloatingActionMenu fabGroupControlSettingMenu;

  /**
   * Called only from bind, with four non-null children, which keeps every public field non-null.
   */
  private ActivityGroupControlSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavGroupSettings,
      @NonNull FrameLayout containerGroupColorControl, @NonNull FrameLayout containerGroupItems,
      @NonNull FloatingActionMenu fabGroupControlSettingMenu) {
    this.rootView = rootView;
    this.bottomNavGroupSettings = bottomNavGroupSettings;
    this.containerGroupColorControl = containerGroupColorControl;
    this.containerGroupItems = containerGroupItems;
    this.fabGroupControlSettingMenu = fabGroupControlSettingMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_group_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupControlSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    // The order of the lookups decides which id is reported: if both containers are missing, the
    // message names containerGroupColorControl.
    missingId: {
      id = R.id.bottomNavGroupSettings;
      CustomBottomNavigationView bottomNavGroupSettings = rootView.findViewById(id);
      if (bottomNavGroupSettings == null) {
        break missingId;
      }

      id = R.id.containerGroupColorControl;
      FrameLayout containerGroupColorControl = rootView.findViewById(id);
      if (containerGroupColorControl == null) {
        break missingId;
      }

      id = R.id.containerGroupItems;
      FrameLayout containerGroupItems = rootView.findViewById(id);
      if (containerGroupItems == null) {
        break missingId;
      }

      id = R.id.fabGroupControlSettingMenu;
      FloatingActionMenu fabGroupControlSettingMenu = rootView.findViewById(id);
      if (fabGroupControlSettingMenu == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityGroupControlSettingsBinding((RelativeLayout) rootView,
          bottomNavGroupSettings, containerGroupColorControl, containerGroupItems,
          fabGroupControlSettingMenu);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
