/*
 * Binds the dashboard layout: a RelativeLayout root holding the app's CustomBottomNavigationView,
 * a FrameLayout container and a FloatingActionMenu from the clans fab library. Both inflate
 * overloads hand the inflated root to bind. bind finds the three children by id in field order and
 * throws on the first missing one with its resource name. Otherwise it builds the instance through
 * the private constructor, so every public field is set.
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

/**
 * Each instance is immutable: all fields are final, and the only constructor is private and
 * reached through bind.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionMenu fabDashboardMenu;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavigationView, @NonNull FrameLayout container,
      @NonNull FloatingActionMenu fabDashboardMenu) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.fabDashboardMenu = fabDashboardMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the dashboard root instead of the parent. A given parent only
    // supplies layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Only the first missing view is reported. For example, if both container and fabDashboardMenu
    // were absent, the break happens with id equal to R.id.container.
    missingId: {
      id = R.id.bottomNavigationView;
      // findViewById's generic return type lets each result be assigned to its declared type. A
      // view with this id but of another class would fail with a ClassCastException instead of the
      // missing-view error.
      CustomBottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fabDashboardMenu;
      FloatingActionMenu fabDashboardMenu = rootView.findViewById(id);
      if (fabDashboardMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, even after all three lookups succeed.
      return new ActivityDashboardBinding((RelativeLayout) rootView, bottomNavigationView,
          container, fabDashboardMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
