/*
 * Wraps the fragment_add_switches layout so its divider, switch-type list and title are reached
 * through typed fields. The inflate overloads build the layout and pass it to bind. bind either
 * returns a binding with every field set or throws NullPointerException naming the first absent
 * view. frameLayout2 is not a separate child; it is the root view, cast.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentAddSwitchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, and the value that getRoot returns.
   */
  @NonNull
  public final RelativeLayout frameLayout2;

  @NonNull
  public final RecyclerView rvlistSwitchTypes;

  @NonNull
  public final TextView tvTitleSelectSwitch;

  private FragmentAddSwitchesBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout frameLayout2, @NonNull RecyclerView rvlistSwitchTypes,
      @NonNull TextView tvTitleSelectSwitch) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout2 = frameLayout2;
    this.rvlistSwitchTypes = rvlistSwitchTypes;
    this.tvTitleSelectSwitch = tvTitleSelectSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSwitchesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This line casts instead of finding. It throws ClassCastException if the root is not a
      // RelativeLayout, which can only happen after divider was found.
      RelativeLayout frameLayout2 = (RelativeLayout) rootView;

      id = R.id.rvlistSwitchTypes;
      RecyclerView rvlistSwitchTypes = rootView.findViewById(id);
      if (rvlistSwitchTypes == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectSwitch;
      TextView tvTitleSelectSwitch = rootView.findViewById(id);
      if (tvTitleSelectSwitch == null) {
        break missingId;
      }

      return new FragmentAddSwitchesBinding((RelativeLayout) rootView, divider, frameLayout2,
          rvlistSwitchTypes, tvTitleSelectSwitch);
    }
    // Reached only by a break, with id set to the lookup that failed. A missing title, for
    // example, leaves R.id.tvTitleSelectSwitch here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
