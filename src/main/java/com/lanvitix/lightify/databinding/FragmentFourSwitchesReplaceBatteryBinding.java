/*
 * Binds the fragment_four_switches_replace_battery layout to typed fields for its text, image, GIF
 * and LinearLayout views under a ScrollView root. Either inflate overload builds the tree and
 * calls bind, which resolves the ids in a fixed order, stops at the first one missing and reports
 * its resource name in a NullPointerException. One field, parentLayout, is not looked up at all:
 * it is the root itself, so it and getRoot() return the same object.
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

public final class FragmentFourSwitchesReplaceBatteryBinding implements ViewBinding {
  /**
   * Same object as parentLayout; both are set from the rootView passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fourButtonResetInstruction;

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
   * Not a child view. bind fills it by casting the root, so it needs no id of its own and is never
   * reported as missing.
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
   * tv1 and tv2 are read from R.id.tv_1 and R.id.tv_2.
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

  private FragmentFourSwitchesReplaceBatteryBinding(@NonNull ScrollView rootView,
      @NonNull TextView fourButtonResetInstruction, @NonNull GifImageView gifView,
      @NonNull ImageView imageBatteryCover, @NonNull ImageView imageOpenBattery1,
      @NonNull ImageView imageRemoveCover, @NonNull ImageView imgReplaceBatteryExpand,
      @NonNull ImageView imgResetSwitch, @NonNull ScrollView parentLayout,
      @NonNull LinearLayout replaceBatteryLayout, @NonNull LinearLayout replaceBatteryView,
      @NonNull LinearLayout resetSwitchView, @NonNull LinearLayout switchResetView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBatteryCover,
      @NonNull TextView tvRemoveBattery, @NonNull TextView tvReplaceBatteryInfo) {
    this.rootView = rootView;
    this.fourButtonResetInstruction = fourButtonResetInstruction;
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
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBatteryCover = tvBatteryCover;
    this.tvRemoveBattery = tvRemoveBattery;
    this.tvReplaceBatteryInfo = tvReplaceBatteryInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourSwitchesReplaceBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must add getRoot() to a container, and
    // parent-dependent layout attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourSwitchesReplaceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ScrollView is what comes back. When attachToParent
    // is true, addView attaches it just before bind runs.
    View root = inflater.inflate(R.layout.fragment_four_switches_replace_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourSwitchesReplaceBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block; the code after the
    // block reads that id.
    missingId: {
      id = R.id.fourButtonResetInstruction;
      TextView fourButtonResetInstruction = rootView.findViewById(id);
      if (fourButtonResetInstruction == null) {
        break missingId;
      }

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

      // The root is cast here, part way through the lookups. A non-ScrollView root therefore
      // throws ClassCastException before replaceBatteryLayout and the later ids are checked. This
      // step does not change id, so id still holds R.id.imgResetSwitch, which was found.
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

      // rootView is passed twice: once as the root, and once as parentLayout through the earlier
      // cast. The two fields therefore share one ScrollView.
      return new FragmentFourSwitchesReplaceBatteryBinding((ScrollView) rootView,
          fourButtonResetInstruction, gifView, imageBatteryCover, imageOpenBattery1,
          imageRemoveCover, imgReplaceBatteryExpand, imgResetSwitch, parentLayout,
          replaceBatteryLayout, replaceBatteryView, resetSwitchView, switchResetView, tv1, tv2,
          tvBatteryCover, tvRemoveBattery, tvReplaceBatteryInfo);
    }
    // Example: if every view up to switchResetView is found but tv_1 is absent, id holds R.id.tv_1
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception takes the place of any return value, so a caller gets either a fully
    // filled binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
