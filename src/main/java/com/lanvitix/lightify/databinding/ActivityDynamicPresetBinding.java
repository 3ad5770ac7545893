/*
 * Binds the views of the activity_dynamic_preset layout to typed, non-null fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each required view by ID in
 * a fixed order and, on the first one that is absent, throws a NullPointerException naming that
 * ID. Only when every lookup succeeds does bind call the private constructor, so a finished
 * binding never holds a null field. The root must be a ScrollView, and getRoot returns it with
 * that type.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
public final class ActivityDynamicPresetBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. bind casts the view it receives to this type, and
   * getRoot is the only way to read it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same order. The
   * constructor takes its arguments by position, so adding or removing a view means editing the
   * field list, the parameter list, the lookup and the constructor call together.
   */
  @NonNull
  public final TextView agilityHigh;

  @NonNull
  public final RelativeLayout agilityLayout;

  @NonNull
  public final TextView agilityLow;

  @NonNull
  public final TextView agilityMedium;

  @NonNull
  public final SeekBar agilitySeekBar;

  @NonNull
  public final TextView brightnessHigh;

  @NonNull
  public final RelativeLayout brightnessLayout;

  @NonNull
  public final TextView brightnessLow;

  @NonNull
  public final TextView brightnessMedium;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView cctHigh;

  @NonNull
  public final RelativeLayout cctLayout;

  @NonNull
  public final TextView cctLow;

  /**
   * Spelled cctSeekbar with a lowercase b, unlike agilitySeekBar and brightnessSeekBar, to match
   * the ID R.id.cctSeekbar that bind looks up.
   */
  @NonNull
  public final SeekBar cctSeekbar;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final FrameLayout frameLayoutPreview;

  @NonNull
  public final FrameLayout frameLayoutSeen;

  @NonNull
  public final ImageView imageAgility;

  @NonNull
  public final ImageView imageApplyScene;

  @NonNull
  public final ImageView imageBrightness;

  @NonNull
  public final ImageView imageCCTLayout;

  @NonNull
  public final ImageView imagePreviewDevices;

  @NonNull
  public final ImageView ivSceneImage;

  /**
   * Typed as the app's CustomToggleButton, so the view carrying this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomToggleButton keepBrightnessCheckbox;

  @NonNull
  public final LinearLayout keepBrightnessCheckboxLayout;

  @NonNull
  public final CustomToggleButton keepCCTCheckbox;

  @NonNull
  public final LinearLayout keepCCTCheckboxLayout;

  @NonNull
  public final RelativeLayout relativeLayoutAgility;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMood;

  @NonNull
  public final RelativeLayout relativeLayoutApplySceneBackground;

  @NonNull
  public final RelativeLayout relativeLayoutBrightness;

  @NonNull
  public final RelativeLayout relativeLayoutCCT;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rvGraph;

  @NonNull
  public final RelativeLayout rvPreviewDevice;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.slider, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View slider;

  @NonNull
  public final TextView tvAgilityDescription;

  @NonNull
  public final TextView tvAgilityLabel;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvBrightnessLabel;

  /**
   * Named after the ID tv_brightness_no_avilable exactly as that ID is spelled.
   */
  @NonNull
  public final TextView tvBrightnessNoAvilable;

  @NonNull
  public final TextView tvCctLabel;

  @NonNull
  public final TextView tvCctLightColor;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvResetDefault;

  private ActivityDynamicPresetBinding(@NonNull ScrollView rootView, @NonNull TextView agilityHigh,
      @NonNull RelativeLayout agilityLayout, @NonNull TextView agilityLow,
      @NonNull TextView agilityMedium, @NonNull SeekBar agilitySeekBar,
      @NonNull TextView brightnessHigh, @NonNull RelativeLayout brightnessLayout,
      @NonNull TextView brightnessLow, @NonNull TextView brightnessMedium,
      @NonNull SeekBar brightnessSeekBar, @NonNull TextView cctHigh,
      @NonNull RelativeLayout cctLayout, @NonNull TextView cctLow, @NonNull SeekBar cctSeekbar,
      @NonNull ProgressBar circularProgressbar, @NonNull FrameLayout frameLayoutPreview,
      @NonNull FrameLayout frameLayoutSeen, @NonNull ImageView imageAgility,
      @NonNull ImageView imageApplyScene, @NonNull ImageView imageBrightness,
      @NonNull ImageView imageCCTLayout, @NonNull ImageView imagePreviewDevices,
      @NonNull ImageView ivSceneImage, @NonNull CustomToggleButton keepBrightnessCheckbox,
      @NonNull LinearLayout keepBrightnessCheckboxLayout,
      @NonNull CustomToggleButton keepCCTCheckbox,
      @NonNull LinearLayout keepCCTCheckboxLayout, @NonNull RelativeLayout relativeLayoutAgility,
      @NonNull RelativeLayout relativeLayoutApplyMood,
      @NonNull RelativeLayout relativeLayoutApplySceneBackground,
      @NonNull RelativeLayout relativeLayoutBrightness, @NonNull RelativeLayout relativeLayoutCCT,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rvGraph,
      @NonNull RelativeLayout rvPreviewDevice, @NonNull View slider,
      @NonNull TextView tvAgilityDescription, @NonNull TextView tvAgilityLabel,
      @NonNull TextView tvBrightness, @NonNull TextView tvBrightnessLabel,
      @NonNull TextView tvBrightnessNoAvilable, @NonNull TextView tvCctLabel,
      @NonNull TextView tvCctLightColor, @NonNull TextView tvPreview,
      @NonNull TextView tvResetDefault) {
    // Stores references only; the views stay part of the tree under rootView.
    this.rootView = rootView;
    this.agilityHigh = agilityHigh;
    this.agilityLayout = agilityLayout;
    this.agilityLow = agilityLow;
    this.agilityMedium = agilityMedium;
    this.agilitySeekBar = agilitySeekBar;
    this.brightnessHigh = brightnessHigh;
    this.brightnessLayout = brightnessLayout;
    this.brightnessLow = brightnessLow;
    this.brightnessMedium = brightnessMedium;
    this.brightnessSeekBar = brightnessSeekBar;
    this.cctHigh = cctHigh;
    this.cctLayout = cctLayout;
    this.cctLow = cctLow;
    this.cctSeekbar = cctSeekbar;
    this.circularProgressbar = circularProgressbar;
    this.frameLayoutPreview = frameLayoutPreview;
    this.frameLayoutSeen = frameLayoutSeen;
    this.imageAgility = imageAgility;
    this.imageApplyScene = imageApplyScene;
    this.imageBrightness = imageBrightness;
    this.imageCCTLayout = imageCCTLayout;
    this.imagePreviewDevices = imagePreviewDevices;
    this.ivSceneImage = ivSceneImage;
    this.keepBrightnessCheckbox = keepBrightnessCheckbox;
    this.keepBrightnessCheckboxLayout = keepBrightnessCheckboxLayout;
    this.keepCCTCheckbox = keepCCTCheckbox;
    this.keepCCTCheckboxLayout = keepCCTCheckboxLayout;
    this.relativeLayoutAgility = relativeLayoutAgility;
    this.relativeLayoutApplyMood = relativeLayoutApplyMood;
    this.relativeLayoutApplySceneBackground = relativeLayoutApplySceneBackground;
    this.relativeLayoutBrightness = relativeLayoutBrightness;
    this.relativeLayoutCCT = relativeLayoutCCT;
    this.rlBottomLayout = rlBottomLayout;
    this.rvGraph = rvGraph;
    this.rvPreviewDevice = rvPreviewDevice;
    this.slider = slider;
    this.tvAgilityDescription = tvAgilityDescription;
    this.tvAgilityLabel = tvAgilityLabel;
    this.tvBrightness = tvBrightness;
    this.tvBrightnessLabel = tvBrightnessLabel;
    this.tvBrightnessNoAvilable = tvBrightnessNoAvilable;
    this.tvCctLabel = tvCctLabel;
    this.tvCctLightColor = tvCctLightColor;
    this.tvPreview = tvPreview;
    this.tvResetDefault = tvResetDefault;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, narrowed from the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   * With false, parent may be null.
   */
  @NonNull
  public static ActivityDynamicPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout attributes
    // become LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.activity_dynamic_preset, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the returned root the layout's own
      // root instead of the parent.
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout lacking any required ID throws from
    // inside this call.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one produced by inflate. The view and its
   * descendants are searched, and the view itself must be a ScrollView.
   */
  @NonNull
  public static ActivityDynamicPresetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // This labeled block is the single exit for failures. Each break skips the return at its end
    // and falls through to the exception code after it, with id still holding the ID that was not
    // found.
    missingId: {
      // Assigning id before each lookup is what makes the reported name correct. Java's
      // definite-assignment rule also needs id set on every path that reaches a break.
      id = R.id.agility_high;
      TextView agilityHigh = rootView.findViewById(id);
      // A null result means no view in the tree carries this ID. The break leaves at once, so
      // later IDs are never checked and only this first gap is reported.
      if (agilityHigh == null) {
        break missingId;
      }

      id = R.id.agilityLayout;
      RelativeLayout agilityLayout = rootView.findViewById(id);
      if (agilityLayout == null) {
        break missingId;
      }

      id = R.id.agility_low;
      TextView agilityLow = rootView.findViewById(id);
      if (agilityLow == null) {
        break missingId;
      }

      id = R.id.agility_medium;
      TextView agilityMedium = rootView.findViewById(id);
      if (agilityMedium == null) {
        break missingId;
      }

      id = R.id.agilitySeekBar;
      SeekBar agilitySeekBar = rootView.findViewById(id);
      if (agilitySeekBar == null) {
        break missingId;
      }

      id = R.id.brightness_high;
      TextView brightnessHigh = rootView.findViewById(id);
      if (brightnessHigh == null) {
        break missingId;
      }

      id = R.id.brightnessLayout;
      RelativeLayout brightnessLayout = rootView.findViewById(id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.brightness_low;
      TextView brightnessLow = rootView.findViewById(id);
      if (brightnessLow == null) {
        break missingId;
      }

      id = R.id.brightness_medium;
      TextView brightnessMedium = rootView.findViewById(id);
      if (brightnessMedium == null) {
        break missingId;
      }

      id = R.id.brightnessSeekBar;
      SeekBar brightnessSeekBar = rootView.findViewById(id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.cctHigh;
      TextView cctHigh = rootView.findViewById(id);
      if (cctHigh == null) {
        break missingId;
      }

      id = R.id.cctLayout;
      RelativeLayout cctLayout = rootView.findViewById(id);
      if (cctLayout == null) {
        break missingId;
      }

      id = R.id.cctLow;
      TextView cctLow = rootView.findViewById(id);
      if (cctLow == null) {
        break missingId;
      }

      id = R.id.cctSeekbar;
      SeekBar cctSeekbar = rootView.findViewById(id);
      if (cctSeekbar == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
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

      id = R.id.imageAgility;
      ImageView imageAgility = rootView.findViewById(id);
      if (imageAgility == null) {
        break missingId;
      }

      id = R.id.imageApplyScene;
      ImageView imageApplyScene = rootView.findViewById(id);
      if (imageApplyScene == null) {
        break missingId;
      }

      id = R.id.imageBrightness;
      ImageView imageBrightness = rootView.findViewById(id);
      if (imageBrightness == null) {
        break missingId;
      }

      id = R.id.imageCCTLayout;
      ImageView imageCCTLayout = rootView.findViewById(id);
      if (imageCCTLayout == null) {
        break missingId;
      }

      id = R.id.imagePreviewDevices;
      ImageView imagePreviewDevices = rootView.findViewById(id);
      if (imagePreviewDevices == null) {
        break missingId;
      }

      id = R.id.iv_scene_image;
      ImageView ivSceneImage = rootView.findViewById(id);
      if (ivSceneImage == null) {
        break missingId;
      }

      id = R.id.keepBrightnessCheckbox;
      // The generic findViewById result is cast to CustomToggleButton on assignment. A view of
      // another class under this ID throws ClassCastException here, not the missing-view
      // NullPointerException.
      CustomToggleButton keepBrightnessCheckbox = rootView.findViewById(id);
      if (keepBrightnessCheckbox == null) {
        break missingId;
      }

      id = R.id.keepBrightnessCheckboxLayout;
      LinearLayout keepBrightnessCheckboxLayout = rootView.findViewById(id);
      if (keepBrightnessCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.keepCCTCheckbox;
      CustomToggleButton keepCCTCheckbox = rootView.findViewById(id);
      if (keepCCTCheckbox == null) {
        break missingId;
      }

      id = R.id.keepCCTCheckboxLayout;
      LinearLayout keepCCTCheckboxLayout = rootView.findViewById(id);
      if (keepCCTCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAgility;
      RelativeLayout relativeLayoutAgility = rootView.findViewById(id);
      if (relativeLayoutAgility == null) {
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

      id = R.id.relativeLayoutBrightness;
      RelativeLayout relativeLayoutBrightness = rootView.findViewById(id);
      if (relativeLayoutBrightness == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCCT;
      RelativeLayout relativeLayoutCCT = rootView.findViewById(id);
      if (relativeLayoutCCT == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rvGraph;
      RelativeLayout rvGraph = rootView.findViewById(id);
      if (rvGraph == null) {
        break missingId;
      }

      id = R.id.rvPreviewDevice;
      RelativeLayout rvPreviewDevice = rootView.findViewById(id);
      if (rvPreviewDevice == null) {
        break missingId;
      }

      id = R.id.slider;
      View slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_agility_description;
      TextView tvAgilityDescription = rootView.findViewById(id);
      if (tvAgilityDescription == null) {
        break missingId;
      }

      id = R.id.tv_agility_label;
      TextView tvAgilityLabel = rootView.findViewById(id);
      if (tvAgilityLabel == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness_label;
      TextView tvBrightnessLabel = rootView.findViewById(id);
      if (tvBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.tv_brightness_no_avilable;
      TextView tvBrightnessNoAvilable = rootView.findViewById(id);
      if (tvBrightnessNoAvilable == null) {
        break missingId;
      }

      id = R.id.tv_cct_label;
      TextView tvCctLabel = rootView.findViewById(id);
      if (tvCctLabel == null) {
        break missingId;
      }

      id = R.id.tvCctLightColor;
      TextView tvCctLightColor = rootView.findViewById(id);
      if (tvCctLightColor == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_reset_default;
      TextView tvResetDefault = rootView.findViewById(id);
      if (tvResetDefault == null) {
        break missingId;
      }

      // Reached only after all 45 lookups found a view. The cast of rootView to ScrollView comes
      // last, so a wrong root type shows up as ClassCastException only when every child is
      // present. The argument order must match the constructor's parameters exactly.
      return new ActivityDynamicPresetBinding((ScrollView) rootView, agilityHigh, agilityLayout,
          agilityLow, agilityMedium, agilitySeekBar, brightnessHigh, brightnessLayout,
          brightnessLow, brightnessMedium, brightnessSeekBar, cctHigh, cctLayout, cctLow,
          cctSeekbar, circularProgressbar, frameLayoutPreview, frameLayoutSeen, imageAgility,
          imageApplyScene, imageBrightness, imageCCTLayout, imagePreviewDevices, ivSceneImage,
          keepBrightnessCheckbox, keepBrightnessCheckboxLayout, keepCCTCheckbox,
          keepCCTCheckboxLayout, relativeLayoutAgility, relativeLayoutApplyMood,
          relativeLayoutApplySceneBackground, relativeLayoutBrightness, relativeLayoutCCT,
          rlBottomLayout, rvGraph, rvPreviewDevice, slider, tvAgilityDescription, tvAgilityLabel,
          tvBrightness, tvBrightnessLabel, tvBrightnessNoAvilable, tvCctLabel, tvCctLightColor,
          tvPreview, tvResetDefault);
    }
    // Turns the recorded int ID back into its full resource name in package:type/entry form. For
    // example, if cctLow is absent, id still holds R.id.cctLow, the later lookups never run, and
    // the message names the cctLow entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding. The message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
