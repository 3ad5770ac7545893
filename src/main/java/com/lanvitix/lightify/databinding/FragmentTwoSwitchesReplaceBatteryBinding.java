/*
 * Binds the fragment_two_switches_replace_battery layout, whose root is a ScrollView, to fifteen
 * final view fields. inflate builds the tree and bind fills the fields. bind checks the ids one by
 * one and stops at the first missing one to report it by name. One field, parentLayout, is not
 * looked up at all but is the root itself cast to ScrollView. That means the root type is checked
 * partway through the lookups rather than only at the end.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentTwoSwitchesReplaceBatteryBinding implements ViewBinding {
  /**
   * The same object as parentLayout; getRoot exposes it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageBatteryCover;

  @NonNull
  public final ImageView imageOpenBattery1;

  @NonNull
  public final ImageView imgReplaceBatteryExpand;

  @NonNull
  public final ImageView imgResetSwitch;

  /**
   * Not found by id: bind sets it to the root view itself, so it and getRoot always refer to one
   * ScrollView.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final LinearLayout replaceBatteryLayout;

  @NonNull
  public final LinearLayout replaceBatteryView;

  @NonNull
  public final LinearLayout resetSwitchView;

  @NonNull
  public final LinearLayout switchResetView;

  /**
   * Bound from the layout id tv_1. tv2 below is bound from tv_2.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBatteryCover;

  @NonNull
  public final TextView tvRemoveBattery;

  @NonNull
  public final TextView tvReplaceBatteryInfo;

  @NonNull
  public final TextView twoButtonResetInstruction;

  /**
   * Called only by bind once every lookup has succeeded. Here rootView and parentLayout are given
   * the same object.
   */
  private FragmentTwoSwitchesReplaceBatteryBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageBatteryCover, @NonNull ImageView imageOpenBattery1,
      @NonNull ImageView imgReplaceBatteryExpand, @NonNull ImageView imgResetSwitch,
      @NonNull ScrollView parentLayout, @NonNull LinearLayout replaceBatteryLayout,
      @NonNull LinearLayout replaceBatteryView, @NonNull LinearLayout resetSwitchView,
      @NonNull LinearLayout switchResetView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBatteryCover, @NonNull TextView tvRemoveBattery,
      @NonNull TextView tvReplaceBatteryInfo, @NonNull TextView twoButtonResetInstruction) {
    this.rootView = rootView;
    this.imageBatteryCover = imageBatteryCover;
    this.imageOpenBattery1 = imageOpenBattery1;
    this.imgReplaceBatteryExpand = imgReplaceBatteryExpand;
    this.imgResetSwitch = imgResetSwitch;
    this.parentLayout = parentLayout;
    this.replaceBatteryLayout = replaceBatteryLayout;
    this.replaceBatteryView = replaceBatteryView;
    this.resetSwitchView = resetSwitchView;
    this.switchResetView = switchResetView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBatteryCover = tvBatteryCover;
    this.tvRemoveBattery = tvRemoveBattery;
    this.tvReplaceBatteryInfo = tvReplaceBatteryInfo;
    this.twoButtonResetInstruction = twoButtonResetInstruction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root passed to bind, identical to parentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTwoSwitchesReplaceBatteryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoSwitchesReplaceBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the returned view is the layout's root and not the parent.
    // Attaching, if asked for, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two_switches_replace_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoSwitchesReplaceBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the failed view. For
    // example, a layout without imgResetSwitch reports that id after the first three are found.
    missingId: {
      id = R.id.imageBatteryCover;
      ImageView imageBatteryCover = rootView.findViewById(id);
      if (imageBatteryCover == null) {
        break missingId;
      }

      id = R.id.imageOpenBattery1;
      ImageView imageOpenBattery1 = rootView.findViewById(id);
      if (imageOpenBattery1 == null) {
        break missingId;
      }

      id = R.id.imgReplaceBatteryExpand;
      ImageView imgReplaceBatteryExpand = rootView.findViewById(id);
      if (imgReplaceBatteryExpand == null) {
        break missingId;
      }

      id = R.id.imgResetSwitch;
      ImageView imgResetSwitch = rootView.findViewById(id);
      if (imgResetSwitch == null) {
        break missingId;
      }

      // Uses the root in place of a lookup, with no id and no null check. If the root is not a
      // ScrollView, ClassCastException is thrown here, before replaceBatteryLayout and the views
      // after it are checked.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.replaceBatteryLayout;
      LinearLayout replaceBatteryLayout = rootView.findViewById(id);
      if (replaceBatteryLayout == null) {
        break missingId;
      }

      id = R.id.replaceBatteryView;
      LinearLayout replaceBatteryView = rootView.findViewById(id);
      if (replaceBatteryView == null) {
        break missingId;
      }

      id = R.id.resetSwitchView;
      LinearLayout resetSwitchView = rootView.findViewById(id);
      if (resetSwitchView == null) {
        break missingId;
      }

      id = R.id.switchResetView;
      LinearLayout switchResetView = rootView.findViewById(id);
      if (switchResetView == null) {
        break missingId;
      }

      // The resource id is tv_1 while the field is tv1. A missing view is therefore reported under
      // the name tv_1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBatteryCover;
      TextView tvBatteryCover = rootView.findViewById(id);
      if (tvBatteryCover == null) {
        break missingId;
      }

      id = R.id.tvRemoveBattery;
      TextView tvRemoveBattery = rootView.findViewById(id);
      if (tvRemoveBattery == null) {
        break missingId;
      }

      id = R.id.tvReplaceBatteryInfo;
      TextView tvReplaceBatteryInfo = rootView.findViewById(id);
      if (tvReplaceBatteryInfo == null) {
        break missingId;
      }

      id = R.id.twoButtonResetInstruction;
      TextView twoButtonResetInstruction = rootView.findViewById(id);
      if (twoButtonResetInstruction == null) {
        break missingId;
      }

      // Casts rootView to ScrollView again. It cannot fail here, because the same cast already
      // succeeded when parentLayout was set.
      return new FragmentTwoSwitchesReplaceBatteryBinding((ScrollView) rootView, imageBatteryCover,
          imageOpenBattery1, imgReplaceBatteryExpand, imgResetSwitch, parentLayout,
          replaceBatteryLayout, replaceBatteryView, resetSwitchView, switchResetView, tv1, tv2,
          tvBatteryCover, tvRemoveBattery, tvReplaceBatteryInfo, twoButtonResetInstruction);
    }
    // Reached only by a break, with id holding the first missing view's id. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no binding is returned and the caller sees only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
