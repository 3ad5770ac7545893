/*
 * Holds the views of the fragment_dynamic_presets layout, whose root is a NestedScrollView, as
 * typed final fields. inflate builds the layout without attaching it, optionally adds it to the
 * parent by hand, and hands the root to bind. bind checks each required ID in turn. It either
 * returns a binding with every field set or throws a NullPointerException naming the first ID it
 * could not find. Fields are set once in the private constructor and never reassigned, so the
 * binding reflects the view tree as it was when bind ran.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot, which is typed here
 * as NestedScrollView.
 */
public final class FragmentDynamicPresetsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBottomDetection;

  @NonNull
  public final ImageView ivCustomDynamicPresetExpandIcon;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final ImageView ivPresetExpandIcon;

  @NonNull
  public final LinearLayout layoutCustomDynamicPresetSection;

  @NonNull
  public final LinearLayout layoutDynamicPresetView;

  @NonNull
  public final LinearLayout layoutSystemPresetDynamicSection;

  /**
   * Typed and looked up as a RelativeLayout. A view with this ID of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutUpdateDevice;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewStaticPreset;

  @NonNull
  public final RelativeLayout relativeLayoutCustomDynamicPresets;

  @NonNull
  public final RelativeLayout relativeLayoutSystemPresetsDynamic;

  @NonNull
  public final RecyclerView rvCustomDynamicMoods;

  @NonNull
  public final RecyclerView rvSystemDynamicPresets;

  /**
   * Declared as a plain View, so a view of any type with the separator ID satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDeviceNotSupported;

  @NonNull
  public final TextView tvEmptyViewCustomMoodDynamic;

  @NonNull
  public final TextView tvEmptyViewDynamicPreset;

  @NonNull
  public final TextView tvUpdateDevice;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private FragmentDynamicPresetsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBottomDetection, @NonNull ImageView ivCustomDynamicPresetExpandIcon,
      @NonNull ImageView ivDeviceImage, @NonNull ImageView ivPresetExpandIcon,
      @NonNull LinearLayout layoutCustomDynamicPresetSection,
      @NonNull LinearLayout layoutDynamicPresetView,
      @NonNull LinearLayout layoutSystemPresetDynamicSection,
      @NonNull RelativeLayout linearLayoutUpdateDevice,
      @NonNull NestedScrollView nestedScrollViewStaticPreset,
      @NonNull RelativeLayout relativeLayoutCustomDynamicPresets,
      @NonNull RelativeLayout relativeLayoutSystemPresetsDynamic,
      @NonNull RecyclerView rvCustomDynamicMoods, @NonNull RecyclerView rvSystemDynamicPresets,
      @NonNull View separator, @NonNull TextView tvDeviceNotSupported,
      @NonNull TextView tvEmptyViewCustomMoodDynamic, @NonNull TextView tvEmptyViewDynamicPreset,
      @NonNull TextView tvUpdateDevice) {
    this.rootView = rootView;
    this.ivBottomDetection = ivBottomDetection;
    this.ivCustomDynamicPresetExpandIcon = ivCustomDynamicPresetExpandIcon;
    this.ivDeviceImage = ivDeviceImage;
    this.ivPresetExpandIcon = ivPresetExpandIcon;
    this.layoutCustomDynamicPresetSection = layoutCustomDynamicPresetSection;
    this.layoutDynamicPresetView = layoutDynamicPresetView;
    this.layoutSystemPresetDynamicSection = layoutSystemPresetDynamicSection;
    this.linearLayoutUpdateDevice = linearLayoutUpdateDevice;
    this.nestedScrollViewStaticPreset = nestedScrollViewStaticPreset;
    this.relativeLayoutCustomDynamicPresets = relativeLayoutCustomDynamicPresets;
    this.relativeLayoutSystemPresetsDynamic = relativeLayoutSystemPresetsDynamic;
    this.rvCustomDynamicMoods = rvCustomDynamicMoods;
    this.rvSystemDynamicPresets = rvSystemDynamicPresets;
    this.separator = separator;
    this.tvDeviceNotSupported = tvDeviceNotSupported;
    this.tvEmptyViewCustomMoodDynamic = tvEmptyViewCustomMoodDynamic;
    this.tvEmptyViewDynamicPreset = tvEmptyViewDynamicPreset;
    this.tvUpdateDevice = tvUpdateDevice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent, the layout_
   * attributes on the root are not turned into layout params.
   */
  @NonNull
  public static FragmentDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root rather than the parent. With a non-null
    // parent, the root still gets layout params generated from that parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_presets, parent, false);
    // Attaching after inflation needs a non-null parent. attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree whose root is a NestedScrollView. findViewById searches the
   * root and all its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static FragmentDynamicPresetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed check breaks out with id still set to the ID just searched, so
    // the code after the block knows which view was missing. The success path returns from inside
    // and never reaches that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing ID. If several IDs are
      // absent, only the first one in this order is reported.
      id = R.id.iv_bottom_detection;
      // The generic findViewById casts to the declared type, so a view found with the wrong type
      // throws ClassCastException here instead of being reported as missing.
      ImageView ivBottomDetection = rootView.findViewById(id);
      if (ivBottomDetection == null) {
        break missingId;
      }

      id = R.id.ivCustomDynamicPresetExpandIcon;
      ImageView ivCustomDynamicPresetExpandIcon = rootView.findViewById(id);
      if (ivCustomDynamicPresetExpandIcon == null) {
        break missingId;
      }

      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = rootView.findViewById(id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.ivPresetExpandIcon;
      ImageView ivPresetExpandIcon = rootView.findViewById(id);
      if (ivPresetExpandIcon == null) {
        break missingId;
      }

      id = R.id.layoutCustomDynamicPresetSection;
      LinearLayout layoutCustomDynamicPresetSection = rootView.findViewById(id);
      if (layoutCustomDynamicPresetSection == null) {
        break missingId;
      }

      id = R.id.layoutDynamicPresetView;
      LinearLayout layoutDynamicPresetView = rootView.findViewById(id);
      if (layoutDynamicPresetView == null) {
        break missingId;
      }

      id = R.id.layoutSystemPresetDynamicSection;
      LinearLayout layoutSystemPresetDynamicSection = rootView.findViewById(id);
      if (layoutSystemPresetDynamicSection == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpdateDevice;
      RelativeLayout linearLayoutUpdateDevice = rootView.findViewById(id);
      if (linearLayoutUpdateDevice == null) {
        break missingId;
      }

      // No lookup here: this is the root itself, cast, so it can never be missing. A root of
      // another type throws ClassCastException at this point, after the earlier IDs have already
      // been found.
      NestedScrollView nestedScrollViewStaticPreset = (NestedScrollView) rootView;

      id = R.id.relativeLayoutCustomDynamicPresets;
      RelativeLayout relativeLayoutCustomDynamicPresets = rootView.findViewById(id);
      if (relativeLayoutCustomDynamicPresets == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSystemPresetsDynamic;
      RelativeLayout relativeLayoutSystemPresetsDynamic = rootView.findViewById(id);
      if (relativeLayoutSystemPresetsDynamic == null) {
        break missingId;
      }

      id = R.id.rvCustomDynamicMoods;
      RecyclerView rvCustomDynamicMoods = rootView.findViewById(id);
      if (rvCustomDynamicMoods == null) {
        break missingId;
      }

      id = R.id.rvSystemDynamicPresets;
      RecyclerView rvSystemDynamicPresets = rootView.findViewById(id);
      if (rvSystemDynamicPresets == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDeviceNotSupported;
      TextView tvDeviceNotSupported = rootView.findViewById(id);
      if (tvDeviceNotSupported == null) {
        break missingId;
      }

      id = R.id.tvEmptyViewCustomMoodDynamic;
      TextView tvEmptyViewCustomMoodDynamic = rootView.findViewById(id);
      if (tvEmptyViewCustomMoodDynamic == null) {
        break missingId;
      }

      id = R.id.tvEmptyViewDynamicPreset;
      TextView tvEmptyViewDynamicPreset = rootView.findViewById(id);
      if (tvEmptyViewDynamicPreset == null) {
        break missingId;
      }

      id = R.id.tvUpdateDevice;
      TextView tvUpdateDevice = rootView.findViewById(id);
      if (tvUpdateDevice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and
      // nestedScrollViewStaticPreset refer to the same object.
      return new FragmentDynamicPresetsBinding((NestedScrollView) rootView, ivBottomDetection,
          ivCustomDynamicPresetExpandIcon, ivDeviceImage, ivPresetExpandIcon,
          layoutCustomDynamicPresetSection, layoutDynamicPresetView, layoutSystemPresetDynamicSection,
          linearLayoutUpdateDevice, nestedScrollViewStaticPreset, relativeLayoutCustomDynamicPresets,
          relativeLayoutSystemPresetsDynamic, rvCustomDynamicMoods, rvSystemDynamicPresets, separator,
          tvDeviceNotSupported, tvEmptyViewCustomMoodDynamic, tvEmptyViewDynamicPreset,
          tvUpdateDevice);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message. It
    // throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when tvUpdateDevice is absent, every earlier lookup succeeds, id ends as
    // R.id.tvUpdateDevice, and the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
