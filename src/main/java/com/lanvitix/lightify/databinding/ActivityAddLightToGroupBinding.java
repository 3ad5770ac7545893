/*
 * Binds layout activity_add_light_to_group to typed fields. bind finds the TextView addGroupLayout
 * and the RecyclerView rvAddLightToGroupIconsList by ID, and reuses the root RelativeLayout as
 * addLightToGroupLayout. inflate creates the tree and delegates to bind, so both entry points
 * apply the same checks, and the holder's fields are all non-null once construction succeeds.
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

public final class ActivityAddLightToGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGroupLayout;

  @NonNull
  public final RelativeLayout addLightToGroupLayout;

  @NonNull
  public final RecyclerView rvAddLightToGroupIconsList;

  private ActivityAddLightToGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGroupLayout, @NonNull RelativeLayout addLightToGroupLayout,
      @NonNull RecyclerView rvAddLightToGroupIconsList) {
    this.rootView = rootView;
    this.addGroupLayout = addGroupLayout;
    this.addLightToGroupLayout = addLightToGroupLayout;
    this.rvAddLightToGroupIconsList = rvAddLightToGroupIconsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLightToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLightToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_add_light_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLightToGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order. If addGroupLayout is missing, the RecyclerView is never searched and
      // the error names addGroupLayout.
      id = R.id.addGroupLayout;
      TextView addGroupLayout = rootView.findViewById(id);
      if (addGroupLayout == null) {
        break missingId;
      }

      // The root itself, taken between the two ID lookups. It needs no check because rootView is
      // non-null.
      RelativeLayout addLightToGroupLayout = (RelativeLayout) rootView;

      id = R.id.rvAddLightToGroupIconsList;
      RecyclerView rvAddLightToGroupIconsList = rootView.findViewById(id);
      if (rvAddLightToGroupIconsList == null) {
        break missingId;
      }

      return new ActivityAddLightToGroupBinding((RelativeLayout) rootView, addGroupLayout,
          addLightToGroupLayout, rvAddLightToGroupIconsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
