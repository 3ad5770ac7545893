/*
 * Wraps one inflated layout whose root is a ScrollView and exposes 24 of its child views as final
 * fields, so callers don't look them up again. The path runs from either inflate overload to bind,
 * which finds each child by id in a fixed order, and then to the private constructor, which only
 * stores the references. bind is the only place that builds an instance, so every instance holds
 * all 24 views non-null. Construction stops at the first id that has no view, and the error names
 * that id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CurvePointsLayout;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;

/**
 * The binding holds only view references and never creates or changes views itself, so it stays
 * valid only while the inflated hierarchy it came from is in use.
 */
public final class FragmentCreateEditCustomDynamicCurveBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final CurvePointsLayout customCurvePointsView;

  @NonNull
  public final FrameLayout frameLayoutPreview;

  @NonNull
  public final FrameLayout frameLayoutSeen;

  @NonNull
  public final ImageView imageApplyScene;

  @NonNull
  public final ImageView imagePreviewDevices;

  @NonNull
  public final ImageView ivCustomDynamicMoodInfo;

  @NonNull
  public final ImageView ivSceneImage;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMood;

  @NonNull
  public final RelativeLayout relativeLayoutApplySceneBackground;

  @NonNull
  public final RelativeLayout rlLoopCurveView;

  @NonNull
  public final RelativeLayout rlSynchronousCurveView;

  @NonNull
  public final RelativeLayout rvPreviewDevice;

  @NonNull
  public final View slider;

  @NonNull
  public final CustomToggleButton toggleLoopCurve;

  @NonNull
  public final CustomToggleButton toggleSynchronousCurve;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvDynamicPresetCurve;

  @NonNull
  public final TextView tvLoopCurve;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSynchronousCurve;

  @NonNull
  public final TextView tvTapOnMessage;

  @NonNull
  public final TextView tvTotalCurve;

  private FragmentCreateEditCustomDynamicCurveBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull CurvePointsLayout customCurvePointsView,
      @NonNull FrameLayout frameLayoutPreview, @NonNull FrameLayout frameLayoutSeen,
      @NonNull ImageView imageApplyScene, @NonNull ImageView imagePreviewDevices,
      @NonNull ImageView ivCustomDynamicMoodInfo, @NonNull ImageView ivSceneImage,
      @NonNull EnterNameLayout layoutEnterName, @NonNull RelativeLayout relativeLayoutApplyMood,
      @NonNull RelativeLayout relativeLayoutApplySceneBackground,
      @NonNull RelativeLayout rlLoopCurveView, @NonNull RelativeLayout rlSynchronousCurveView,
      @NonNull RelativeLayout rvPreviewDevice, @NonNull View slider,
      @NonNull CustomToggleButton toggleLoopCurve, @NonNull CustomToggleButton toggleSynchronousCurve,
      @NonNull TextView tvCalculation, @NonNull TextView tvDynamicPresetCurve,
      @NonNull TextView tvLoopCurve, @NonNull TextView tvPreview,
      @NonNull TextView tvSynchronousCurve, @NonNull TextView tvTapOnMessage,
      @NonNull TextView tvTotalCurve) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.customCurvePointsView = customCurvePointsView;
    this.frameLayoutPreview = frameLayoutPreview;
    this.frameLayoutSeen = frameLayoutSeen;
    this.imageApplyScene = imageApplyScene;
    this.imagePreviewDevices = imagePreviewDevices;
    this.ivCustomDynamicMoodInfo = ivCustomDynamicMoodInfo;
    this.ivSceneImage = ivSceneImage;
    this.layoutEnterName = layoutEnterName;
    this.relativeLayoutApplyMood = relativeLayoutApplyMood;
    this.relativeLayoutApplySceneBackground = relativeLayoutApplySceneBackground;
    this.rlLoopCurveView = rlLoopCurveView;
    this.rlSynchronousCurveView = rlSynchronousCurveView;
    this.rvPreviewDevice = rvPreviewDevice;
    this.slider = slider;
    this.toggleLoopCurve = toggleLoopCurve;
    this.toggleSynchronousCurve = toggleSynchronousCurve;
    this.tvCalculation = tvCalculation;
    this.tvDynamicPresetCurve = tvDynamicPresetCurve;
    this.tvLoopCurve = tvLoopCurve;
    this.tvPreview = tvPreview;
    this.tvSynchronousCurve = tvSynchronousCurve;
    this.tvTapOnMessage = tvTapOnMessage;
    this.tvTotalCurve = tvTotalCurve;
  }

  /**
   * Returns the same ScrollView that bind received, not a copy or a new view, so adding it to a
   * parent moves the whole bound hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root is inflated without layout params
   * from any container and is not attached anywhere.
   */
  @NonNull
  public static FragmentCreateEditCustomDynamicCurveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in the
   * addView call below.
   */
  @NonNull
  public static FragmentCreateEditCustomDynamicCurveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent. bind needs that root, and a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_create_edit_custom_dynamic_curve, parent, false);
    // The view is attached here, after inflation, so the returned binding still wraps the layout
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from this layout, whether by inflate above or
   * elsewhere, and can be called again on the same root to get a fresh binding over the same
   * views.
   */
  @NonNull
  public static FragmentCreateEditCustomDynamicCurveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labelled block rather than early throws: each failed check breaks out past the return, so
    // one throw after the block serves all 24 lookups, and the block is left normally only through
    // that return.
    missingId: {
      id = R.id.circularProgressbar;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a duplicate id deeper in the tree is never reached.
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.customCurvePointsView;
      CurvePointsLayout customCurvePointsView = rootView.findViewById(id);
      if (customCurvePointsView == null) {
        break missingId;
      }

      id = R.id.frameLayoutPreview;
      FrameLayout frameLayoutPreview = rootView.findViewById(id);
      if (frameLayoutPreview == null) {
        break missingId;
      }

      id = R.id.frameLayoutSeen;
      FrameLayout frameLayoutSeen = rootView.findViewById(id);
      if (frameLayoutSeen == null) {
        break missingId;
      }

      id = R.id.imageApplyScene;
      ImageView imageApplyScene = rootView.findViewById(id);
      if (imageApplyScene == null) {
        break missingId;
      }

      id = R.id.imagePreviewDevices;
      ImageView imagePreviewDevices = rootView.findViewById(id);
      if (imagePreviewDevices == null) {
        break missingId;
      }

      id = R.id.ivCustomDynamicMoodInfo;
      ImageView ivCustomDynamicMoodInfo = rootView.findViewById(id);
      if (ivCustomDynamicMoodInfo == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camelCase, so a rename must change the
      // id reference here and the field name separately.
      id = R.id.iv_scene_image;
      ImageView ivSceneImage = rootView.findViewById(id);
      if (ivSceneImage == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMood;
      RelativeLayout relativeLayoutApplyMood = rootView.findViewById(id);
      if (relativeLayoutApplyMood == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplySceneBackground;
      RelativeLayout relativeLayoutApplySceneBackground = rootView.findViewById(id);
      if (relativeLayoutApplySceneBackground == null) {
        break missingId;
      }

      id = R.id.rlLoopCurveView;
      RelativeLayout rlLoopCurveView = rootView.findViewById(id);
      if (rlLoopCurveView == null) {
        break missingId;
      }

      id = R.id.rlSynchronousCurveView;
      RelativeLayout rlSynchronousCurveView = rootView.findViewById(id);
      if (rlSynchronousCurveView == null) {
        break missingId;
      }

      id = R.id.rvPreviewDevice;
      RelativeLayout rvPreviewDevice = rootView.findViewById(id);
      if (rvPreviewDevice == null) {
        break missingId;
      }

      id = R.id.slider;
      // Typed as plain View, so this lookup succeeds whatever view class the layout uses under
      // this id, and callers get only View methods without a cast.
      View slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toggleLoopCurve;
      // The assignment to a CustomToggleButton casts whatever findViewById returns, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      CustomToggleButton toggleLoopCurve = rootView.findViewById(id);
      if (toggleLoopCurve == null) {
        break missingId;
      }

      id = R.id.toggleSynchronousCurve;
      CustomToggleButton toggleSynchronousCurve = rootView.findViewById(id);
      if (toggleSynchronousCurve == null) {
        break missingId;
      }

      id = R.id.tv_calculation;
      TextView tvCalculation = rootView.findViewById(id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_preset_curve;
      TextView tvDynamicPresetCurve = rootView.findViewById(id);
      if (tvDynamicPresetCurve == null) {
        break missingId;
      }

      id = R.id.tvLoopCurve;
      TextView tvLoopCurve = rootView.findViewById(id);
      if (tvLoopCurve == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSynchronousCurve;
      TextView tvSynchronousCurve = rootView.findViewById(id);
      if (tvSynchronousCurve == null) {
        break missingId;
      }

      id = R.id.tv_tap_on_message;
      TextView tvTapOnMessage = rootView.findViewById(id);
      if (tvTapOnMessage == null) {
        break missingId;
      }

      id = R.id.tv_total_curve;
      TextView tvTotalCurve = rootView.findViewById(id);
      if (tvTotalCurve == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ScrollView. A root of any other class throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentCreateEditCustomDynamicCurveBinding((ScrollView) rootView,
          circularProgressbar, customCurvePointsView, frameLayoutPreview, frameLayoutSeen,
          imageApplyScene, imagePreviewDevices, ivCustomDynamicMoodInfo, ivSceneImage,
          layoutEnterName, relativeLayoutApplyMood, relativeLayoutApplySceneBackground,
          rlLoopCurveView, rlSynchronousCurveView, rvPreviewDevice, slider, toggleLoopCurve,
          toggleSynchronousCurve, tvCalculation, tvDynamicPresetCurve, tvLoopCurve, tvPreview,
          tvSynchronousCurve, tvTapOnMessage, tvTotalCurve);
    }
    // This is reached only through a break, so id still holds the last id assigned, which is the
    // one whose lookup returned null. For example, if every view up to tvCalculation is found but
    // tv_dynamic_preset_curve is absent, id is R.id.tv_dynamic_preset_curve when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full "package:type/entry" form, so the message reads like
    // "Missing required view with ID: com.lanvitix.lightify:id/slider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
