/*
 * Inflates the fragment_static_presets layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind resolves
 * sixteen views by id beneath the root and only then runs the private constructor, so a binding
 * exists only when every one is found. Otherwise bind throws NullPointerException naming the first
 * absent id. The root must be a NestedScrollView, and nestedScrollViewStaticPreset is that same
 * root object rather than a child found by id.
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
 * Implements ViewBinding so generic code can handle it like any binding through getRoot; every
 * field is final and set once, so an instance stays tied to the tree it was built from.
 */
public final class FragmentStaticPresetsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete NestedScrollView type; the same object
   * is also exposed as nestedScrollViewStaticPreset.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCustomPresetExpandIcon;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final ImageView ivMoodExpandIcon;

  @NonNull
  public final ImageView ivSystemPresetExpandIcon;

  @NonNull
  public final LinearLayout layoutCustomPresetSection;

  @NonNull
  public final LinearLayout layoutMoodSection;

  @NonNull
  public final LinearLayout layoutStaticPresetView;

  @NonNull
  public final LinearLayout layoutSystemPresetSection;

  @NonNull
  public final LinearLayout llEmptyViewStaticPreset;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewStaticPreset;

  @NonNull
  public final RelativeLayout relativeLayoutCustomPresets;

  @NonNull
  public final RelativeLayout relativeLayoutMood;

  @NonNull
  public final RelativeLayout relativeLayoutSystemPresets;

  @NonNull
  public final RecyclerView rvCustomPresets;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final RecyclerView rvSystemPresets;

  @NonNull
  public final TextView tvEmptyViewStaticPreset;

  private FragmentStaticPresetsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCustomPresetExpandIcon, @NonNull ImageView ivDeviceImage,
      @NonNull ImageView ivMoodExpandIcon, @NonNull ImageView ivSystemPresetExpandIcon,
      @NonNull LinearLayout layoutCustomPresetSection, @NonNull LinearLayout layoutMoodSection,
      @NonNull LinearLayout layoutStaticPresetView,
      @NonNull LinearLayout layoutSystemPresetSection,
      @NonNull LinearLayout llEmptyViewStaticPreset,
      @NonNull NestedScrollView nestedScrollViewStaticPreset,
      @NonNull RelativeLayout relativeLayoutCustomPresets,
      @NonNull RelativeLayout relativeLayoutMood,
      @NonNull RelativeLayout relativeLayoutSystemPresets,
      @NonNull RecyclerView rvCustomPresets, @NonNull RecyclerView rvMood,
      @NonNull RecyclerView rvSystemPresets, @NonNull TextView tvEmptyViewStaticPreset) {
    this.rootView = rootView;
    this.ivCustomPresetExpandIcon = ivCustomPresetExpandIcon;
    this.ivDeviceImage = ivDeviceImage;
    this.ivMoodExpandIcon = ivMoodExpandIcon;
    this.ivSystemPresetExpandIcon = ivSystemPresetExpandIcon;
    this.layoutCustomPresetSection = layoutCustomPresetSection;
    this.layoutMoodSection = layoutMoodSection;
    this.layoutStaticPresetView = layoutStaticPresetView;
    this.layoutSystemPresetSection = layoutSystemPresetSection;
    this.llEmptyViewStaticPreset = llEmptyViewStaticPreset;
    this.nestedScrollViewStaticPreset = nestedScrollViewStaticPreset;
    this.relativeLayoutCustomPresets = relativeLayoutCustomPresets;
    this.relativeLayoutMood = relativeLayoutMood;
    this.relativeLayoutSystemPresets = relativeLayoutSystemPresets;
    this.rvCustomPresets = rvCustomPresets;
    this.rvMood = rvMood;
    this.rvSystemPresets = rvSystemPresets;
    this.tvEmptyViewStaticPreset = tvEmptyViewStaticPreset;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent the inflater builds no parent layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static FragmentStaticPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to create layout params for the root;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_static_presets, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view, not the parent, even after it has been attached.
    return bind(root);
  }

  /**
   * Works on any inflated tree that contains these ids; findViewById searches the root and all of
   * its descendants.
   */
  @NonNull
  public static FragmentStaticPresetsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // id is assigned before each lookup so that, when a break leaves the labeled block, it still
    // holds the id that failed; the code after the block relies on that.
    missingId: {
      id = R.id.ivCustomPresetExpandIcon;
      ImageView ivCustomPresetExpandIcon = rootView.findViewById(id);
      if (ivCustomPresetExpandIcon == null) {
        break missingId;
      }

      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = rootView.findViewById(id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.ivMoodExpandIcon;
      ImageView ivMoodExpandIcon = rootView.findViewById(id);
      if (ivMoodExpandIcon == null) {
        break missingId;
      }

      id = R.id.ivSystemPresetExpandIcon;
      ImageView ivSystemPresetExpandIcon = rootView.findViewById(id);
      if (ivSystemPresetExpandIcon == null) {
        break missingId;
      }

      id = R.id.layoutCustomPresetSection;
      LinearLayout layoutCustomPresetSection = rootView.findViewById(id);
      if (layoutCustomPresetSection == null) {
        break missingId;
      }

      id = R.id.layoutMoodSection;
      LinearLayout layoutMoodSection = rootView.findViewById(id);
      if (layoutMoodSection == null) {
        break missingId;
      }

      id = R.id.layoutStaticPresetView;
      LinearLayout layoutStaticPresetView = rootView.findViewById(id);
      if (layoutStaticPresetView == null) {
        break missingId;
      }

      id = R.id.layoutSystemPresetSection;
      LinearLayout layoutSystemPresetSection = rootView.findViewById(id);
      if (layoutSystemPresetSection == null) {
        break missingId;
      }

      id = R.id.llEmptyViewStaticPreset;
      LinearLayout llEmptyViewStaticPreset = rootView.findViewById(id);
      if (llEmptyViewStaticPreset == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the first nine lookups pass but the root is not a
      // NestedScrollView, this throws ClassCastException instead of the missing-view error.
      NestedScrollView nestedScrollViewStaticPreset = (NestedScrollView) rootView;

      id = R.id.relativeLayoutCustomPresets;
      RelativeLayout relativeLayoutCustomPresets = rootView.findViewById(id);
      if (relativeLayoutCustomPresets == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMood;
      RelativeLayout relativeLayoutMood = rootView.findViewById(id);
      if (relativeLayoutMood == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSystemPresets;
      RelativeLayout relativeLayoutSystemPresets = rootView.findViewById(id);
      if (relativeLayoutSystemPresets == null) {
        break missingId;
      }

      id = R.id.rvCustomPresets;
      RecyclerView rvCustomPresets = rootView.findViewById(id);
      if (rvCustomPresets == null) {
        break missingId;
      }

      id = R.id.rvMood;
      RecyclerView rvMood = rootView.findViewById(id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.rvSystemPresets;
      RecyclerView rvSystemPresets = rootView.findViewById(id);
      if (rvSystemPresets == null) {
        break missingId;
      }

      id = R.id.tvEmptyViewStaticPreset;
      TextView tvEmptyViewStaticPreset = rootView.findViewById(id);
      if (tvEmptyViewStaticPreset == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // first constructor argument.
      return new FragmentStaticPresetsBinding((NestedScrollView) rootView, ivCustomPresetExpandIcon,
          ivDeviceImage, ivMoodExpandIcon, ivSystemPresetExpandIcon, layoutCustomPresetSection,
          layoutMoodSection, layoutStaticPresetView, layoutSystemPresetSection,
          llEmptyViewStaticPreset, nestedScrollViewStaticPreset, relativeLayoutCustomPresets,
          relativeLayoutMood, relativeLayoutSystemPresets, rvCustomPresets, rvMood,
          rvSystemPresets, tvEmptyViewStaticPreset);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing rvMood
    // gives a message ending in id/rvMood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
