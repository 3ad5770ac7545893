/*
 * Binds fragment_add_device: a RelativeLayout root holding a RecyclerView and a title TextView,
 * with the root also exposed as frameLayout2. inflate passes the new tree to bind, which checks
 * the two child IDs before building the binding.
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

/**
 * A view binding for {@link android.widget.RelativeLayout}.
 */
public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through it apply to the whole layout root.
   */
  @NonNull
  public final RelativeLayout frameLayout2;

  @NonNull
  public final RecyclerView rvlistDeviceTypes;

  @NonNull
  public final TextView tvTitleSelectDevice;

  private FragmentAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout2, @NonNull RecyclerView rvlistDeviceTypes,
      @NonNull TextView tvTitleSelectDevice) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.rvlistDeviceTypes = rvlistDeviceTypes;
    this.tvTitleSelectDevice = tvTitleSelectDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's top view. parent only lends layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // lookup. id is assigned before every break, so the error path always has a valid ID.
      RelativeLayout frameLayout2 = (RelativeLayout) rootView;

      id = R.id.rvlistDeviceTypes;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvlistDeviceTypes = rootView.findViewById(id);
      if (rvlistDeviceTypes == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectDevice;
      TextView tvTitleSelectDevice = rootView.findViewById(id);
      if (tvTitleSelectDevice == null) {
        break missingId;
      }

      return new FragmentAddDeviceBinding((RelativeLayout) rootView, frameLayout2,
          rvlistDeviceTypes, tvTitleSelectDevice);
    }
    // If the list is absent the message names rvlistDeviceTypes, even when the title is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
