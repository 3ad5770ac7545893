/*
 * Binds edit_mood_control_settings: a RelativeLayout root with a BottomNavigationView, a
 * FloatingActionMenu from the clans fab library and two FrameLayout containers. Inflation and
 * binding are separate public steps, so a view tree inflated elsewhere can be passed straight to
 * bind. All four children are required, and bind fails on the first one absent.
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

/**
 * A view binding for {@link android.widget.RelativeLayout}.
 */
public final class EditMoodControlSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavMoodSettings;

  @NonNull
  public final FloatingActionMenu fabMoodControlSettingMenu;

  @NonNull
  public final FrameLayout moodContainerGroup;

  @NonNull
  public final FrameLayout moodContainerLight;

  private EditMoodControlSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavMoodSettings,
      @NonNull FloatingActionMenu fabMoodControlSettingMenu,
      @NonNull FrameLayout moodContainerGroup, @NonNull FrameLayout moodContainerLight) {
    this.rootView = rootView;
    this.bottomNavMoodSettings = bottomNavMoodSettings;
    this.fabMoodControlSettingMenu = fabMoodControlSettingMenu;
    this.moodContainerGroup = moodContainerGroup;
    this.moodContainerLight = moodContainerLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMoodControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMoodControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return the parent, which bind could not treat as this layout's RelativeLayout.
    View root = inflater.inflate(R.layout.edit_mood_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMoodControlSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported ID: if both FrameLayouts are absent, the exception names
    // moodContainerGroup because it is checked first.
    missingId: {
      id = R.id.bottomNavMoodSettings;
      BottomNavigationView bottomNavMoodSettings = rootView.findViewById(id);
      if (bottomNavMoodSettings == null) {
        break missingId;
      }

      id = R.id.fabMoodControlSettingMenu;
      // findViewById is generic, so its result is cast to FloatingActionMenu on assignment; a view
      // with this ID but another class throws ClassCastException instead of the missing-view
      // error.
      FloatingActionMenu fabMoodControlSettingMenu = rootView.findViewById(id);
      if (fabMoodControlSettingMenu == null) {
        break missingId;
      }

      id = R.id.moodContainerGroup;
      FrameLayout moodContainerGroup = rootView.findViewById(id);
      if (moodContainerGroup == null) {
        break missingId;
      }

      id = R.id.moodContainerLight;
      FrameLayout moodContainerLight = rootView.findViewById(id);
      if (moodContainerLight == null) {
        break missingId;
      }

      // Only here is the root cast, after all four lookups have passed.
      return new EditMoodControlSettingsBinding((RelativeLayout) rootView, bottomNavMoodSettings,
          fabMoodControlSettingMenu, moodContainerGroup, moodContainerLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
