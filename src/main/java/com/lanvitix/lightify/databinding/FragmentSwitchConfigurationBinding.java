/*
 * Inflates or wraps the fragment_switch_configuration layout, requiring through bind a
 * LinearLayout root that contains rvFourBtnSwitchButtonsConfigs, and exposes that list as a final
 * field or throws NullPointerException naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentSwitchConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFourBtnSwitchButtonsConfigs;

  private FragmentSwitchConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFourBtnSwitchButtonsConfigs) {
    this.rootView = rootView;
    this.rvFourBtnSwitchButtonsConfigs = rvFourBtnSwitchButtonsConfigs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_switch_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rvFourBtnSwitchButtonsConfigs;
      RecyclerView rvFourBtnSwitchButtonsConfigs = rootView.findViewById(id);
      if (rvFourBtnSwitchButtonsConfigs == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSwitchConfigurationBinding((LinearLayout) rootView,
          rvFourBtnSwitchButtonsConfigs);
    }
    // Only a missing list reaches this line, so id still holds the list's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
