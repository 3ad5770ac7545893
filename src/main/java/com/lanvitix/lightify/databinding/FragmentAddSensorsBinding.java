/*
 * Gives typed access to the views of the fragment_add_sensors layout. Both inflate overloads end
 * in bind, and bind either fills every field or throws, so a returned instance never carries a
 * missing view. The divider, the sensor-type list and the title are found by ID, while
 * frameLayout2 is the root view itself.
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

public final class FragmentAddSensorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the same RelativeLayout object as rootView, because bind casts the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout frameLayout2;

  @NonNull
  public final RecyclerView rvlistSensorTypes;

  @NonNull
  public final TextView tvTitleSelectSensor;

  private FragmentAddSensorsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout frameLayout2, @NonNull RecyclerView rvlistSensorTypes,
      @NonNull TextView tvTitleSelectSensor) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout2 = frameLayout2;
    this.rvlistSensorTypes = rvlistSensorTypes;
    this.tvTitleSelectSensor = tvTitleSelectSensor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done below by hand,
    // so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSensorsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after the
      // divider lookup has passed.
      RelativeLayout frameLayout2 = (RelativeLayout) rootView;

      id = R.id.rvlistSensorTypes;
      RecyclerView rvlistSensorTypes = rootView.findViewById(id);
      if (rvlistSensorTypes == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectSensor;
      TextView tvTitleSelectSensor = rootView.findViewById(id);
      if (tvTitleSelectSensor == null) {
        break missingId;
      }

      return new FragmentAddSensorsBinding((RelativeLayout) rootView, divider, frameLayout2,
          rvlistSensorTypes, tvTitleSelectSensor);
    }
    // id holds the last ID tried. If the divider is found but the list is not, id is
    // R.id.rvlistSensorTypes, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
