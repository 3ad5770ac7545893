/*
 * Binds the mood-control settings layout to typed view references. The inflate overloads build the
 * view tree from R.layout.activity_mood_control_settings and hand its root to bind. bind looks up
 * four child views by id and wraps them, together with the root, in one immutable holder. Callers
 * keep the returned object and reach the views through its public final fields and getRoot,
 * instead of calling findViewById themselves.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.R;

public final class ActivityMoodControlSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavMoodSettings;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerLight;

  @NonNull
  public final FloatingActionMenu fabMoodControlSettingMenu;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityMoodControlSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavMoodSettings, @NonNull FrameLayout container,
      @NonNull FrameLayout containerLight,
      @NonNull FloatingActionMenu fabMoodControlSettingMenu) {
    this.rootView = rootView;
    this.bottomNavMoodSettings = bottomNavMoodSettings;
    this.container = container;
    this.containerLight = containerLight;
    this.fabMoodControlSettingMenu = fabMoodControlSettingMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the inflater can build layout
    // parameters for the root; attaching is left to the next step, so one path serves both cases.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mood_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodControlSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottomNavMoodSettings;
      BottomNavigationView bottomNavMoodSettings = rootView.findViewById(id);
      if (bottomNavMoodSettings == null) {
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

      id = R.id.fabMoodControlSettingMenu;
      FloatingActionMenu fabMoodControlSettingMenu = rootView.findViewById(id);
      if (fabMoodControlSettingMenu == null) {
        break missingId;
      }

      return new ActivityMoodControlSettingsBinding((RelativeLayout) rootView,
          bottomNavMoodSettings, container, containerLight, fabMoodControlSettingMenu);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // frame yields a message like Missing required view with ID:
    // com.lanvitix.lightify:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
