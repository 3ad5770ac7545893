/*
 * Turns the fragment_fade_on_off layout into one typed object that holds its views. inflate builds
 * the view tree and passes its root to bind. bind finds each required id under that root and
 * throws if any is absent; otherwise it hands all the views to the private constructor. Fields are
 * final and set once, and the root must be a NestedScrollView.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * Only bind creates instances, so every field refers to a view that was already checked to be
 * non-null.
 */
public final class FragmentFadeOnOffBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view under checkSelectAll must be an AppCompatCheckBox or a subclass, because the
   * assignment from findViewById in bind casts it and throws ClassCastException for any other
   * type.
   */
  @NonNull
  public final AppCompatCheckBox checkSelectAll;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final TextView lblMax;

  @NonNull
  public final TextView lblMin;

  @NonNull
  public final TextView lblOfflineDeviceMessage;

  @NonNull
  public final TextView lblSelectDevices;

  @NonNull
  public final RecyclerView rvLightList;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvFadeOnOffMessage;

  @NonNull
  public final TextView tvTimeInSeconds;

  private FragmentFadeOnOffBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkSelectAll, @NonNull SeekBar durationSeekBar,
      @NonNull TextView lblMax, @NonNull TextView lblMin, @NonNull TextView lblOfflineDeviceMessage,
      @NonNull TextView lblSelectDevices, @NonNull RecyclerView rvLightList,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvFadeOnOffMessage,
      @NonNull TextView tvTimeInSeconds) {
    this.rootView = rootView;
    this.checkSelectAll = checkSelectAll;
    this.durationSeekBar = durationSeekBar;
    this.lblMax = lblMax;
    this.lblMin = lblMin;
    this.lblOfflineDeviceMessage = lblOfflineDeviceMessage;
    this.lblSelectDevices = lblSelectDevices;
    this.rvLightList = rvLightList;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFadeOnOffMessage = tvFadeOnOffMessage;
    this.tvTimeInSeconds = tvTimeInSeconds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentFadeOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFadeOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's root. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_fade_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFadeOnOffBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error below.
    int id;
    // The first absent id in this order is the one the error reports. The root is cast only at the
    // return, after every lookup.
    missingId: {
      id = R.id.checkSelectAll;
      AppCompatCheckBox checkSelectAll = rootView.findViewById(id);
      if (checkSelectAll == null) {
        break missingId;
      }

      id = R.id.durationSeekBar;
      SeekBar durationSeekBar = rootView.findViewById(id);
      if (durationSeekBar == null) {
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

      id = R.id.lblOfflineDeviceMessage;
      TextView lblOfflineDeviceMessage = rootView.findViewById(id);
      if (lblOfflineDeviceMessage == null) {
        break missingId;
      }

      id = R.id.lblSelectDevices;
      TextView lblSelectDevices = rootView.findViewById(id);
      if (lblSelectDevices == null) {
        break missingId;
      }

      id = R.id.rvLightList;
      RecyclerView rvLightList = rootView.findViewById(id);
      if (rvLightList == null) {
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

      id = R.id.tvTimeInSeconds;
      TextView tvTimeInSeconds = rootView.findViewById(id);
      if (tvTimeInSeconds == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a NestedScrollView fails with
      // ClassCastException only after all ten lookups have passed.
      return new FragmentFadeOnOffBinding((NestedScrollView) rootView, checkSelectAll,
          durationSeekBar, lblMax, lblMin, lblOfflineDeviceMessage, lblSelectDevices, rvLightList,
          tvDurationLabel, tvFadeOnOffMessage, tvTimeInSeconds);
    }
    // Puts the resource name of the first absent id, such as one ending in "id/rvLightList", into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
