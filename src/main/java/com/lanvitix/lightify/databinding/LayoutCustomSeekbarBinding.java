/*
 * Binds the custom seekbar layout's ten child views, among them two SeekBars with their progress
 * and info TextViews, for a caller that already owns the container. inflate adds the layout's
 * content straight into the given parent and then binds the parent itself, so getRoot returns that
 * parent and every lookup in bind searches it. bind stops at the first required id it cannot find
 * and reports it by name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import java.util.Objects;

public final class LayoutCustomSeekbarBinding implements ViewBinding {
  /**
   * Typed as plain View, since it holds whatever view bind received; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout framelayout1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tvPrimarySeekbarInfo;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvSecondarySeekbarInfo;

  /**
   * Reached only from bind, after all ten lookups returned non-null views.
   */
  private LayoutCustomSeekbarBinding(@NonNull View rootView,
      @NonNull FrameLayout framelayout1, @NonNull ImageView imageView,
      @NonNull ImageView ivHouse, @NonNull LinearLayout llHouse, @NonNull SeekBar seekBar1,
      @NonNull SeekBar seekBar2, @NonNull TextView tvPrimarySeekbarInfo,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvSecondarySeekbarInfo) {
    this.rootView = rootView;
    this.framelayout1 = framelayout1;
    this.imageView = imageView;
    this.ivHouse = ivHouse;
    this.llHouse = llHouse;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvPrimarySeekbarInfo = tvPrimarySeekbarInfo;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvSecondarySeekbarInfo = tvSecondarySeekbarInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before inflating, because
    // the next two calls both need a container: one to inflate into and one to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    // Its return value is not kept; the parent is bound instead.
    inflater.inflate(R.layout.layout_custom_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view's
    // id, and the remaining views are never looked up.
    missingId: {
      id = R.id.framelayout1;
      FrameLayout framelayout1 = rootView.findViewById(id);
      if (framelayout1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.ll_house;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tv_primary_seekbar_info;
      TextView tvPrimarySeekbarInfo = rootView.findViewById(id);
      if (tvPrimarySeekbarInfo == null) {
        break missingId;
      }

      id = R.id.tv_progress1;
      TextView tvProgress1 = rootView.findViewById(id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = rootView.findViewById(id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_secondary_seekbar_info;
      TextView tvSecondarySeekbarInfo = rootView.findViewById(id);
      if (tvSecondarySeekbarInfo == null) {
        break missingId;
      }

      // Receives rootView unchanged, so a binding made through inflate wraps the caller's parent.
      return new LayoutCustomSeekbarBinding(rootView, framelayout1, imageView, ivHouse, llHouse,
          seekBar1, seekBar2, tvPrimarySeekbarInfo, tvProgress1, tvProgress2,
          tvSecondarySeekbarInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
