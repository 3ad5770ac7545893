/*
 * Binds the fragment_time_zone_setting layout, a RelativeLayout root with one RecyclerView child,
 * to a typed field. inflate passes the inflated root to bind, which throws if the RecyclerView is
 * absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentTimeZoneSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTimeZone;

  private FragmentTimeZoneSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTimeZone) {
    this.rootView = rootView;
    this.rvTimeZone = rvTimeZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; attaching happens separately, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_zone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneSettingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvTimeZone;
      RecyclerView rvTimeZone = rootView.findViewById(id);
      if (rvTimeZone == null) {
        break missingId;
      }

      // Only reached once rvTimeZone is found; a root that is not a RelativeLayout fails with
      // ClassCastException.
      return new FragmentTimeZoneSettingBinding((RelativeLayout) rootView, rvTimeZone);
    }
    // id can only be the rvTimeZone id here, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
