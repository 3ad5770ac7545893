/*
 * Holds typed references to the activity_light_control_settings layout: a custom bottom navigation
 * view, two FrameLayout containers and a floating action menu. inflate builds the tree and passes
 * it to bind. bind checks four ids in order and either returns a full binding or throws naming the
 * first absent view. Unlike the other bindings here, no public field repeats the root. The root is
 * reached only through getRoot.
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

public final class ActivityLightControlSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavLightSettings;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerLight;

  /**
   * Comes from the com.github.clans.fab library. If the view found under this id is not that
   * class, bind fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final FloatingActionMenu fabLightControlSettingMenu;

  private ActivityLightControlSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavLightSettings, @NonNull FrameLayout container,
      @NonNull FrameLayout containerLight,
      @NonNull FloatingActionMenu fabLightControlSettingMenu) {
    this.rootView = rootView;
    this.bottomNavLightSettings = bottomNavLightSettings;
    this.container = container;
    this.containerLight = containerLight;
    this.fabLightControlSettingMenu = fabLightControlSettingMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, when requested, happens once,
    // through addView.
    View root = inflater.inflate(R.layout.activity_light_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightControlSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for reporting. For example, with container and containerLight both
    // absent, the message names container, because the break happens at the first null.
    missingId: {
      id = R.id.bottomNavLightSettings;
      CustomBottomNavigationView bottomNavLightSettings = rootView.findViewById(id);
      if (bottomNavLightSettings == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLight;
      FrameLayout containerLight = rootView.findViewById(id);
      if (containerLight == null) {
        break missingId;
      }

      id = R.id.fabLightControlSettingMenu;
      FloatingActionMenu fabLightControlSettingMenu = rootView.findViewById(id);
      if (fabLightControlSettingMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type passes every lookup
      // and then throws a ClassCastException.
      return new ActivityLightControlSettingsBinding((RelativeLayout) rootView,
          bottomNavLightSettings, container, containerLight, fabLightControlSettingMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the readable resource name, not a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
