/*
 * Turns the fragment_edit_light layout into one typed object that holds its views. inflate builds
 * the view tree and hands its root to bind. bind looks up each required id under that root and
 * passes the results to the private constructor. Every public field is final and set once, so a
 * binding stays tied to the one view tree it was built from. If any required id finds no view,
 * bind throws instead of returning a partly filled object, so callers can use every field without
 * null checks.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads reach it
 * through bind.
 */
public final class FragmentEditLightBinding implements ViewBinding {
  /**
   * Same object as nestedScrollViewEditLight, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout deviceNotSupportView;

  /**
   * Holds a binding for an included view, not the view itself: bind wraps the view found under
   * deviceNotSupported with DeviceNotSupportedViewBinding.bind, and that view's children are
   * reached through this object.
   */
  @NonNull
  public final DeviceNotSupportedViewBinding deviceNotSupported;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final LinearLayout fadeOnOffAnimLayout;

  @NonNull
  public final LinearLayout fadeOnOffLayout;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final TextView lblMax;

  @NonNull
  public final TextView lblMin;

  @NonNull
  public final LinearLayout lightStatusAfterFirmwareLayout;

  @NonNull
  public final LinearLayout lightStatusLayout;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollViewEditLight;

  @NonNull
  public final RecyclerView rvFirmwareUpdate;

  @NonNull
  public final RecyclerView rvPowercycle;

  @NonNull
  public final RelativeLayout saveButtonLayout;

  @NonNull
  public final RelativeLayout saveButtonlightAfterPowerCycleLayout;

  @NonNull
  public final RelativeLayout saveButtonlightStatusAfterFirmwareLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvFadeOnOffMessage;

  @NonNull
  public final TextView tvNodeModelName;

  @NonNull
  public final TextView tvSaveFadeOnOff;

  @NonNull
  public final TextView tvSavelightStatusAfterFirmware;

  @NonNull
  public final TextView tvSavelightStatusAfterPowerCycle;

  @NonNull
  public final TextView tvTimeInSeconds;

  @NonNull
  public final TextView tvlightStatusAfterFirmwareMessage;

  @NonNull
  public final TextView tvlightStatusAfterPowerCycleMessage;

  /**
   * Takes only views that bind has already checked to be non-null and stores them unchanged. Many
   * neighbouring parameters share a type, so the argument order must match the call in bind
   * exactly, because a swap would still compile.
   */
  private FragmentEditLightBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout deviceNotSupportView,
      @NonNull DeviceNotSupportedViewBinding deviceNotSupported, @NonNull SeekBar durationSeekBar,
      @NonNull LinearLayout fadeOnOffAnimLayout, @NonNull LinearLayout fadeOnOffLayout,
      @NonNull EnterNameLayout layoutEnterName, @NonNull TextView lblMax, @NonNull TextView lblMin,
      @NonNull LinearLayout lightStatusAfterFirmwareLayout,
      @NonNull LinearLayout lightStatusLayout,
      @NonNull NestedScrollView nestedScrollViewEditLight, @NonNull RecyclerView rvFirmwareUpdate,
      @NonNull RecyclerView rvPowercycle, @NonNull RelativeLayout saveButtonLayout,
      @NonNull RelativeLayout saveButtonlightAfterPowerCycleLayout,
      @NonNull RelativeLayout saveButtonlightStatusAfterFirmwareLayout, @NonNull View separator,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvFadeOnOffMessage,
      @NonNull TextView tvNodeModelName, @NonNull TextView tvSaveFadeOnOff,
      @NonNull TextView tvSavelightStatusAfterFirmware,
      @NonNull TextView tvSavelightStatusAfterPowerCycle, @NonNull TextView tvTimeInSeconds,
      @NonNull TextView tvlightStatusAfterFirmwareMessage,
      @NonNull TextView tvlightStatusAfterPowerCycleMessage) {
    this.rootView = rootView;
    this.deviceNotSupportView = deviceNotSupportView;
    this.deviceNotSupported = deviceNotSupported;
    this.durationSeekBar = durationSeekBar;
    this.fadeOnOffAnimLayout = fadeOnOffAnimLayout;
    this.fadeOnOffLayout = fadeOnOffLayout;
    this.layoutEnterName = layoutEnterName;
    this.lblMax = lblMax;
    this.lblMin = lblMin;
    this.lightStatusAfterFirmwareLayout = lightStatusAfterFirmwareLayout;
    this.lightStatusLayout = lightStatusLayout;
    this.nestedScrollViewEditLight = nestedScrollViewEditLight;
    this.rvFirmwareUpdate = rvFirmwareUpdate;
    this.rvPowercycle = rvPowercycle;
    this.saveButtonLayout = saveButtonLayout;
    this.saveButtonlightAfterPowerCycleLayout = saveButtonlightAfterPowerCycleLayout;
    this.saveButtonlightStatusAfterFirmwareLayout = saveButtonlightStatusAfterFirmwareLayout;
    this.separator = separator;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFadeOnOffMessage = tvFadeOnOffMessage;
    this.tvNodeModelName = tvNodeModelName;
    this.tvSaveFadeOnOff = tvSaveFadeOnOff;
    this.tvSavelightStatusAfterFirmware = tvSavelightStatusAfterFirmware;
    this.tvSavelightStatusAfterPowerCycle = tvSavelightStatusAfterPowerCycle;
    this.tvTimeInSeconds = tvTimeInSeconds;
    this.tvlightStatusAfterFirmwareMessage = tvlightStatusAfterFirmwareMessage;
    this.tvlightStatusAfterPowerCycleMessage = tvlightStatusAfterPowerCycleMessage;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated detached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentEditLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentEditLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root and not the parent. A non-null parent still supplies layout params for that root,
    // as LayoutInflater does in this mode.
    View root = inflater.inflate(R.layout.fragment_edit_light, parent, false);
    // Attaches after inflation so that bind below always receives the layout root, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to NestedScrollView, so it must be a scroll view that contains every required
   * id among itself and its descendants. A child of the layout will not do.
   */
  @NonNull
  public static FragmentEditLightBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error below.
    int id;
    // Lookups run in the order below, so when several views are absent the error names the first
    // in this order; for example, deviceNotSupportView is reported before lblMax.
    missingId: {
      id = R.id.deviceNotSupportView;
      RelativeLayout deviceNotSupportView = rootView.findViewById(id);
      if (deviceNotSupportView == null) {
        break missingId;
      }

      id = R.id.deviceNotSupported;
      View deviceNotSupported = rootView.findViewById(id);
      if (deviceNotSupported == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a real view.
      DeviceNotSupportedViewBinding binding_deviceNotSupported = DeviceNotSupportedViewBinding.bind(deviceNotSupported);

      id = R.id.durationSeekBar;
      SeekBar durationSeekBar = rootView.findViewById(id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.fadeOnOffAnimLayout;
      LinearLayout fadeOnOffAnimLayout = rootView.findViewById(id);
      if (fadeOnOffAnimLayout == null) {
        break missingId;
      }

      id = R.id.fadeOnOffLayout;
      LinearLayout fadeOnOffLayout = rootView.findViewById(id);
      if (fadeOnOffLayout == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.lblMax;
      TextView lblMax = rootView.findViewById(id);
      if (lblMax == null) {
        break missingId;
      }

      id = R.id.lblMin;
      TextView lblMin = rootView.findViewById(id);
      if (lblMin == null) {
        break missingId;
      }

      id = R.id.lightStatusAfterFirmwareLayout;
      LinearLayout lightStatusAfterFirmwareLayout = rootView.findViewById(id);
      if (lightStatusAfterFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.lightStatusLayout;
      LinearLayout lightStatusLayout = rootView.findViewById(id);
      if (lightStatusLayout == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a NestedScrollView throws ClassCastException
      // and not the missing-id error, and only after every lookup above has succeeded.
      NestedScrollView nestedScrollViewEditLight = (NestedScrollView) rootView;

      id = R.id.rvFirmwareUpdate;
      RecyclerView rvFirmwareUpdate = rootView.findViewById(id);
      if (rvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.rvPowercycle;
      RecyclerView rvPowercycle = rootView.findViewById(id);
      if (rvPowercycle == null) {
        break missingId;
      }

      id = R.id.saveButtonLayout;
      RelativeLayout saveButtonLayout = rootView.findViewById(id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = R.id.saveButtonlightAfterPowerCycleLayout;
      RelativeLayout saveButtonlightAfterPowerCycleLayout = rootView.findViewById(id);
      if (saveButtonlightAfterPowerCycleLayout == null) {
        break missingId;
      }

      id = R.id.saveButtonlightStatusAfterFirmwareLayout;
      RelativeLayout saveButtonlightStatusAfterFirmwareLayout = rootView.findViewById(id);
      if (saveButtonlightStatusAfterFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = rootView.findViewById(id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvFadeOnOffMessage;
      TextView tvFadeOnOffMessage = rootView.findViewById(id);
      if (tvFadeOnOffMessage == null) {
        break missingId;
      }

      id = R.id.tvNodeModelName;
      TextView tvNodeModelName = rootView.findViewById(id);
      if (tvNodeModelName == null) {
        break missingId;
      }

      id = R.id.tvSaveFadeOnOff;
      TextView tvSaveFadeOnOff = rootView.findViewById(id);
      if (tvSaveFadeOnOff == null) {
        break missingId;
      }

      id = R.id.tvSavelightStatusAfterFirmware;
      TextView tvSavelightStatusAfterFirmware = rootView.findViewById(id);
      if (tvSavelightStatusAfterFirmware == null) {
        break missingId;
      }

      id = R.id.tvSavelightStatusAfterPowerCycle;
      TextView tvSavelightStatusAfterPowerCycle = rootView.findViewById(id);
      if (tvSavelightStatusAfterPowerCycle == null) {
        break missingId;
      }

      id = R.id.tvTimeInSeconds;
      TextView tvTimeInSeconds = rootView.findViewById(id);
      if (tvTimeInSeconds == null) {
        break missingId;
      }

      id = R.id.tvlightStatusAfterFirmwareMessage;
      TextView tvlightStatusAfterFirmwareMessage = rootView.findViewById(id);
      if (tvlightStatusAfterFirmwareMessage == null) {
        break missingId;
      }

      id = R.id.tvlightStatusAfterPowerCycleMessage;
      TextView tvlightStatusAfterPowerCycleMessage = rootView.findViewById(id);
      if (tvlightStatusAfterPowerCycleMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is the sole path that returns a binding.
      return new FragmentEditLightBinding((NestedScrollView) rootView, deviceNotSupportView,
          binding_deviceNotSupported, durationSeekBar, fadeOnOffAnimLayout, fadeOnOffLayout,
          layoutEnterName, lblMax, lblMin, lightStatusAfterFirmwareLayout, lightStatusLayout,
          nestedScrollViewEditLight, rvFirmwareUpdate, rvPowercycle, saveButtonLayout,
          saveButtonlightAfterPowerCycleLayout, saveButtonlightStatusAfterFirmwareLayout, separator,
          tvDurationLabel, tvFadeOnOffMessage, tvNodeModelName, tvSaveFadeOnOff,
          tvSavelightStatusAfterFirmware, tvSavelightStatusAfterPowerCycle, tvTimeInSeconds,
          tvlightStatusAfterFirmwareMessage, tvlightStatusAfterPowerCycleMessage);
    }
    // Turns the numeric id into its full resource name, for example one ending in "id/lblMin" for
    // an absent lblMin, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws because the method promises a @NonNull result; the labelled break is the only way to
    // reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
