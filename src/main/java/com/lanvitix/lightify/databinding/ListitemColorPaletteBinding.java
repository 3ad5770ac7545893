/*
 * Holds direct references to the twelve child views of the listitem_color_palette layout and to
 * its LinearLayout root, so callers read fields instead of repeating findViewById. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind can also be called on a
 * tree inflated elsewhere. It looks up each child by id in a fixed order and stops at the first
 * one that is absent. Every field is final and set once by the private constructor, so a binding
 * never changes after it is created.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemColorPaletteBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agilityHigh;

  @NonNull
  public final TextView agilityLow;

  @NonNull
  public final TextView agilityMedium;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final AppCompatSeekBar durationSeekbar;

  @NonNull
  public final ImageView imageApplyColorPalette;

  @NonNull
  public final ImageView ivColorPalette;

  @NonNull
  public final LinearLayout layoutAgilityPreview;

  @NonNull
  public final RelativeLayout layoutApplyColorPalette;

  @NonNull
  public final FrameLayout layoutPreviewOnDevice;

  @NonNull
  public final AppCompatRadioButton rdBtnColorPalette;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMoodBackground;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references and does no lookup of its own.
   */
  private ListitemColorPaletteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agilityHigh, @NonNull TextView agilityLow, @NonNull TextView agilityMedium,
      @NonNull ProgressBar circularProgressbar, @NonNull AppCompatSeekBar durationSeekbar,
      @NonNull ImageView imageApplyColorPalette, @NonNull ImageView ivColorPalette,
      @NonNull LinearLayout layoutAgilityPreview, @NonNull RelativeLayout layoutApplyColorPalette,
      @NonNull FrameLayout layoutPreviewOnDevice, @NonNull AppCompatRadioButton rdBtnColorPalette,
      @NonNull RelativeLayout relativeLayoutApplyMoodBackground) {
    this.rootView = rootView;
    this.agilityHigh = agilityHigh;
    this.agilityLow = agilityLow;
    this.agilityMedium = agilityMedium;
    this.circularProgressbar = circularProgressbar;
    this.durationSeekbar = durationSeekbar;
    this.imageApplyColorPalette = imageApplyColorPalette;
    this.ivColorPalette = ivColorPalette;
    this.layoutAgilityPreview = layoutAgilityPreview;
    this.layoutApplyColorPalette = layoutApplyColorPalette;
    this.layoutPreviewOnDevice = layoutPreviewOnDevice;
    this.rdBtnColorPalette = rdBtnColorPalette;
    this.relativeLayoutApplyMoodBackground = relativeLayoutApplyMoodBackground;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ListitemColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true LayoutInflater would return parent instead
    // of the inflated root, and bind needs the root. parent is still passed so that, when present,
    // it generates the root's LayoutParams.
    View root = inflater.inflate(R.layout.listitem_color_palette, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemColorPaletteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed. That is why each step assigns id before calling findViewById.
    int id;
    // The labeled block acts as a structured jump: every null check breaks out to the shared error
    // path below, and the return inside runs only when all twelve lookups succeed.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first view it
      // finds with this id.
      id = R.id.agility_high;
      TextView agilityHigh = rootView.findViewById(id);
      if (agilityHigh == null) {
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

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.duration_seekbar;
      AppCompatSeekBar durationSeekbar = rootView.findViewById(id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.imageApplyColorPalette;
      ImageView imageApplyColorPalette = rootView.findViewById(id);
      if (imageApplyColorPalette == null) {
        break missingId;
      }

      id = R.id.ivColorPalette;
      ImageView ivColorPalette = rootView.findViewById(id);
      if (ivColorPalette == null) {
        break missingId;
      }

      id = R.id.layoutAgilityPreview;
      LinearLayout layoutAgilityPreview = rootView.findViewById(id);
      if (layoutAgilityPreview == null) {
        break missingId;
      }

      id = R.id.layoutApplyColorPalette;
      RelativeLayout layoutApplyColorPalette = rootView.findViewById(id);
      if (layoutApplyColorPalette == null) {
        break missingId;
      }

      id = R.id.layoutPreviewOnDevice;
      FrameLayout layoutPreviewOnDevice = rootView.findViewById(id);
      if (layoutPreviewOnDevice == null) {
        break missingId;
      }

      id = R.id.rdBtnColorPalette;
      AppCompatRadioButton rdBtnColorPalette = rootView.findViewById(id);
      if (rdBtnColorPalette == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMoodBackground;
      RelativeLayout relativeLayoutApplyMoodBackground = rootView.findViewById(id);
      if (relativeLayoutApplyMoodBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout, for
      // example the root of a different layout.
      return new ListitemColorPaletteBinding((LinearLayout) rootView, agilityHigh, agilityLow,
          agilityMedium, circularProgressbar, durationSeekbar, imageApplyColorPalette,
          ivColorPalette, layoutAgilityPreview, layoutApplyColorPalette, layoutPreviewOnDevice,
          rdBtnColorPalette, relativeLayoutApplyMoodBackground);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, of the
    // form package:id/agility_low, so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind. Only the first missing view in lookup
    // order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
