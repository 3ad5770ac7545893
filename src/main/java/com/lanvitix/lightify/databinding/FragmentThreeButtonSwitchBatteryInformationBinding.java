/*
 * Inflates or wraps the fragment_three_button_switch_battery_information layout and exposes its
 * views as final fields: a scroll root holding an animated image, several images, containers and
 * text views. Both inflate overloads end in bind. bind looks up fifteen views by id in a fixed
 * order and builds the binding through the private constructor only when all of them are found.
 * Otherwise it throws NullPointerException naming the first absent id. The root must be a
 * ScrollView, and parentLayout is that same root rather than a child.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and set once, so a binding stays tied to the view tree it was built from
 * and holds no other state.
 */
public final class FragmentThreeButtonSwitchBatteryInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as GifImageView, so the generic result of findViewById is cast to it and the layout
   * must use that class for gifView.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView imageBatteryCover;

  @NonNull
  public final ImageView imageOpenBattery1;

  @NonNull
  public final ImageView imageRemoveCover;

  @NonNull
  public final ImageView imgReplaceBatteryExpand;

  @NonNull
  public final ImageView imgResetSwitch;

  /**
   * Holds the root itself, assigned in bind by cast, so parentLayout and getRoot return the same
   * object.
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

  @NonNull
  public final TextView threeButtonResetInstruction;

  /**
   * Bound from the resource id tv_1, not tv1, so a missing view is reported under the name tv_1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBatteryCover;

  @NonNull
  public final TextView tvRemoveBattery;

  @NonNull
  public final TextView tvReplaceBatteryInfo;

  /**
   * Private; bind is its only caller and passes each lookup result after its null check, so no
   * field is ever null.
   */
  private FragmentThreeButtonSwitchBatteryInformationBinding(@NonNull ScrollView rootView,
      @NonNull GifImageView gifView, @NonNull ImageView imageBatteryCover,
      @NonNull ImageView imageOpenBattery1, @NonNull ImageView imageRemoveCover,
      @NonNull ImageView imgReplaceBatteryExpand, @NonNull ImageView imgResetSwitch,
      @NonNull ScrollView parentLayout, @NonNull LinearLayout replaceBatteryLayout,
      @NonNull LinearLayout replaceBatteryView, @NonNull LinearLayout resetSwitchView,
      @NonNull LinearLayout switchResetView, @NonNull TextView threeButtonResetInstruction,
      @NonNull TextView tv1, @NonNull TextView tvBatteryCover, @NonNull TextView tvRemoveBattery,
      @NonNull TextView tvReplaceBatteryInfo) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.imageBatteryCover = imageBatteryCover;
    this.imageOpenBattery1 = imageOpenBattery1;
    this.imageRemoveCover = imageRemoveCover;
    this.imgReplaceBatteryExpand = imgReplaceBatteryExpand;
    this.imgResetSwitch = imgResetSwitch;
    this.parentLayout = parentLayout;
    this.replaceBatteryLayout = replaceBatteryLayout;
    this.replaceBatteryView = replaceBatteryView;
    this.resetSwitchView = resetSwitchView;
    this.switchResetView = switchResetView;
    this.threeButtonResetInstruction = threeButtonResetInstruction;
    this.tv1 = tv1;
    this.tvBatteryCover = tvBatteryCover;
    this.tvRemoveBattery = tvRemoveBattery;
    this.tvReplaceBatteryInfo = tvReplaceBatteryInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeButtonSwitchBatteryInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null and attachToParent is false, so the root is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeButtonSwitchBatteryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; a supplied parent only shapes the root's layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_three_button_switch_battery_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeButtonSwitchBatteryInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // A break at any check jumps past the return to the throw below and skips all later lookups;
    // with imgResetSwitch absent, for example, the views after it are never searched.
    missingId: {
      id = R.id.gifView;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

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

      id = R.id.imageRemoveCover;
      ImageView imageRemoveCover = rootView.findViewById(id);
      if (imageRemoveCover == null) {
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

      // Casts instead of searching: once the first six lookups pass, a root that is not a
      // ScrollView throws ClassCastException.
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

      id = R.id.threeButtonResetInstruction;
      TextView threeButtonResetInstruction = rootView.findViewById(id);
      if (threeButtonResetInstruction == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      // Reached only when every check has passed; the root is cast a second time for the first
      // argument.
      return new FragmentThreeButtonSwitchBatteryInformationBinding((ScrollView) rootView, gifView,
          imageBatteryCover, imageOpenBattery1, imageRemoveCover, imgReplaceBatteryExpand,
          imgResetSwitch, parentLayout, replaceBatteryLayout, replaceBatteryView, resetSwitchView,
          switchResetView, threeButtonResetInstruction, tv1, tvBatteryCover, tvRemoveBattery,
          tvReplaceBatteryInfo);
    }
    // Resolves the int id left at the failing check to its package:type/entry name for the
    // message, which ends in id/tv_1 when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
