/*
 * Holds the views of the switch_select_device_activity layout, whose root is a RelativeLayout
 * holding a divider, a container, two RecyclerViews and several text views. The one-argument
 * inflate builds a detached root. The three-argument form inflates against an optional parent
 * without attaching, then adds the root to parent only when asked. Both paths end in bind, which
 * looks up all nine child views in a fixed order, casts the root to RelativeLayout and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SwitchSelectDeviceActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to that type, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutNodevice;

  @NonNull
  public final TextView noLightMsg;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvLightsList;

  @NonNull
  public final TextView textViewGroups;

  @NonNull
  public final TextView textViewLights;

  @NonNull
  public final TextView textViewOfflineDeviceInfoMessage;

  @NonNull
  public final TextView textViewSelectDeviceMessage;

  private SwitchSelectDeviceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull LinearLayout layoutNodevice, @NonNull TextView noLightMsg,
      @NonNull RecyclerView rvGroupList, @NonNull RecyclerView rvLightsList,
      @NonNull TextView textViewGroups, @NonNull TextView textViewLights,
      @NonNull TextView textViewOfflineDeviceInfoMessage,
      @NonNull TextView textViewSelectDeviceMessage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.layoutNodevice = layoutNodevice;
    this.noLightMsg = noLightMsg;
    this.rvGroupList = rvGroupList;
    this.rvLightsList = rvLightsList;
    this.textViewGroups = textViewGroups;
    this.textViewLights = textViewLights;
    this.textViewOfflineDeviceInfoMessage = textViewOfflineDeviceInfoMessage;
    this.textViewSelectDeviceMessage = textViewSelectDeviceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while leaving the attach step to the code below. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.switch_select_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSelectDeviceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. Example: if
    // the first four views are found and rvLightsList is not, id stays R.id.rvLightsList and the
    // later views are never searched.
    missingId: {
      // The resource id is divider_1 while the field is divider1, so a missing-view message names
      // divider_1.
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.layoutNodevice;
      LinearLayout layoutNodevice = rootView.findViewById(id);
      if (layoutNodevice == null) {
        break missingId;
      }

      id = R.id.noLightMsg;
      TextView noLightMsg = rootView.findViewById(id);
      if (noLightMsg == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rvLightsList;
      RecyclerView rvLightsList = rootView.findViewById(id);
      if (rvLightsList == null) {
        break missingId;
      }

      id = R.id.textViewGroups;
      TextView textViewGroups = rootView.findViewById(id);
      if (textViewGroups == null) {
        break missingId;
      }

      id = R.id.textViewLights;
      TextView textViewLights = rootView.findViewById(id);
      if (textViewLights == null) {
        break missingId;
      }

      id = R.id.textViewOfflineDeviceInfoMessage;
      TextView textViewOfflineDeviceInfoMessage = rootView.findViewById(id);
      if (textViewOfflineDeviceInfoMessage == null) {
        break missingId;
      }

      id = R.id.textViewSelectDeviceMessage;
      TextView textViewSelectDeviceMessage = rootView.findViewById(id);
      if (textViewSelectDeviceMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // and only after all nine lookups have succeeded.
      return new SwitchSelectDeviceActivityBinding((RelativeLayout) rootView, divider1,
          layoutNodevice, noLightMsg, rvGroupList, rvLightsList, textViewGroups, textViewLights,
          textViewOfflineDeviceInfoMessage, textViewSelectDeviceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
